/*
 * Builds the body of a LazyColumn. It is invoked with the list scope, registers one row per
 * element of items, then appends one extra item drawn by SubscriptionContent. Row content comes
 * from ResultItemContent, which receives the items along with the focus requester, scope, navigator,
 * context and the three shared states, so every row reads and writes the same state objects.
 */
package app.karaoke;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LazyListContent implements Function1 {
    public final List items;
    public final FocusRequester focusRequester;
    public final CoroutineScope scope;
    public final PageNavigator navigator;
    public final Context context;
    public final MutableState linkState;
    public final MutableState errorState;
    public final MutableState planState;
    public LazyListContent(List items,  FocusRequester focusRequester, CoroutineScope scope, PageNavigator navigator, Context context, MutableState linkState, MutableState errorState, MutableState planState) {
        this.items = items;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.navigator = navigator;
        this.context = context;
        this.linkState = linkState;
        this.errorState = errorState;
        this.planState = planState;
    }
    @Override
    public final Object invoke(Object receiver) {
        LazyListScope  listScope = (LazyListScope) receiver;
        // The receiver must be the lazy list scope; a null receiver fails here, with the LazyColumn
        // receiver name in the message.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // A null list is treated as empty, so size is 0 and only the trailing item is registered.
        final List plans = items != null ? items : EmptyList.INSTANCE;
        final int size = plans.size();
        final Function1 itemType = index -> null;

        // One row per list entry, then a single trailing subscription item.
        ResultItemContent itemContent = new ResultItemContent(plans,  focusRequester,  scope,  navigator,  context,  linkState,  errorState, planState);
        final ComposableLambdaImpl composable = new ComposableLambdaImpl(-1091073711,  true,  itemContent);
        listScope.items(size, null, itemType, (Function4) composable);
        SubscriptionContent subContent = new SubscriptionContent( scope,  navigator);
        final ComposableLambdaImpl subComposable = new ComposableLambdaImpl(-1315306504, true, subContent);

        // It is registered after the rows with a count of 1, so it always appears exactly once,
        // below the last row.
        listScope.item(null, null, (Function3) subComposable);
        return Unit.INSTANCE;
    }
    }
