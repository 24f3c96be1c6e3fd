/*
 * Fills a lazy vertical grid scope with one entry per element of content. All entries share one
 * span lambda, one type lambda and one item-content wrapper around a TrackListItem, which receives
 * every field of this builder, including the same content list.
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
    public final List content;
    public final Function1 state;
    public final FocusRequester tag;
    public final PageNavigator navigation;
    public final int items;
    public final String modifier;
    public final boolean wide;

    public GridContentBuilder(int items, PageNavigator navigation, FocusRequester tag, Function1 state, String modifier, ArrayList content, boolean wide) {
        this.wide = wide;
        this.navigation = navigation;
        this.tag = tag;
        this.items = items;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope scope = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        boolean z = this.wide;
        ItemSpanProvider itemSpanProvider = new ItemSpanProvider(z);
        List list = this.content;
        // The entry count is the list size at the moment invoke runs; it is passed to scope.items
        // together with the three lambdas.
        int size = list.size();
        // The cast holds because the constructor only accepts an ArrayList.
        ArrayList arrayList = (ArrayList) list;
        Function2 spanLambda = (spanScope, index) -> itemSpanProvider.invoke(spanScope, index, arrayList.get((Integer) index));
        Function1 typeLambda = index -> null;
        // TrackListItem gets the same list and wide flag as the span and type lambdas, so all
        // three read the same elements.
        TrackListItem trackListItem = new TrackListItem(this.items, this.navigation, this.tag, this.state, this.modifier, arrayList, z);
        Function4 itemContent = new ComposableLambdaImpl(1229287273, true, trackListItem);
        scope.items(size, null, spanLambda, typeLambda, itemContent);
        return Unit.INSTANCE;
    }
}
