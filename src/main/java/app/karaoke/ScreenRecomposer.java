/*
 * A recomposition entry point that calls one of five composable functions again with arguments
 * stored earlier. `kind` selects the function and decides how `first` and `second` are cast. Every
 * branch passes the stored `flags` with bit 0 set through `J.d_2.X`. The changed argument is only
 * unboxed and does not affect the call.
 */
package app.karaoke;

public final class ScreenRecomposer implements a3.e {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ScreenRecomposer(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int i;
        switch (this.kind) {
            case 0:
                J.r_2 composer = (J.r_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is OR-ed in before the call. For example, stored `flags` of 6 reach
                // `J.d_2.X` as 7, and flags that already have bit 0 set pass through unchanged.
                // Kind 0 expects a `NavigationCallbacks` and an `a3.a_2`.
                i = J.d_2.X(this.flags | 1);
                a.a_2.a((NavigationCallbacks) this.first, (a3.a_2) this.second, composer, i);
                return P2.m_2.a;
            case 1:
                J.r_2 composer2 = (J.r_2) composerArg;
                ((Integer) changedArg).getClass();
                i = J.d_2.X(this.flags | 1);
                // Kind 1 requires `second` to be an `R.a_2` and `first` to be the header title
                // string.
                R.a_2 content = (R.a_2) ((a3.e) this.second);
                Globals.showHeader((String) this.first, content, composer2, i);
                return P2.m_2.a;
            case 2:
                J.r_2 composer3 = (J.r_2) composerArg;
                ((Integer) changedArg).intValue();
                i = J.d_2.X(this.flags | 1);
                // Kind 2 calls the player with the navigation object and a `Playlist`.
                Globals.showPlayer((NavigationCallbacks) this.first, (Playlist) this.second, composer3, i);
                return P2.m_2.a;
            case 3:
                J.r_2 composer4 = (J.r_2) composerArg;
                ((Integer) changedArg).intValue();
                i = J.d_2.X(this.flags | 1);
                // Kind 3 calls the same `b_2.g` function that `SubscriptionContent` uses for a
                // `PlansReason` entry, passing a string as the second argument.
                android.support.v4.media.session.b_2.g((NavigationCallbacks) this.first, (String) this.second, composer4, i);
                return P2.m_2.a;
            default:
                J.r_2 composer5 = (J.r_2) composerArg;
                ((Integer) changedArg).getClass();
                i = J.d_2.X(this.flags | 1);
                // Any other kind calls `SubtitleText`, which requires a string and a `V.o_2`.
                ThemedComponents.SubtitleText((String) this.first, (V.o_2) this.second, composer5, i);
                return P2.m_2.a;
        }
    }
}
