/*
 * Refreshes or clears a shared deadline each time it is called. Both modes apply the same rule and
 * ignore the b0.c_2 argument.
 */
package app.karaoke;

public final class ActivityTimeoutHandler implements a3.c_2 {

    public final int mode;
    public final J.k0_2 hideDeadline;
    public final J.e0_2 playingState;

    public ActivityTimeoutHandler(J.k0_2 hideDeadline, J.e0_2 playingState, int mode) {
        this.mode = mode;
        this.hideDeadline = hideDeadline;
        this.playingState = playingState;
    }

    // Moves the deadline 4 s ahead, or clears it while it is still running and the state is true.
    @Override // a3.c_2
    public final Object b(Object obj) {
        J.k0_2 deadline = this.hideDeadline;
        J.T0_2 state = this.playingState;
        P2.m_2 unit = P2.m_2.a;
        int currentMode = this.mode;
        b0.c_2 offset = (b0.c_2) obj;
        switch (currentMode) {
            case 0:
                // Times are wall-clock milliseconds, so the deadline can only be compared with
                // System.currentTimeMillis values.
                long now = System.currentTimeMillis();
                I0.q font = PlayerComposables.fontFamily;
                // Example with now = 10000: a deadline of 12000 with the state true gives 0, while
                // a deadline of 9000 or a false state gives 14000.
                deadline.l(now >= deadline.k() || !((Boolean) state.getValue()).booleanValue() ? now + 4000 : 0L);
                return unit;
            default:
                long now2 = System.currentTimeMillis();
                deadline.l(now2 >= deadline.k() || !((Boolean) state.getValue()).booleanValue() ? now2 + 4000 : 0L);
                return unit;
        }
    }
}
