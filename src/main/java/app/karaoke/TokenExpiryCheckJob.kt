/*
 * The same one-shot deadline wait, acting on a shared state object.
 */
package app.karaoke

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/** Если до отметки [expiry] осталось от 1 мс до минуты, ждёт её (+50 мс) и уменьшает значение на 1. */
private suspend fun TokenExpiryCheckJob(expiry: MutableLongState) {
    val remaining = expiry.longValue - System.currentTimeMillis()
    if (remaining in 1..60_000) {
        // The extra 50 ms makes the wake-up land after the deadline.
        delay(remaining + 50)
        expiry.longValue = expiry.longValue - 1
    }
}
