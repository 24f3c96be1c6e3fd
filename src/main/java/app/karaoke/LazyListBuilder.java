/*
 * Fills a lazy column with one entry per navigation page. It takes the page list from the view
 * model and registers an interval of that many items. Each item is drawn by a `PageItemContent`,
 * which receives the same list, the view model, both `a0.p_2` states, the selected index and the
 * host state.
 */
package app.karaoke;

import java.util.List;

public final class LazyListBuilder implements a3.c_2 {
    public final NavigationCallbacks viewModel;
    public final a0.p_2 listState;
    public final Integer selectedIndex;
    public final a0.p_2 itemState;
    public final v0.S0_2 hostState;

    public LazyListBuilder(NavigationCallbacks viewModel, a0.p_2 listState, Integer selectedIndex, a0.p_2 itemState, v0.S0_2 hostState) {
        this.viewModel = viewModel;
        this.listState = listState;
        this.selectedIndex = selectedIndex;
        this.itemState = itemState;
        this.hostState = hostState;
    }

    @Override
    public final Object b(Object scopeArg) {
        t.h_2 listScope = (t.h_2) scopeArg;
        b3.i_2.e(listScope, "$this$LazyColumn");
        NavigationCallbacks viewModel = this.viewModel;
        List pages = viewModel.getPages();
        // The item count is fixed from `pages` at the moment this runs. `PageItemContent` gets the
        // same list object, so item indices line up with list positions. An empty page list
        // registers zero items.
        int size = pages.size();
        C.O_2 itemType = new C.O_2(3, pages);
        a0.p_2 itemState = this.itemState;
        v0.S0_2 hostState = this.hostState;
        a0.p_2 listState = this.listState;
        Integer selectedIndex = this.selectedIndex;
        // `selectedIndex` may be null because it is a boxed `Integer`. It is handed to
        // `PageItemContent` unchanged.
        PageItemContent content = new PageItemContent(pages, viewModel, listState, selectedIndex, itemState, hostState);
        R.a_2 lambda = new R.a_2(-1091073711, content, true);
        t.f_2 interval = new t.f_2(null, itemType, lambda);
        // One `t.f_2` interval covers all `size` items. Its type function is `C.O_2(3, pages)` and
        // its content is the `R.a_2` wrapper with a fixed key.
        listScope.a.a(size, interval);
        return P2.m_2.a;
    }
}
