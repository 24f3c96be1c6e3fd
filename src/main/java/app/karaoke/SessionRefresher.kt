/*
 * Logs out through the API, then resets the repository state.
 */
package app.karaoke

class SessionRefresher(
    private val repository: PageNavigator,
) {
    suspend fun refresh() {
        repository.api.logout()
        repository.reset()
    }
}
