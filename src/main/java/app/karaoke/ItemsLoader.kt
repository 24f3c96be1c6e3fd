/*
 * Refreshes the navigator's current result outside the try, then loads plans into resultState; a
 * 401 resets the navigator, and other status errors go to errorState.
 */
package app.karaoke

import androidx.compose.runtime.MutableState

class ItemsLoader(
    private val repository: PageNavigator,
    private val resultState: MutableState<List<*>?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        repository.fetchCurrent()
        try {
            resultState.value = repository.api.fetchPlans()
        } catch (error: StatusException) {
            if (error.code == 401) {
                repository.reset()
            } else {
                errorState.value = error.message
            }
        }
    }
}
