/*
 * Builds the body of a LazyColumn. It is invoked with the list scope, registers one row per
 * element of items, then appends one extra item drawn by SubscriptionContent. Row content comes
 * from ListItemContent, which receives the items along with the callback, scope, navigator,
 * context and the three shared states, so every row reads and writes the same state objects.
 */
package app.karaoke;

import android.content.Context;
import A.J_2;
import C.O_2;
import J.e0_2;
import L0.c_2;
import R.a_2;
import a0.p_2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import t.f_2;
import t.h_2;

import java.util.List;

public final class LazyListContent implements Function1 {
    public final List items;
    public final p_2 callback;
    public final CoroutineScope scope;
    public final PageNavigator navigation;
    public final Context context;
    public final e0_2 stateA;
    public final e0_2 stateB;
    public final e0_2 stateC;
    public LazyListContent(List contentList,  p_2 callback, CoroutineScope scope, PageNavigator navigation, Context context, e0_2 stateA, e0_2 stateB, e0_2 stateC) {
        this.items = contentList;
        this.callback = callback;
        this.scope = scope;
        this.navigation = navigation;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }
    @Override
    public final Object invoke(Object receiver) {
        h_2  listScope = (h_2) receiver;
        // The receiver must be the h_2 list scope; a null receiver fails here, with the LazyColumn
        // receiver name in the message.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // A null list is treated as empty, so size is 0 and only the trailing item is registered.
        final List emptyList = items != null ? items : EmptyList.INSTANCE;
        final int size = emptyList.size();
        final O_2 keyedItems = new O_2(2, emptyList);

        // One row per list entry, then a single trailing subscription item.
        ListItemContent itemContent = new ListItemContent(emptyList,  callback,  scope,  navigation,  context,  stateA,  stateB, stateC);
        final a_2 composable = new a_2(-1091073711,  itemContent,  true);
        listScope.a.a(size, new f_2( null, keyedItems, composable));
        SubscriptionContent subContent = new SubscriptionContent( scope,  navigation);
        final a_2 subComposable = new a_2(-1315306504, subContent, true);
        final J_2 placeholder = new J_2(28, null);
        final c_2 itemWrapper = new c_2(1, subComposable);

        // It is registered after the rows with a count of 1, so it always appears exactly once,
        // below the last row.
        listScope.a.a(1, new f_2(null, placeholder, new a_2(-1010194746,  itemWrapper,  true)));
        return Unit.INSTANCE;
    }
    }
