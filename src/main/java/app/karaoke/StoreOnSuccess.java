/*
 * Focus callback that records a value into the screen's data cache when it receives a focus state
 * whose `isFocused()` is true.
 */
package app.karaoke;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoreOnSuccess implements Function1 {
    public final PageNavigator navigator;
    public final String key;
    public final int value;

    public StoreOnSuccess(PageNavigator navigator, String key, int value) {
        this.navigator = navigator;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object stateArg) {
        FocusState focusState = (FocusState) stateArg;
        Intrinsics.checkNotNullParameter(focusState, "it");
        // Only states with `isFocused()` true cause a write. Any other state leaves `savedPositions` untouched
        // and still returns unit.
        if (focusState.isFocused()) {
            this.navigator.savedPositions.put(this.key, Integer.valueOf(this.value));
        }
        return Unit.INSTANCE;
    }
}
