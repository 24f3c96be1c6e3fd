/*
 * Loads song metadata into state; only status errors are caught and routed to other state.
 */
package app.karaoke

import J.ValueHolder

private suspend fun FetchUserJob(
    resultState: ValueHolder<SongMeta?>,
    request: SongRef,
    repository: PageNavigator,
    flagState: ValueHolder<Boolean>,
    messageState: ValueHolder<String?>,
) = try {
    resultState.setValue(repository.api.fetchVideoMeta(request))
} catch (error: StatusException) {
    when (error.code) {
        // On 401 this clears the saved token, caches and history.
        401 -> repository.reset()
        403 -> flagState.setValue(true)
        else -> messageState.setValue(error.message)
    }
}
