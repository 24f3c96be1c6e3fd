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
    private val lastTime: IntArray,
    private val repository: PageNavigator,
    private val queryState: MutableState<String>,
    private val clock: MutableIntState,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val historyStore: SoftwareKeyboardController?,
    private val scope: FocusRequester,
) {
    suspend fun search() {
        val raw = queryState.value
        val query = raw.trim()
        // lastTime persists across calls; the clock having advanced since the last call marks an
        // explicit trigger.
        val delayed = clock.intValue > lastTime[0]
        lastTime[0] = clock.intValue

        // For example, a one-letter query shows the minimum-length hint only when explicitly
        // triggered, and an empty one also clears pages.
        // Clearing also forgets the last query, so typing the same query again searches anew.
        if (query.length < 2) {
            messageState.value = if (delayed && query.isNotEmpty()) "Введите хотя бы 2 буквы" else null
            if (query.isEmpty()) repository.pages = emptyList()
            if (query.isEmpty()) repository.queryState = ""
            loadingState.value = false
            return
        }
        // Same query as last time: reuse existing results unless nothing was found and the search
        // was explicitly retried.
        if (query == repository.queryState && (repository.pages.isNotEmpty() || !delayed)) {
            if (delayed) repository.focusResults(historyStore, scope)
            return
        }

        // Debounce typing unless the search was explicitly triggered.
        if (!delayed) {
            delay(600L)
        }

        loadingState.value = true
        messageState.value = null
        try {
            val result = repository.api.searchVideos(query)
            repository.pages = result
            repository.queryState = query
            repository.dataCache.remove("#search")
            if (result.isEmpty()) {
                messageState.value = "Ничего не нашлось"
            } else {
                if (delayed) repository.focusResults(historyStore, scope)
                // Fresh rows are laid out only after this returns: requestFocusWhenReady waits for them.
                if (delayed) scope.requestFocusWhenReady(false)
            }
        } catch (error: StatusException) {
            if (error.code == 401) {
                repository.reset()
            } else {
                messageState.value = error.message
            }
        }
        // Runs after success or a caught StatusException.
        loadingState.value = false
    }
}
