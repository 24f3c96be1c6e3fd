/*
 * Calls a callback once, after a delay.
 */
package app.karaoke

import a0.Callback
import kotlinx.coroutines.delay

/** Через 100 мс вызывает [callback], игнорируя исключения. */
private suspend fun DelayedCloseJob(callback: Callback) {
    delay(100)
    // A failing callback cannot make the coroutine fail.
    runCatching(callback::run)
}
