/*
 * Computes how much space each song entry takes in an indexed lazy grid or list, returning the
 * value wrapped in a `GridItemSpan`.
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
        int lineSpan = scope.getMaxLineSpan();
        // The `GridItemSpan(1)` value applies only when the entry has no `song` and `freeOnly` is set.
        // Every other entry, including all entries when `freeOnly` is false, gets
        // `GridItemSpan(lineSpan)`.
        Object span = it.song == null && this.freeOnly ? Bridge.gridItemSpan(1) : Bridge.gridItemSpan(lineSpan);
        return span;
    }
}
