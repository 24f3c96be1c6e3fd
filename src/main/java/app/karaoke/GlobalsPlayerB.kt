/*
 * The route for a PlayerSong entry: a video entry (format "mp4") loads its URL and plays it full
 * screen, any other entry opens the karaoke screen. Java reaches it as Globals.showMediaContent.
 */
@file:JvmName("Globals")
@file:JvmMultifileClass

package app.karaoke

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.karaoke2.CenteredContent
import app.karaoke2.SongRow
import app.karaoke2.PlayerScreen as VideoScreen

/** Opens [song]: a video entry through [KaraokeUtils.PlayerScreen], a karaoke entry through [SongRow]. */
@Composable
fun showMediaContent(nav: PageNavigator, song: SongEntry) {
    val ref = song.song
    if (ref.format == "mp4") {
        val url = remember(ref) { mutableStateOf<String?>(null) }
        val paywall = remember(ref) { mutableStateOf(false) }
        val message = remember(ref) { mutableStateOf<String?>(null) }
        LaunchedEffect(ref) { FetchVideoJob(url, ref, nav, paywall, message) }
        val loaded = url.value
        when {
            loaded != null -> VideoScreen(nav, song.title, loaded)
            paywall.value -> CenteredContent(PaywallContent(nav, song, 1))
            message.value != null -> CenteredContent(SongPanelLambda(1, message))
            else -> CenteredContent(VideoLambdas.videoLambda)
        }
    } else {
        SongRow(nav, song, ref)
    }
}
