/*
 * Loads song metadata into state; only status errors are caught and routed to other state.
 */
package app.karaoke

import androidx.compose.runtime.MutableState

suspend fun FetchUserJob(
    metaState: MutableState<Playlist?>,
    song: SongRef,
    nav: PageNavigator,
    paywallState: MutableState<Boolean>,
    messageState: MutableState<String?>,
) { try {
    metaState.value = nav.api.fetchVideoMeta(song)
} catch (error: StatusException) {
    when (error.code) {
        // On 401 this clears the saved token, caches and history.
        401 -> nav.reset()
        403 -> paywallState.value = true
        else -> messageState.value = error.message
    }
} }
