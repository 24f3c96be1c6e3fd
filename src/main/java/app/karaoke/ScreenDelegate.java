/*
 * A recomposition entry point for four composable calls that each take a single stored `payload`.
 * `kind` selects the call, and the `flag` value with bit 0 set is passed through `J.d_2.X`. Kind 0
 * draws the screen that the router uses for `LoadingState`. Kinds 1 and 2 draw the `InitialPage`
 * screen, and any other kind draws a `ContentBox`.
 */
package app.karaoke;

public final class ScreenDelegate implements a3.e {
    public final int kind;
    public final Object payload;
    public final int flag;

    /**
     * The parameter order is flag, then kind, then payload. This differs from `ScreenRecomposer`,
     * whose constructor takes its int arguments last.
     */
    public ScreenDelegate(int flag, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int updatedFlags;
        switch (this.kind) {
            case 0:
                J.r_2 composer = (J.r_2) composerArg;
                ((Integer) changedArg).intValue();
                // For example, a `flag` of 0 reaches `J.d_2.X` as 1. The changed argument is only
                // unboxed.
                updatedFlags = J.d_2.X(this.flag | 1);
                android.support.v4.media.session.b_2.j((NavigationCallbacks) this.payload, composer, updatedFlags);
                return P2.m_2.a;
            case 1:
                J.r_2 composer2 = (J.r_2) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = J.d_2.X(this.flag | 1);
                android.support.v4.media.session.b_2.c((NavigationCallbacks) this.payload, composer2, updatedFlags);
                return P2.m_2.a;
            // Kind 2 makes exactly the same `b_2.c` call as kind 1.
            case 2:
                J.r_2 composer3 = (J.r_2) composerArg;
                ((Integer) changedArg).intValue();
                updatedFlags = J.d_2.X(this.flag | 1);
                android.support.v4.media.session.b_2.c((NavigationCallbacks) this.payload, composer3, updatedFlags);
                return P2.m_2.a;
            default:
                J.r_2 composer4 = (J.r_2) composerArg;
                ((Integer) changedArg).getClass();
                updatedFlags = J.d_2.X(this.flag | 1);
                // The default kind requires `payload` to be an `R.a_2` content lambda.
                ThemedComponents.ContentBox((R.a_2) ((a3.f_2) this.payload), composer4, updatedFlags);
                return P2.m_2.a;
        }
    }
}
