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
 * Если до отметки [expiry] осталось от 1 мс до минуты, ждёт её наступления (+50 мс)
 * и уменьшает значение на 1.
 */
class TokenExpiryJob(private val expiry: MutableLongState) : suspend (CoroutineScope) -> Unit {
    constructor(expiry: MutableLongState, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(expiry)

    override suspend fun invoke(scope: CoroutineScope) {
    val remaining = expiry.longValue - System.currentTimeMillis()
    // A deadline already past, or more than a minute away, returns without waiting.
    if (remaining in 1..60_000) {
        delay(remaining + 50)
        expiry.longValue = expiry.longValue - 1
    }
    }
}
