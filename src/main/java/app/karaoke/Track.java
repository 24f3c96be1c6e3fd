/*
 * Value type for one of a song's audio tracks; PlayerScreen shows its label, or a numbered
 * fallback, and cycles through tracks by index.
 */
package app.karaoke;

/** One audio track of a song. */
public final class Track {
    public final String label;
    public final String kind;
    public final String url;
    public final boolean main;

    public Track(String label, String kind, String url, boolean main) {
        this.label = label;
        this.kind = kind;
        this.url = url;
        this.main = main;
    }

    /**
     * Returns a new track with the given label and kind that keeps the url and main flag of the
     * track passed in.
     */
    public static Track withLabelAndKind(Track track, String label, String kind) {
        String url = track.url;
        boolean main = track.main;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        return new Track(label, kind, url, main);
    }

    /**
     * Two tracks are equal only when label, kind, url and main all match; hashCode combines the
     * same fields with 31 as the multiplier and 1231 or 1237 for main.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Track)) {
            return false;
        }
        Track that = (Track) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return this.main == that.main;
    }

    public final int hashCode() {
        return ((((this.label.hashCode() * 31 + this.kind.hashCode()) * 31) + this.url.hashCode()) * 31) + (this.main ? 1231 : 1237);
    }

    public final String toString() {
        return "Track(label=" + this.label + ", kind=" + this.kind + ", url=" + this.url + ", main=" + this.main + ")";
    }
}
