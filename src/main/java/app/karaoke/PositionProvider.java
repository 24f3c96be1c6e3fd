/*
 * Returns the current value of the playback position state (ms) as a boxed Long. All three modes return
 * the same getLongValue() value, and nothing is computed or changed.
 */
package app.karaoke;

public final class PositionProvider implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final androidx.compose.runtime.MutableLongState position;

    public PositionProvider(androidx.compose.runtime.MutableLongState position, int mode) {
        this.mode = mode;
        this.position = position;
    }

    @Override // Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableLongState position = this.position;
        switch (this.mode) {
            case 0:
                // The value is read fresh on each call, so callers see any later setLongValue() update.
                return Long.valueOf(position.getLongValue());
            case 1:
                return Long.valueOf(position.getLongValue());
            default:
                return Long.valueOf(position.getLongValue());
        }
    }
}
