/*
 * Fills a lazy vertical grid scope with one entry per element of content. All entries share one
 * span lambda, one type lambda and one item-content wrapper around a TrackListItem, which receives
 * every field of this builder, including the same content list.
 */
package app.karaoke;

import java.util.ArrayList;
import java.util.List;

public final class GridContentBuilder implements a3.c_2 {
    public final List content;
    public final a3.c_2 state;
    public final a0.p_2 tag;
    public final NavigationCallbacks navigation;
    public final int items;
    public final String modifier;
    public final boolean wide;

    public GridContentBuilder(int items, NavigationCallbacks navigation, a0.p_2 tag, a3.c_2 state, String modifier, ArrayList content, boolean wide) {
        this.wide = wide;
        this.navigation = navigation;
        this.tag = tag;
        this.items = items;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object b(Object obj) {
        u.f_2 scope = (u.f_2) obj;
        b3.i_2.e(scope, "$this$LazyVerticalGrid");
        boolean z = this.wide;
        ItemSpanProvider itemSpanProvider = new ItemSpanProvider(z);
        List list = this.content;
        // The entry count is the list size at the moment b runs; it is passed to scope.b.a
        // together with the three lambdas.
        int size = list.size();
        // The cast holds because the constructor only accepts an ArrayList.
        ArrayList arrayList = (ArrayList) list;
        G.k_2 spanLambda = new G.k_2(itemSpanProvider, 1, arrayList);
        C.O_2 typeLambda = new C.O_2(1, arrayList);
        // TrackListItem gets the same list and wide flag as the span and type lambdas, so all
        // three read the same elements.
        TrackListItem trackListItem = new TrackListItem(this.items, this.navigation, this.tag, this.state, this.modifier, arrayList, z);
        R.a_2 itemContent = new R.a_2(1229287273, trackListItem, true);
        scope.b.a(size, new u.e(spanLambda, typeLambda, itemContent));
        scope.c = true;
        return P2.m_2.a;
    }
}
