/*
 * History entry for a song to play. The constructor passes the song to Intrinsics.checkNotNullParameter under the name
 * "song", and both equality and the hash follow the song.
 */
package app.karaoke;

public final class PlayerSong extends HistoryEntry {
    public final SongEntry song;

    public PlayerSong(SongEntry song) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(song, "song");
        this.song = song;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerSong)) {
            return false;
        }
        PlayerSong playerSong = (PlayerSong) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.song, playerSong.song)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode needs song to be non-null.
     */
    public final int hashCode() {
        return this.song.hashCode();
    }

    public final String toString() {
        return "Player(song=" + this.song + ")";
    }
}
