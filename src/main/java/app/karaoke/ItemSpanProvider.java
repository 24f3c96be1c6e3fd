/*
 * Computes how much space each song entry takes in an indexed lazy grid or list, returning the
 * value wrapped in a `GridItemSpan`.
 */
package app.karaoke;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSpanProvider implements Function3 {
    public final boolean wide;

    public ItemSpanProvider(boolean wide) {
        this.wide = wide;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object itemArg) {
        LazyGridItemSpanScope scope = (LazyGridItemSpanScope) scopeArg;
        SongEntry entry = (SongEntry) itemArg;
        Intrinsics.checkNotNullParameter(scope, "$this$itemsIndexed");
        Intrinsics.checkNotNullParameter(entry, "it");
        int lineSpan = scope.getMaxLineSpan();
        // The `GridItemSpan(1)` value applies only when the entry has no `song` and `wide` is set.
        // Every other entry, including all entries when `wide` is false, gets
        // `GridItemSpan(lineSpan)`.
        Object span = entry.song == null && this.wide ? Bridge.gridItemSpan(1) : Bridge.gridItemSpan(lineSpan);
        return span;
    }
}
