/*
 * Calls requestFocusWhenReady(false) on the focus requester when plans are loaded but no link is set, or when
 * paidState holds.
 */
package app.karaoke

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class StatusChecker(
    private val focus: FocusRequester,
    private val plansState: MutableState<List<*>?>,
    private val linkState: MutableState<String?>,
    private val paidState: MutableState<Boolean>,
) {
    suspend fun check() {
        // && binds tighter than ||, so paidState alone can trigger the call.
        if (plansState.value != null && linkState.value == null || paidState.value) {
            focus.requestFocusWhenReady(false)
        }
    }
}
