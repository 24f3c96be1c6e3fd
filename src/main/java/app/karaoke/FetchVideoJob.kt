/*
 * Fetches a video URL into state, mapping caught status errors to a reset, a flag or a message.
 */
package app.karaoke

import androidx.compose.runtime.MutableState

suspend fun FetchVideoJob(
    resultState: MutableState<String?>,
    request: SongRef,
    repository: PageNavigator,
    flagState: MutableState<Boolean>,
    messageState: MutableState<String?>,
) { try {
    resultState.value = repository.api.fetchVideoUrl(request)
} catch (error: StatusException) {
    when (error.code) {
        401 -> repository.reset()
        403 -> flagState.value = true
        // On 404 the user sees a fixed plugin-update hint instead of the server's text.
        404 -> messageState.value =
            "Сайт пока не умеет отдавать видео в приложение — обновите плагин «VKaraoke — Приложение для ТВ»."
        else -> messageState.value = error.message
    }
} }
