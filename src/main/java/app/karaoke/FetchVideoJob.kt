/*
 * Fetches a video URL into state, mapping caught status errors to a reset, a flag or a message.
 */
package app.karaoke

import J.ValueHolder

private suspend fun FetchVideoJob(
    resultState: ValueHolder<String?>,
    request: SongRef,
    repository: PageNavigator,
    flagState: ValueHolder<Boolean>,
    messageState: ValueHolder<String?>,
) = try {
    resultState.setValue(repository.api.fetchVideoUrl(request))
} catch (error: StatusException) {
    when (error.code) {
        401 -> repository.reset()
        403 -> flagState.setValue(true)
        // On 404 the user sees a fixed plugin-update hint instead of the server's text.
        404 -> messageState.setValue(
            "Сайт пока не умеет отдавать видео в приложение — обновите плагин «VKaraoke — Приложение для ТВ».",
        )
        else -> messageState.setValue(error.message)
    }
}
