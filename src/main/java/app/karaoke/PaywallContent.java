/*
 * Draws the subscription paywall in two variants chosen by `kind`. Kind 0 wraps the page-routing
 * `SubscriptionContent` in a `ContentBox`. The default kind shows an explanation text, a spacer
 * and a focusable "choose plan" chip wired to an `ActionLambda`. It also starts a `DelayedAction`
 * that uses the chip's focus requester. `exitArmedOrSong` is a `MutableState` for kind 0 and a `SongEntry` for
 * the default kind.
 */
package app.karaoke;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.util.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallContent implements Function2 {
    public final int kind;
    public final PageNavigator nav;
    public final Object exitArmedOrSong;

    public PaywallContent(PageNavigator nav, Object exitArmedOrSong, int kind) {
        this.kind = kind;
        this.nav = nav;
        this.exitArmedOrSong = exitArmedOrSong;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // If the low two bits of the changed flags equal 2 and the composer is skipping, the
                // code skips to the group end and returns without drawing.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This routes back into the kind-0 router with the same `nav` and state, so the
                // paywall frame contains whichever page the history selects.
                ThemedComponents.ContentBox(ComposableLambdaKt.rememberComposableLambda(92667037, true, new SubscriptionContent(this.nav, (MutableState) this.exitArmedOrSong, 0), composer, 54), composer, 6);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Unit unit = Unit.INSTANCE;
                if ((changed & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // The second half of the message depends on `Device.isTv`, while the opening sentence
                // is the same in both cases.
                ThemedComponents.AdaptiveText("Чтобы петь, нужна подписка. Её можно оформить прямо отсюда — " + (Device.isTv ? "оплата с телефона по QR-коду." : "оплата откроется в браузере."), null, AppColors.colorText, composer2, 384, 2);
                Modifier.Companion modifier = Modifier.Companion;
                SpacerKt.Spacer(Bridge.height(modifier, 28), composer2, 0);
                composer2.startReplaceGroup(-776385188);
                Object cachedRequester = composer2.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The focus requester is created only while the slot holds the empty sentinel. It
                // has no change keys, so one instance lives for the whole time this content stays
                // in the composition. Both the chip's modifier and the effect below refer to that
                // instance.
                if (cachedRequester == empty) {
                    cachedRequester = new FocusRequester();
                    composer2.updateRememberedValue(cachedRequester);
                }
                FocusRequester focusRequester = (FocusRequester) cachedRequester;
                composer2.endReplaceGroup();
                Modifier focusModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
                ImageVector icon = MaterialIcons.getStar();
                composer2.startReplaceGroup(-776381211);
                PageNavigator nav = this.nav;
                boolean changedNav = composer2.changedInstance(nav);
                // The click action closes over `nav` and the song. It is rebuilt when either of
                // them reports a change, so a click always acts on the current song.
                SongEntry song = (SongEntry) this.exitArmedOrSong;
                boolean changedAny = changedNav | composer2.changed(song);
                Object cachedClick = composer2.rememberedValue();
                if (changedAny || cachedClick == empty) {
                    cachedClick = new ActionLambda(nav, 0, song);
                    composer2.updateRememberedValue(cachedClick);
                }
                Function0 onClick = (Function0) cachedClick;
                composer2.endReplaceGroup();
                ThemedComponents.LabeledChip("Выбрать тариф", focusModifier, icon, null, true, onClick, composer2, 24582, 8);
                composer2.startReplaceGroup(-776376049);
                Object cachedEffect = composer2.rememberedValue();
                // Like the focus requester, the effect job is created once and reused. It is built
                // from the cached requester, so both refer to the same object.
                if (cachedEffect == empty) {
                    cachedEffect = new DelayedAction(focusRequester, null);
                    composer2.updateRememberedValue(cachedEffect);
                }
                Function2 effect = (Function2) cachedEffect;
                composer2.endReplaceGroup();
                // The effect is keyed on the constant unit value, so its key never changes between
                // passes.
                EffectsKt.LaunchedEffect(unit, effect, composer2, 6);
                return unit;
        }
    }
}
