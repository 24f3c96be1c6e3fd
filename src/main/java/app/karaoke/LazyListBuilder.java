/*
 * Fills a lazy column with one entry per navigation page. It takes the page list from the view
 * model and registers an interval of that many items. Each item is drawn by a `PageItemContent`,
 * which receives the same list, the view model, both `FocusRequester` states, the selected index and the
 * host state.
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
    public final PageNavigator viewModel;
    public final FocusRequester listState;
    public final Integer selectedIndex;
    public final FocusRequester itemState;
    public final SoftwareKeyboardController hostState;

    public LazyListBuilder(PageNavigator viewModel, FocusRequester listState, Integer selectedIndex, FocusRequester itemState, SoftwareKeyboardController hostState) {
        this.viewModel = viewModel;
        this.listState = listState;
        this.selectedIndex = selectedIndex;
        this.itemState = itemState;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope listScope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        PageNavigator viewModel = this.viewModel;
        List pages = viewModel.getPages();
        // The item count is fixed from `pages` at the moment this runs. `PageItemContent` gets the
        // same list object, so item indices line up with list positions. An empty page list
        // registers zero items.
        int size = pages.size();
        Function1 itemType = index -> null;
        FocusRequester itemState = this.itemState;
        SoftwareKeyboardController hostState = this.hostState;
        FocusRequester listState = this.listState;
        Integer selectedIndex = this.selectedIndex;
        // `selectedIndex` may be null because it is a boxed `Integer`. It is handed to
        // `PageItemContent` unchanged.
        PageItemContent content = new PageItemContent(pages, viewModel, listState, selectedIndex, itemState, hostState);
        Function4 lambda = new ComposableLambdaImpl(-1091073711, true, content);
        // One `items` call covers all `size` items. Its type function gives no content type and
        // its content is the composable lambda with a fixed key.
        listScope.items(size, null, itemType, lambda);
        return Unit.INSTANCE;
    }
}
