/*
 * Chooses which focus requester gets the focus, based on whether index fits the navigator's pages.
 */
package app.karaoke

import androidx.compose.ui.focus.FocusRequester

class SelectionValidator(
    private val index: Int?,
    private val repository: PageNavigator,
    private val onValidState: FocusRequester,
    private val onEmptyState: FocusRequester,
) {
    suspend fun validate() {
        // With zero pages the range 0..-1 is empty, so control falls through.
        if (index != null && index in 0..repository.pages.size - 1) {
            onValidState.requestFocusWhenReady(false)
        } else if (repository.pages.isEmpty()) {
            onEmptyState.requestFocusWhenReady(true)
        }
    }
}
