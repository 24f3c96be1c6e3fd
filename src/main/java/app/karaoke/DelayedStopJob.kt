/*
 * Calls a callback once, after a delay.
 */
package app.karaoke

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Через 100 мс вызывает [focusRequester], игнорируя исключения. */
private suspend fun DelayedStopJob(focusRequester: FocusRequester) {
    delay(100)
    // Exceptions are discarded, and the coroutine still completes normally.
    runCatching(focusRequester::requestFocus)
}
