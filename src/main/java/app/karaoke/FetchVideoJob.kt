/*
 * Fetches a video URL into state, mapping caught status errors to a reset, a flag or a message.
 */
package app.karaoke

import androidx.compose.runtime.MutableState

suspend fun FetchVideoJob(
    urlState: MutableState<String?>,
    song: SongRef,
    nav: PageNavigator,
    paywallState: MutableState<Boolean>,
    messageState: MutableState<String?>,
) { try {
    urlState.value = nav.api.fetchVideoUrl(song)
} catch (error: StatusException) {
    when (error.code) {
        401 -> nav.reset()
        403 -> paywallState.value = true
        // On 404 the user sees a fixed plugin-update hint instead of the server's text.
        404 -> messageState.value =
            "Сайт пока не умеет отдавать видео в приложение — обновите плагин «VKaraoke — Приложение для ТВ»."
        else -> messageState.value = error.message
    }
} }
