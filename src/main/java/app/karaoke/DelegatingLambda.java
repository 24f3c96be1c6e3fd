/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * J.r_2 and an Integer; variant 0 reaches b_2.f and any other value reaches b_2.b.
 */
package app.karaoke;

import android.support.v4.media.session.b_2;

public final class DelegatingLambda implements a3.e {
    public final int variant;
    public final Object target;
    public final String label;
    public final Object extra;
    public final P2.c_2 callback;
    public final int changed;

    public DelegatingLambda(Object target, String label, Object extra, P2.c_2 callback, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Example: changed 4 becomes 5 before J.d_2.X; an odd value such as 7 passes the OR
        // unchanged.
        int flags = J.d_2.X(this.changed | 1);
        int i = this.variant;
        String str = this.label;
        // The variant selects which composable this lambda forwards to
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // target, extra and callback must match the variant, as DeviceStart, a0.p_2 and
                // a3.a_2 here or NavigationCallbacks, Folder and a3.c_2 below, or the casts throw
                // ClassCastException.
                b_2.f((DeviceStart) this.target, str, (a0.p_2) this.extra, (a3.a_2) this.callback, (J.r_2) obj, flags);
                return P2.m_2.a;
            default:
                ((Integer) obj2).intValue();
                b_2.b((NavigationCallbacks) this.target, str, (Folder) this.extra, (a3.c_2) this.callback, (J.r_2) obj, flags);
                return P2.m_2.a;
        }
    }
}
