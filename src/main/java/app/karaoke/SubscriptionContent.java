/*
 * Composable lambdas with one receiver, in three variants chosen by `kind`. Kind 0 is the page
 * router: it draws a screen for the history entry it finds in `screen.history`. Kind 1 measures
 * the available space and provides a text style and a compact flag. It then draws a
 * `PaywallContent` that routes back into kind 0. Kind 2 is a list item with a spacer and an exit
 * chip. The `subscriptionState` field holds a `J.e0_2` for kinds 0 and 1 and an `i3.x_2` for kind
 * 2, and each branch casts it to match.
 */
package app.karaoke;

public final class SubscriptionContent implements a3.f_2 {
    public final int kind;
    public final NavigationCallbacks screen;
    public final Object subscriptionState;

    public SubscriptionContent(NavigationCallbacks screen, J.e0_2 subscriptionState, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.subscriptionState = subscriptionState;
    }

    @Override
    public final Object j(Object receiver, Object composerArg, Object changedArg) {
        P2.m_2 unit = P2.m_2.a;
        NavigationCallbacks screen = this.screen;
        switch (this.kind) {
            case 0:
                s.p_2 backgroundScope = (s.p_2) receiver;
                J.r_2 composer = (J.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                b3.i_2.e(backgroundScope, "$this$AppBackground");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.P();
                    return unit;
                }
                // When `Q2.l_2.m0` yields null for the history, the router falls back to
                // `InitialPage.INSTANCE`, so an empty history still draws the initial screen.
                HistoryEntry historyEntry = (HistoryEntry) Q2.l_2.m0(screen.history);
                if (historyEntry == null) {
                    historyEntry = InitialPage.INSTANCE;
                }
                // Each branch opens a group with its own `U` key. Every path calls `r(false)`
                // exactly once before leaving, either inside the branch or at the shared call
                // further down.
                if (historyEntry instanceof InitialPage) {
                    composer.U(-1876612861);
                    android.support.v4.media.session.b_2.c(screen, composer, 0);
                    composer.r(false);
                    return unit;
                }
                if (historyEntry instanceof CatalogPath) {
                    composer.U(-1876611048);
                    CatalogPath catalogPath = (CatalogPath) historyEntry;
                    // The catalog screen receives the current boolean held by `subscriptionState`
                    // together with the path. It is read on every pass, so a change in that value
                    // reaches the catalog.
                    boolean booleanValue = ((Boolean) ((J.e0_2) this.subscriptionState).getValue()).booleanValue();
                    android.support.v4.media.session.b_2.a(screen, catalogPath.path, booleanValue, composer, 0);
                } else if (historyEntry instanceof LoadingState) {
                    composer.U(-1876608636);
                    android.support.v4.media.session.b_2.j(screen, composer, 0);
                    composer.r(false);
                    return unit;
                } else if (historyEntry instanceof PlansReason) {
                    composer.U(-1876606867);
                    String str = ((PlansReason) historyEntry).reason;
                    android.support.v4.media.session.b_2.g(screen, str, composer, 0);
                    composer.r(false);
                    return unit;
                } else if (historyEntry instanceof PlayerSong) {
                    composer.U(-1876604788);
                    Globals.showMediaContent(screen, ((PlayerSong) historyEntry).song, composer, 0);
                } else {
                    // An entry of any type not handled above closes the group and then throws
                    // `A2.c_2`. Adding a new `HistoryEntry` type therefore needs a branch here.
                    composer.U(-1876615469);
                    composer.r(false);
                    throw new A2.c_2();
                }
                // Only the `CatalogPath` and `PlayerSong` branches reach this shared group close.
                composer.r(false);
                return unit;
            case 1:
                s.r_2 constraintsScope = (s.r_2) receiver;
                J.r_2 composer2 = (J.r_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                b3.i_2.e(constraintsScope, "$this$BoxWithConstraints");
                // When bits 1 and 2 of `changed2` are both clear, the code ORs in 4 if
                // `g(constraintsScope)` is true and 2 otherwise. For example, `changed2` of 16
                // with no change becomes 18, which allows the early exit below if `A()` is true.
                // With a change it becomes 20, which forces the content to be drawn.
                int flags = (changed2 & 6) == 0 ? changed2 | (composer2.g(constraintsScope) ? 4 : 2) : changed2;
                if ((flags & 19) == 18 && composer2.A()) {
                    composer2.P();
                    return unit;
                }
                long constraints = constraintsScope.b;
                P0.b_2 density = constraintsScope.a;
                // A dimension without a bound becomes positive infinity, so in that case only the
                // other, bounded side can make the layout compact.
                float maxWidth = P0.a_2.d(constraints) ? density.Y(P0.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
                P0.e width = new P0.e(maxWidth);
                float maxHeight = P0.a_2.c(constraints) ? density.Y(P0.a_2.g(constraints)) : Float.POSITIVE_INFINITY;
                P0.e height = new P0.e(maxHeight);
                // The smaller of the two sides is compared with 480. For example, a 960 by 540
                // space gives 540, so the compact value is false, while 400 by 300 gives 300 and
                // sets it to true.
                P0.e smaller = width.compareTo(height) > 0 ? height : width;
                J.d_2.b(new J.t0_2[]{G.P_2.a.a(ThemedComponents.defaultTextStyle), ThemedComponents.CompactLocal.a(Float.compare(smaller.q, 480) < 0)}, R.f_2.c(-1599221366, new PaywallContent(screen, (J.e0_2) this.subscriptionState, 0), composer2), composer2, 56);
                return unit;
            default:
                t.c_2 itemScope = (t.c_2) receiver;
                J.r_2 composer3 = (J.r_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                b3.i_2.e(itemScope, "$this$item");
                if ((changed3 & 17) == 16 && composer3.A()) {
                    composer3.P();
                    return unit;
                }
                s.b_2.b(composer3, androidx.compose.foundation.layout.c_2.b(V.l_2.b, 18));
                // `z3.l_2.f` chooses between the two Russian chip labels. The exit icon and the
                // click action are the same in both cases.
                String label = z3.l_2.f ? "Отключить телевизор" : "Выйти из аккаунта";
                i0.f_2 icon = MaterialIcons.getExitToApp();
                composer3.U(2112379762);
                i3.x_2 scope = (i3.x_2) this.subscriptionState;
                // The click action is rebuilt only when either `scope` or `screen` reports a
                // change through `i`, or when the slot holds the empty sentinel.
                boolean changedAny = composer3.i(scope) | composer3.i(screen);
                Object cached = composer3.K();
                if (changedAny || cached == J.m_2.a) {
                    cached = new ActionLambda(scope, screen);
                    composer3.e0(cached);
                }
                a3.a_2 onClick = (a3.a_2) cached;
                composer3.r(false);
                ThemedComponents.LabeledChip(label, null, icon, null, false, onClick, composer3, 0, 26);
                return unit;
        }
    }

    /**
     * Only this constructor produces kind 2. It stores the `i3.x_2` scope in `subscriptionState`,
     * which the item branch later casts back to that type.
     */
    public SubscriptionContent(i3.x_2 subscriptionState, NavigationCallbacks screen) {
        this.kind = 2;
        this.subscriptionState = subscriptionState;
        this.screen = screen;
    }
}
