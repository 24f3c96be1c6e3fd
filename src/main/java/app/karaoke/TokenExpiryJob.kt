/*
 * A one-shot suspending check against a millisecond deadline held in shared state.
 */
package app.karaoke

import J.ExpiryState
import kotlinx.coroutines.delay

/**
 * Если до отметки [expiry] осталось от 1 мс до минуты, ждёт её наступления (+50 мс)
 * и уменьшает значение на 1.
 */
private suspend fun TokenExpiryJob(expiry: ExpiryState) {
    val remaining = expiry.longValue - System.currentTimeMillis()
    // A deadline already past, or more than a minute away, returns without waiting.
    if (remaining in 1..60_000) {
        delay(remaining + 50)
        expiry.longValue = expiry.longValue - 1
    }
}
