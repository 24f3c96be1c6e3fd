/*
 * Tree node for a browsable song library. Each folder has its own path, an optional parent path, a
 * title, child folders and the songs it contains. Equality and hashing descend into both lists, so
 * comparing or hashing a folder walks its whole subtree.
 */
package app.karaoke;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Folder {
    public final String path;
    public final String parent;
    public final String title;
    public final List<SongEntry> folders;
    public final  List<SongEntry> songs;

    /**
     * Takes ArrayList arguments but exposes them as List. The lists are stored as given, not
     * copied.
     */
    public Folder(String path, String parent, String title, List<SongEntry> folders, List<SongEntry> songs) {
        this.path = path;
        this.parent = parent;
        this.title = title;
        this.folders = folders;
        this.songs = songs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) other;
        if (!Intrinsics.areEqual(this.path, folder.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent, folder.parent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, folder.title)) {
            return false;
        }
        // List equality is element-wise and in order, so the same children in a different order
        // make two folders unequal.
        if (!Intrinsics.areEqual(this.folders, folder.folders)) {
            return false;
        }
        return Intrinsics.areEqual(this.songs, folder.songs);
    }

    @Override
    public final int hashCode() {
        int result = this.path.hashCode();
        // parent is the only field allowed to be null here; a null parent contributes 0.
        int parentHash = this.parent == null ? 0 : this.parent.hashCode();
        return ((((((result * 31) + parentHash) * 31) + this.title.hashCode()) * 31) + this.folders.hashCode()) * 31 + this.songs.hashCode();
    }

    @Override
    public final String toString() {
        return "Folder(path=" + this.path + ", parent=" + this.parent + ", title=" + this.title + ", folders=" + this.folders + ", songs=" + this.songs + ")";
    }
}
