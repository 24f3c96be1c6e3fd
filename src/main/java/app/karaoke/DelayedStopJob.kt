/*
 * Calls a callback once, after a delay.
 */
package app.karaoke

import a0.Callback
import kotlinx.coroutines.delay

/** Через 100 мс вызывает [callback], игнорируя исключения. */
private suspend fun DelayedStopJob(callback: Callback) {
    delay(100)
    // Exceptions are discarded, and the coroutine still completes normally.
    runCatching(callback::run)
}
