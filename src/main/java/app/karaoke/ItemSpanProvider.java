/*
 * Computes how much space each song entry takes in an indexed lazy grid or list, returning the
 * value as a boxed GridItemSpan.
 */
package app.karaoke;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSpanProvider implements Function3 {
    public final boolean freeOnly;

    public ItemSpanProvider(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object itemArg) {
        LazyGridItemSpanScope scope = (LazyGridItemSpanScope) scopeArg;
        ((Integer) indexArg).intValue();
        SongEntry it = (SongEntry) itemArg;
        Intrinsics.checkNotNullParameter(scope, "$this$itemsIndexed");
        Intrinsics.checkNotNullParameter(it, "it");
        // The span of 1 applies only when the entry has no `song` and `freeOnly` is set.
        // Every other entry, including all entries when `freeOnly` is false, gets
        // the whole line (`maxLineSpan`).
        Object span = it.song == null && this.freeOnly ? Bridge.gridItemSpan(1) : Bridge.gridItemSpan(scope.getMaxLineSpan());
        return span;
    }
}
