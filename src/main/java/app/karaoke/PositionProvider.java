/*
 * Returns the current value of the playback position state (ms) as a boxed Long. All three modes return
 * the same getLongValue() value, and nothing is computed or changed.
 */
package app.karaoke;

public final class PositionProvider implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final androidx.compose.runtime.MutableLongState deadline;

    public PositionProvider(androidx.compose.runtime.MutableLongState deadline, int mode) {
        this.mode = mode;
        this.deadline = deadline;
    }

    @Override // Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableLongState expiryState = this.deadline;
        switch (this.mode) {
            case 0:
                androidx.compose.ui.text.font.FontFamily font = PlayerComposables.fontFamily;
                // The value is read fresh on each call, so callers see any later setLongValue() update.
                return Long.valueOf(expiryState.getLongValue());
            case 1:
                androidx.compose.ui.text.font.FontFamily font2 = PlayerComposables.fontFamily;
                return Long.valueOf(expiryState.getLongValue());
            default:
                androidx.compose.ui.text.font.FontFamily font3 = PlayerComposables.fontFamily;
                return Long.valueOf(expiryState.getLongValue());
        }
    }
}
