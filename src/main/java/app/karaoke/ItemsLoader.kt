/*
 * Refreshes the navigator's current result outside the try, then loads plans into plansState; a
 * 401 resets the navigator, and other status errors go to errorState.
 */
package app.karaoke

import androidx.compose.runtime.MutableState

class ItemsLoader(
    private val nav: PageNavigator,
    private val plansState: MutableState<List<*>?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        nav.fetchAccount()
        try {
            plansState.value = nav.api.fetchPlans()
        } catch (error: StatusException) {
            if (error.code == 401) {
                nav.reset()
            } else {
                errorState.value = error.message
            }
        }
    }
}
