/*
 * Draws the subscription paywall in two variants chosen by `kind`. Kind 0 wraps the page-routing
 * `SubscriptionContent` in a `ContentBox`. The default kind shows an explanation text, a spacer
 * and a focusable "choose plan" chip wired to an `ActionLambda`. It also starts a `DelayedStopJob`
 * that uses the chip's focus requester. `planState` is a `J.e0_2` for kind 0 and a `SongEntry` for
 * the default kind.
 */
package app.karaoke;

public final class PaywallContent implements a3.e {
    public final int kind;
    public final NavigationCallbacks screen;
    public final Object planState;

    public PaywallContent(NavigationCallbacks screen, Object planState, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.planState = planState;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                J.r_2 composer = (J.r_2) composerArg;
                // If the low two bits of the changed flags equal 2 and `A()` is true, the code
                // calls `P()` and returns without drawing.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                    return P2.m_2.a;
                }
                // This routes back into the kind-0 router with the same `screen` and state, so the
                // paywall frame contains whichever page the history selects.
                ThemedComponents.ContentBox(R.f_2.c(92667037, new SubscriptionContent(this.screen, (J.e0_2) this.planState, 0), composer), composer, 6);
                return P2.m_2.a;
            default:
                J.r_2 composer2 = (J.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                P2.m_2 unit = P2.m_2.a;
                if ((changed & 3) == 2 && composer2.A()) {
                    composer2.P();
                    return unit;
                }
                // The second half of the message depends on `z3.l_2.f`, while the opening sentence
                // is the same in both cases.
                ThemedComponents.AdaptiveText("Чтобы петь, нужна подписка. Её можно оформить прямо отсюда — " + (z3.l_2.f ? "оплата с телефона по QR-коду." : "оплата откроется в браузере."), null, AppColors.colorText, composer2, 384, 2);
                V.l_2 modifier = V.l_2.b;
                s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.b(modifier, 28));
                composer2.U(-776385188);
                Object cachedRequester = composer2.K();
                J.Y_2 empty = J.m_2.a;
                // The focus requester is created only while the slot holds the empty sentinel. It
                // has no change keys, so one instance lives for the whole time this content stays
                // in the composition. Both the chip's modifier and the effect below refer to that
                // instance.
                if (cachedRequester == empty) {
                    cachedRequester = new a0.p_2();
                    composer2.e0(cachedRequester);
                }
                a0.p_2 focusRequester = (a0.p_2) cachedRequester;
                composer2.r(false);
                V.o_2 focusModifier = androidx.compose.ui.focus.a_2.a(modifier, focusRequester);
                i0.f_2 icon = MaterialIcons.getStar();
                composer2.U(-776381211);
                NavigationCallbacks screen = this.screen;
                boolean changedScreen = composer2.i(screen);
                // The click action closes over `screen` and the song. It is rebuilt when either of
                // them reports a change, so a click always acts on the current song.
                SongEntry song = (SongEntry) this.planState;
                boolean changedAny = changedScreen | composer2.g(song);
                Object cachedClick = composer2.K();
                if (changedAny || cachedClick == empty) {
                    cachedClick = new ActionLambda(screen, 0, song);
                    composer2.e0(cachedClick);
                }
                a3.a_2 onClick = (a3.a_2) cachedClick;
                composer2.r(false);
                ThemedComponents.LabeledChip("Выбрать тариф", focusModifier, icon, null, true, onClick, composer2, 24582, 8);
                composer2.U(-776376049);
                Object cachedEffect = composer2.K();
                // Like the focus requester, the effect job is created once and reused. It is built
                // from the cached requester, so both refer to the same object.
                if (cachedEffect == empty) {
                    cachedEffect = new DelayedStopJob(focusRequester, null);
                    composer2.e0(cachedEffect);
                }
                a3.e effect = (a3.e) cachedEffect;
                composer2.r(false);
                // The effect is keyed on the constant unit value, so its key never changes between
                // passes.
                J.d_2.f(composer2, effect, unit);
                return unit;
        }
    }
}
