/*
 * Keeps navigation state: a back stack of history entries, the last fetched page, two caches and a
 * query string. reset wipes the saved token, the result and both caches, then reseeds the stack
 * with the initial page; fetchCurrent calls it on a 401.
 */
package app.karaoke

import app.vk.ApiClient
import J.StateFactory
import T.BackStack

class PageNavigator(val api: ApiClient) {
    val history = BackStack<HistoryEntry>()
    val currentResult = StateFactory.create<Page?>(null)
    val pageCache = HashMap<HistoryEntry, Page>()
    val dataCache = HashMap<Playlist, PlaylistSongs>()
    val queryState = StateFactory.create("")
    private val pagesState = StateFactory.create<List<Page>>(emptyList())
    val pages: List<Page> get() = pagesState.getValue()

    fun goBack(): Boolean =
        if (history.size > 1) {
            history.removeAt(history.lastIndex)
            true
        } else {
            false
        }

    fun reset() {
        api.saveToken(null)
        currentResult.setValue(null)
        pageCache.clear()
        dataCache.clear()
        history.clear()
        history.add(InitialPage)
    }

    fun push(entry: HistoryEntry) {
        history.add(entry)
    }

    /** Загружает текущую страницу; при ошибке возвращает `null`, а на 401 сбрасывает состояние. */
    suspend fun fetchCurrent(): Page? {
        try {
            val page = api.fetchProfile()
            currentResult.setValue(page)
            return page
        } catch (error: StatusException) {
            if (error.code == 401) reset()
            return null
        }
    }
}
