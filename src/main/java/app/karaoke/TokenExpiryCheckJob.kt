/*
 * The same one-shot deadline wait, acting on a shared state object.
 */
package app.karaoke

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/** Если до отметки [hideAt] осталось от 1 мс до минуты, ждёт её (+50 мс) и уменьшает значение на 1. */
private suspend fun TokenExpiryCheckJob(hideAt: MutableLongState) {
    val remaining = hideAt.longValue - System.currentTimeMillis()
    if (remaining in 1..60_000) {
        // The extra 50 ms makes the wake-up land after the deadline.
        delay(remaining + 50)
        hideAt.longValue = hideAt.longValue - 1
    }
}
