/*
 * Immutable value for one timed piece of lyric: its text, whether a space comes before it, its
 * line number and its start time in ms. PlayerScreen binary-searches lists of these by timeMs, so
 * such lists must be in ascending time order.
 */
package app.karaoke;

public final class Syllable {
    public final String text;
    public final boolean spaceBefore;
    public final int line;
    public final long timeMs;

    public Syllable(String text, boolean spaceBefore, int line, long timeMs) {
        this.text = text;
        this.spaceBefore = spaceBefore;
        this.line = line;
        this.timeMs = timeMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Syllable)) {
            return false;
        }
        Syllable that = (Syllable) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (this.spaceBefore != that.spaceBefore) {
            return false;
        }
        if (this.line != that.line) {
            return false;
        }
        return this.timeMs == that.timeMs;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with 31 as the multiplier, the boolean as 1231 or 1237 and timeMs as
        // the xor of its two halves, so equal syllables hash equally.
        int result = ((((this.text.hashCode() * 31) + (this.spaceBefore ? 1231 : 1237)) * 31) + this.line) * 31;
        long time = this.timeMs;
        return result + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public final String toString() {
        return "Syllable(text=" + this.text + ", spaceBefore=" + this.spaceBefore + ", line=" + this.line + ", t=" + this.timeMs + ")";
    }
}
