/*
 * Calls requestFocusWhenReady(false) on the focus requester when items are loaded but no title is set, or when
 * pendingState holds.
 */
package app.karaoke

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class StatusChecker(
    private val sessionStore: FocusRequester,
    private val itemsState: MutableState<List<*>?>,
    private val titleState: MutableState<String?>,
    private val pendingState: MutableState<Boolean>,
) {
    suspend fun check() {
        // && binds tighter than ||, so pendingState alone can trigger the call.
        if (itemsState.value != null && titleState.value == null || pendingState.value) {
            sessionStore.requestFocusWhenReady(false)
        }
    }
}
