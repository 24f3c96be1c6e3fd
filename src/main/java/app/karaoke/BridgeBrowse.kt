@file:JvmName("Bridge")
@file:JvmMultifileClass

package app.karaoke

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** A boxed [GridItemSpan] of [span] cells, for ItemSpanProvider (Java cannot box the value class). */
fun gridItemSpan(span: Int): Any = GridItemSpan(span)
