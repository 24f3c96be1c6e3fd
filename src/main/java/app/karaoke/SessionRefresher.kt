/*
 * Logs out through the API, then resets the navigator state. Java launches it as a coroutine
 * block: `new SessionRefresher(navigator, null)`.
 */
package app.karaoke

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionRefresher(
    private val nav: PageNavigator,
) : suspend (CoroutineScope) -> Unit {
    constructor(nav: PageNavigator, completion: Continuation<*>?) : this(nav)

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        nav.api.logout()
        nav.reset()
    }
}
