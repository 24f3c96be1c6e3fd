/*
 * Returns the current value of a shared deadline holder as a boxed Long. All three modes return
 * the same k() value, and nothing is computed or changed.
 */
package app.karaoke;

public final class PositionProvider implements a3.a_2 {

    public final int mode;
    public final J.k0_2 deadline;

    public PositionProvider(J.k0_2 deadline, int mode) {
        this.mode = mode;
        this.deadline = deadline;
    }

    @Override // a3.a_2
    public final Object a() {
        J.k0_2 expiryState = this.deadline;
        switch (this.mode) {
            case 0:
                I0.q font = PlayerComposables.fontFamily;
                // The value is read fresh on each call, so callers see any later l() update.
                return Long.valueOf(expiryState.k());
            case 1:
                I0.q font2 = PlayerComposables.fontFamily;
                return Long.valueOf(expiryState.k());
            default:
                I0.q font3 = PlayerComposables.fontFamily;
                return Long.valueOf(expiryState.k());
        }
    }
}
