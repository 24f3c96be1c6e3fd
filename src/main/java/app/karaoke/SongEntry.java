/*
 * Value holder for one song row: a display title, a path and an optional SongRef. equals and
 * hashCode compare all three fields, and a missing song counts as a valid value of its own.
 */
package app.karaoke;

import kotlin.jvm.internal.Intrinsics;

public final class SongEntry {
    public final String title;
    public final String path;
    public final SongRef song;

    public SongEntry(String title, String path, SongRef song) {
        this.title = title;
        this.path = path;
        this.song = song;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SongEntry)) {
            return false;
        }
        SongEntry that = (SongEntry) other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
        return Intrinsics.areEqual(this.song, that.song);
    }

    @Override
    public final int hashCode() {
        // title and path are dereferenced and must be non-null. A null song adds 0, so an entry
        // with no song hashes to (title*31+path)*31.
        int result = this.title.hashCode();
        result = (((result * 31) + this.path.hashCode()) * 31);
        SongRef songRef = this.song;
        return result + (songRef == null ? 0 : songRef.hashCode());
    }

    @Override
    public final String toString() {
        // The printed prefix is Entry rather than SongEntry.
        return "Entry(title=" + this.title + ", path=" + this.path + ", song=" + this.song + ")";
    }
}
