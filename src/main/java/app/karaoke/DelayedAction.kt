/*
 * Waits 100 ms, then requests focus, ignoring any exception requestFocus throws. Java hands
 * `new DelayedAction(focusRequester, null)` to LaunchedEffect as its block.
 */
package app.karaoke

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedAction(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    constructor(focusRequester: FocusRequester, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(focusRequester)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(100L)
        runCatching { focusRequester.requestFocus() }
    }
}
