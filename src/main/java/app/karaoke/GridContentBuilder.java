/*
 * Fills a lazy vertical grid scope with one entry per element of entries. All entries share one
 * span lambda, one type lambda and one item-content wrapper around a TrackListItem, which receives
 * every field of this builder, including the same entries list.
 */
package app.karaoke;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class GridContentBuilder implements Function1 {
    public final List entries;
    public final Function1 onOpen;
    public final FocusRequester focusRequester;
    public final PageNavigator navigator;
    public final int selectedIndex;
    public final String key;
    public final boolean wide;

    public GridContentBuilder(int selectedIndex, PageNavigator navigator, FocusRequester focusRequester, Function1 onOpen, String key, ArrayList entries, boolean wide) {
        this.wide = wide;
        this.navigator = navigator;
        this.focusRequester = focusRequester;
        this.selectedIndex = selectedIndex;
        this.onOpen = onOpen;
        this.key = key;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope scope = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        boolean wide = this.wide;
        ItemSpanProvider itemSpanProvider = new ItemSpanProvider(wide);
        List entries = this.entries;
        // The entry count is the list size at the moment invoke runs; it is passed to scope.items
        // together with the three lambdas.
        int size = entries.size();
        // The cast holds because the constructor only accepts an ArrayList.
        ArrayList arrayList = (ArrayList) entries;
        Function2 spanLambda = (spanScope, index) -> itemSpanProvider.invoke(spanScope, index, arrayList.get((Integer) index));
        Function1 typeLambda = index -> null;
        // TrackListItem gets the same list and wide flag as the span and type lambdas, so all
        // three read the same elements.
        TrackListItem trackListItem = new TrackListItem(this.selectedIndex, this.navigator, this.focusRequester, this.onOpen, this.key, arrayList, wide);
        Function4 itemContent = new ComposableLambdaImpl(1229287273, true, trackListItem);
        scope.items(size, null, spanLambda, typeLambda, itemContent);
        return Unit.INSTANCE;
    }
}
