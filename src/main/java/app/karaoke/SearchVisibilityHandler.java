/*
 * Records a result's index under "#search" whenever the FocusState it receives is focused. A false
 * report leaves the stored value as it is, and each later true report overwrites it.
 */
package app.karaoke;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchVisibilityHandler implements Function1 {

    public final PageNavigator navigator;
    public final int index;

    public SearchVisibilityHandler(PageNavigator pageNavigator, int index) {
        this.navigator = pageNavigator;
        this.index = index;
    }

    // Stores the index under the search key once the state is focused.
    @Override // Function1
    public final Object invoke(Object stateArg) {
        FocusState focusState = (FocusState) stateArg;
        Intrinsics.checkNotNullParameter(focusState, "it");
        if (focusState.isFocused()) {
            this.navigator.savedPositions.put("#search", this.index);
        }
        return Unit.INSTANCE;
    }
}
