/*
 * Raises a shared counter by one each time it is invoked: it reads the current value from `state`
 * through `k()` and writes that value plus one back through `l()`, then returns `P2.m_2.a`.
 */
package app.karaoke;

public final class IncrementCounter implements a3.a_2 {
    public final int kind;
    public final J.j0_2 state;

    public IncrementCounter(J.j0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // All four `kind` values run the same read-then-write step on `state`, so the value passed
        // for `kind` has no effect on the result.
        switch (kind) {
            case 0:
                J.j0_2 state = this.state;
                state.l(state.k() + 1);
                return P2.m_2.a;
            case 1:
                J.j0_2 state2 = this.state;
                state2.l(state2.k() + 1);
                return P2.m_2.a;
            case 2:
                J.j0_2 state3 = this.state;
                state3.l(state3.k() + 1);
                return P2.m_2.a;
            default:
                J.j0_2 state4 = this.state;
                state4.l(state4.k() + 1);
                return P2.m_2.a;
        }
    }
}
