/*
 * A one-shot suspending check against a millisecond deadline held in shared state: the controls'
 * hide timer. Java hands `new TokenExpiryJob(hideAt, null)` to LaunchedEffect as its block.
 */
package app.karaoke

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Если до отметки [hideAt] осталось от 1 мс до минуты, ждёт её наступления (+50 мс)
 * и уменьшает значение на 1.
 */
class TokenExpiryJob(private val hideAt: MutableLongState) : suspend (CoroutineScope) -> Unit {
    constructor(hideAt: MutableLongState, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(hideAt)

    override suspend fun invoke(scope: CoroutineScope) {
    val remaining = hideAt.longValue - System.currentTimeMillis()
    // A deadline already past, or more than a minute away, returns without waiting.
    if (remaining in 1..60_000) {
        delay(remaining + 50)
        hideAt.longValue = hideAt.longValue - 1
    }
    }
}
