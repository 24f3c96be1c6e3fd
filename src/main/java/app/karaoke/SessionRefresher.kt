/*
 * Logs out through the API, then resets the repository state. Java launches it as a coroutine
 * block: `new SessionRefresher(navigator, null)`.
 */
package app.karaoke

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionRefresher(
    private val repository: PageNavigator,
) : suspend (CoroutineScope) -> Unit {
    constructor(repository: PageNavigator, completion: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        repository.api.logout()
        repository.reset()
    }
}
