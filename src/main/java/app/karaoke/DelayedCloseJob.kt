/*
 * Calls a callback once, after a delay.
 */
package app.karaoke

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Через 100 мс вызывает [focusRequester], игнорируя исключения. */
private suspend fun DelayedCloseJob(focusRequester: FocusRequester) {
    delay(100)
    // A failing callback cannot make the coroutine fail.
    runCatching(focusRequester::requestFocus)
}
