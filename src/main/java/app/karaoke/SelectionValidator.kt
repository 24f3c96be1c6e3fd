/*
 * Chooses which focus requester gets the focus, based on whether index fits the navigator's search results.
 */
package app.karaoke

import androidx.compose.ui.focus.FocusRequester

class SelectionValidator(
    private val index: Int?,
    private val nav: PageNavigator,
    private val selectedFocus: FocusRequester,
    private val fieldFocus: FocusRequester,
) {
    suspend fun validate() {
        // With no results the range 0..-1 is empty, so control falls through.
        if (index != null && index in 0..nav.searchResults.size - 1) {
            selectedFocus.requestFocusWhenReady(false)
        } else if (nav.searchResults.isEmpty()) {
            fieldFocus.requestFocusWhenReady(true)
        }
    }
}
