/*
 * Keeps navigation state: a back stack of history entries, the last fetched page, two caches and a
 * query string. reset wipes the saved token, the result and both caches, then reseeds the stack
 * with the initial page; fetchAccount calls it on a 401.
 */
package app.karaoke

import app.vk.ApiClient
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PageNavigator(@JvmField val api: ApiClient) {
    @JvmField val history = mutableStateListOf<HistoryEntry>()
    @JvmField val account = mutableStateOf<AccountInfo?>(null)
    @JvmField val pageCache = HashMap<HistoryEntry, AccountInfo>()
    @JvmField val savedPositions = HashMap<String, Int>()
    var lastQuery = ""
    private val searchResultsState = mutableStateOf<List<SongEntry>>(emptyList())
    var searchResults: List<SongEntry> by searchResultsState

    fun goBack(): Boolean =
        if (history.size > 1) {
            history.removeAt(history.lastIndex)
            true
        } else {
            false
        }

    fun reset() {
        api.saveToken(null)
        account.value = null
        pageCache.clear()
        savedPositions.clear()
        history.clear()
        history.add(InitialPage)
    }

    fun push(entry: HistoryEntry) {
        history.add(entry)
    }

    /** Загружает текущую страницу; при ошибке возвращает `null`, а на 401 сбрасывает состояние. */
    suspend fun fetchAccount(): AccountInfo? {
        try {
            val profile = api.fetchProfile()
            account.value = profile
            return profile
        } catch (error: StatusException) {
            if (error.code == 401) reset()
            return null
        }
    }
}
