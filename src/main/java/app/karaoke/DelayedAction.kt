/*
 * Waits 100 ms, then requests focus, ignoring any exception requestFocus throws.
 */
package app.karaoke

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedAction(
    private val action: FocusRequester,
) {
    suspend fun run() {
        delay(100L)
        runCatching { action.requestFocus() }
    }
}
