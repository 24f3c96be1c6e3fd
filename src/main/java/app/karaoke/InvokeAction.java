/*
 * Wraps another no-argument action and invokes it, then returns `P2.m_2.a`.
 */
package app.karaoke;

public final class InvokeAction implements a3.a_2 {
    public final int kind;
    public final a3.a_2 action;

    public InvokeAction(a3.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        // Every `kind` runs the same call, so `kind` does not change what happens.
        switch (kind) {
            case 0:
                this.action.a();
                return P2.m_2.a;
            case 1:
                this.action.a();
                return P2.m_2.a;
            default:
                this.action.a();
                return P2.m_2.a;
        }
    }
}
