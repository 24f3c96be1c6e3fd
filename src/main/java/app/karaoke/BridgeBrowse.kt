@file:JvmName("Bridge")
@file:JvmMultifileClass

package app.karaoke

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A boxed [GridItemSpan] of [span] cells, for ItemSpanProvider (Java cannot box the value class). */
fun gridItemSpan(span: Int): Any = GridItemSpan(span)

/** Values Java reads as fields (a multifile facade cannot hold @JvmField properties). */
object ComposerConstants {
    /** The composer's "slot never written" marker ([Composer.Empty]). */
    @JvmField val Empty: Any = Composer.Empty

    /** [Modifier.fillMaxWidth] of the whole width. */
    @JvmField val FillMaxWidth: Modifier = Modifier.fillMaxWidth()
}

/** Closes the replaceable group that [Composer.startReplaceableGroup] opened. */
fun endGroup(composer: Composer) = composer.endReplaceableGroup()
