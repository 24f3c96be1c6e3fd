/*
 * Runs a video search from the query text, using a shared counter to decide whether the call was
 * explicitly triggered, and stores results, messages and loading flags on the navigator and
 * states.
 */
package app.karaoke

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

class SearchQueryTask(
    private val lastSearchCount: IntArray,
    private val nav: PageNavigator,
    private val queryState: MutableState<String>,
    private val searchCount: MutableIntState,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val keyboard: SoftwareKeyboardController?,
    private val resultsFocus: FocusRequester,
) {
    suspend fun search() {
        val query = queryState.value.trim()
        // lastSearchCount persists across calls; searchCount having advanced since the last call marks an
        // explicit trigger.
        val explicit = searchCount.intValue > lastSearchCount[0]
        lastSearchCount[0] = searchCount.intValue

        // For example, a one-letter query shows the minimum-length hint only when explicitly
        // triggered, and an empty one also clears the results.
        // Clearing also forgets the last query, so typing the same query again searches anew.
        if (query.length < 2) {
            messageState.value = if (explicit && query.isNotEmpty()) "Введите хотя бы 2 буквы" else null
            if (query.isEmpty()) nav.searchResults = emptyList()
            if (query.isEmpty()) nav.lastQuery = ""
            loadingState.value = false
            return
        }
        // Same query as last time: reuse existing results unless nothing was found and the search
        // was explicitly retried.
        if (query == nav.lastQuery && (nav.searchResults.isNotEmpty() || !explicit)) {
            if (explicit) nav.focusResults(keyboard, resultsFocus)
            return
        }

        // Debounce typing unless the search was explicitly triggered.
        if (!explicit) {
            delay(600L)
        }

        loadingState.value = true
        messageState.value = null
        try {
            val result = nav.api.searchVideos(query)
            nav.searchResults = result
            nav.lastQuery = query
            nav.savedPositions.remove("#search")
            if (result.isEmpty()) {
                messageState.value = "Ничего не нашлось"
            } else {
                if (explicit) nav.focusResults(keyboard, resultsFocus)
                // Fresh rows are laid out only after this returns: requestFocusWhenReady waits for them.
                if (explicit) resultsFocus.requestFocusWhenReady(false)
            }
        } catch (error: StatusException) {
            if (error.code == 401) {
                nav.reset()
            } else {
                messageState.value = error.message
            }
        }
        // Runs after success or a caught StatusException.
        loadingState.value = false
    }
}
