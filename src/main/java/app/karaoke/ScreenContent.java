/*
 * Composable content for the main activity's screen, in two variants chosen by `kind`. The default
 * variant builds a `G.a_2` colour set and passes it to `G.m_2.a`. Its content lambda is a new
 * `ScreenContent` of kind 0, which draws the navigation screen through `a.a_2.a` with a close
 * action. That close action is an `ActivityCloseAction` that finishes the activity.
 */
package app.karaoke;

import pro.vkaraoke.tv.MainActivity;

public final class ScreenContent implements a3.e {
    public final int kind;
    public final NavigationCallbacks screen;
    public final MainActivity activity;

    public ScreenContent(NavigationCallbacks screen, MainActivity activity, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.activity = activity;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        P2.m_2 unit = P2.m_2.a;
        MainActivity act = this.activity;
        NavigationCallbacks nav = this.screen;
        switch (this.kind) {
            case 0:
                J.r_2 composer = (J.r_2) composerArg;
                // When the low two bits of the changed flags equal 2 and `composer.A()` is true,
                // the code calls `P()` and returns before building any content.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                    return unit;
                }
                composer.U(1052692798);
                boolean changed = composer.g(act);
                Object cached = composer.K();
                // The close action is cached in the composer. A new one is created and stored with
                // `e0` only when `g(act)` reports a change or the slot still holds the `J.m_2.a`
                // sentinel, so the same lambda is reused between passes. The `U(...)` and
                // `r(false)` calls bracket this lookup and must stay paired.
                if (changed || cached == J.m_2.a) {
                    cached = new ActivityCloseAction(0, act);
                    composer.e0(cached);
                }
                a3.a_2 onClose = (a3.a_2) cached;
                composer.r(false);
                a.a_2.a(nav, onClose, composer, 0);
                return unit;
            default:
                J.r_2 composer2 = (J.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.A()) {
                    composer2.P();
                    return unit;
                }
                J.U0_2 colorSchemeLocal = G.c_2.a;
                // `AppColors.colorRed` fills both the first and the twentieth constructor slot,
                // and every other slot comes from `I.a_2`. The inner content wraps a kind-0
                // `ScreenContent` for the same `nav` and `act`, which nests the close-action
                // screen inside this colour set.
                G.m_2.a(new G.a_2(AppColors.colorRed, I.a_2.j, I.a_2.t, I.a_2.k, I.a_2.e, I.a_2.v, I.a_2.l, I.a_2.w, I.a_2.m, I.a_2.G, I.a_2.p, I.a_2.H, I.a_2.q, I.a_2.a, I.a_2.g, I.a_2.x, I.a_2.n, I.a_2.F, I.a_2.o, AppColors.colorRed, I.a_2.f, I.a_2.d, I.a_2.b, I.a_2.h, I.a_2.c, I.a_2.i, I.a_2.r, I.a_2.s, I.a_2.u, I.a_2.y, I.a_2.E, I.a_2.z, I.a_2.A, I.a_2.B, I.a_2.C, I.a_2.D), null, null, R.f_2.c(1371851427, new ScreenContent(nav, act, 0), composer2), composer2, 3072);
                return unit;
        }
    }
}
