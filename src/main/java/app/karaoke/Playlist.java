/*
 * Value holder for a song's display data: a title, a track list, a background list, two colours
 * stored as longs, and a units list. equals and hashCode cover every field, so two instances with
 * equal contents count as the same value. toString labels the output SongMeta.
 */
package app.karaoke;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Playlist {
    public final String title;
    public final List tracks;
    public final List backgrounds;
    public final long activeColor;
    public final long inactiveColor;
    public final List units;

    /**
     * The ArrayList arguments are stored directly, not copied, so later changes made by the caller
     * to those lists are seen here and change equals and hashCode results.
     */
    public Playlist(String title, List tracks, List backgrounds, long activeColor, long inactiveColor, List units) {
        this.title = title;
        this.tracks = tracks;
        this.backgrounds = backgrounds;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.units = units;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playlist)) {
            return false;
        }
        Playlist playlist = (Playlist) obj;
        return Intrinsics.areEqual(this.title, playlist.title) && Intrinsics.areEqual(this.tracks, playlist.tracks) && Intrinsics.areEqual(this.backgrounds, playlist.backgrounds) && this.activeColor == playlist.activeColor && this.inactiveColor == playlist.inactiveColor && Intrinsics.areEqual(this.units, playlist.units);
    }

    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 between steps: ((((title*31 +
        // tracks)*31 + backgrounds)*31 + activeColor)*31 + inactiveColor)*31 + units. equals
        // accepts null fields through areEqual, but this method needs a non-null title and
        // non-null lists.
        int hash = this.title.hashCode() * 31;
        return this.units.hashCode() + ((Long.hashCode(this.inactiveColor) + ((Long.hashCode(this.activeColor) + ((this.backgrounds.hashCode() + ((this.tracks.hashCode() + hash) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "SongMeta(title=" + this.title + ", tracks=" + this.tracks + ", backgrounds=" + this.backgrounds + ", activeColor=" + this.activeColor + ", inactiveColor=" + this.inactiveColor + ", units=" + this.units + ")";
    }
}
