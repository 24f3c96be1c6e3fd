/*
 * Fills a lazy column with one entry per navigation page. It takes the page list from the
 * navigator and registers an interval of that many items. Each item is drawn by a `PageItemContent`,
 * which receives the same list, the navigator, both `FocusRequester` states, the selected index and the
 * keyboard controller.
 */
package app.karaoke;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements Function1 {
    public final PageNavigator navigator;
    public final FocusRequester firstFocus;
    public final Integer selectedIndex;
    public final FocusRequester selectedFocus;
    public final SoftwareKeyboardController keyboard;

    public LazyListBuilder(PageNavigator navigator, FocusRequester firstFocus, Integer selectedIndex, FocusRequester selectedFocus, SoftwareKeyboardController keyboard) {
        this.navigator = navigator;
        this.firstFocus = firstFocus;
        this.selectedIndex = selectedIndex;
        this.selectedFocus = selectedFocus;
        this.keyboard = keyboard;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope listScope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        PageNavigator navigator = this.navigator;
        List results = navigator.getSearchResults();
        // The item count is fixed from `results` at the moment this runs. `PageItemContent` gets the
        // same list object, so item indices line up with list positions. An empty page list
        // registers zero items.
        int size = results.size();
        Function1 itemType = index -> null;
        FocusRequester selectedFocus = this.selectedFocus;
        SoftwareKeyboardController keyboard = this.keyboard;
        FocusRequester firstFocus = this.firstFocus;
        Integer selectedIndex = this.selectedIndex;
        // `selectedIndex` may be null because it is a boxed `Integer`. It is handed to
        // `PageItemContent` unchanged.
        PageItemContent content = new PageItemContent(results, navigator, firstFocus, selectedIndex, selectedFocus, keyboard);
        Function4 lambda = new ComposableLambdaImpl(-1091073711, true, content);
        // One `items` call covers all `size` items. Its type function gives no content type and
        // its content is the composable lambda with a fixed key.
        listScope.items(size, null, itemType, lambda);
        return Unit.INSTANCE;
    }
}
