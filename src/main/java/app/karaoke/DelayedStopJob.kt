/*
 * Calls a callback once, after a delay.
 */
package app.karaoke

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Через 100 мс вызывает [callback], игнорируя исключения. */
private suspend fun DelayedStopJob(callback: FocusRequester) {
    delay(100)
    // Exceptions are discarded, and the coroutine still completes normally.
    runCatching(callback::requestFocus)
}
