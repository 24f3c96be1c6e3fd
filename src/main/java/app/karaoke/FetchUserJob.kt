/*
 * Loads song metadata into state; only status errors are caught and routed to other state.
 */
package app.karaoke

import androidx.compose.runtime.MutableState

suspend fun FetchUserJob(
    resultState: MutableState<Playlist?>,
    request: SongRef,
    repository: PageNavigator,
    flagState: MutableState<Boolean>,
    messageState: MutableState<String?>,
) { try {
    resultState.value = repository.api.fetchVideoMeta(request)
} catch (error: StatusException) {
    when (error.code) {
        // On 401 this clears the saved token, caches and history.
        401 -> repository.reset()
        403 -> flagState.value = true
        else -> messageState.value = error.message
    }
} }
