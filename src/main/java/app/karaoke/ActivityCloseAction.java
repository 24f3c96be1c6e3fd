/*
 * Provides a no-argument action that closes the activity or forwards to another action. The `kind`
 * value decides how `target` is cast, so callers must pair them to match.
 */
package app.karaoke;

import pro.vkaraoke.tv.MainActivity;

public final class ActivityCloseAction implements a3.a_2 {
    public final int kind;
    public final Object target;

    public ActivityCloseAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            // Kind 0 requires `target` to be a `MainActivity` and calls Android's `finish()` on
            // it. Any other kind requires an `a3.a_2` and invokes its `a()`.
            case 0:
                ((MainActivity) this.target).finish();
                return P2.m_2.a;
            default:
                ((a3.a_2) this.target).a();
                return P2.m_2.a;
        }
    }
}
