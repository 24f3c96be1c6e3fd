/*
 * The composables Java reaches as Globals: the player's count-in bar, lyric line and header,
 * the karaoke player host, and the route for a PlayerSong entry (showMediaContent).
 */
@file:JvmName("Globals")

package app.karaoke

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.karaoke2.CenteredContent
import app.karaoke2.SongScreen
import app.karaoke2.VideoScreen

/**
 * The count-in bar, [width] x [height] px: before the first lyric (lyrics.firstStartTime) it fills
 * with [color] (a Color value) and shows the whole seconds left (LyricsProgressDrawer).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun showProgressBar(lyrics: ItemGroups, position: () -> Long, width: Float, height: Float, color: Long) {
    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()
    // digit layouts keyed by the seconds left, 1 .. ceil(firstStartTime / 1000)
    val digits = remember(lyrics, height, density) {
        val style = TextStyle(
            fontSize = with(density) { (height * 0.8f).toSp() },
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
        )
        ((1..((lyrics.firstStartTime + 999) / 1000).toInt()).associateWith { measurer.measure(it.toString(), style) })
    }
    val size = with(density) { Modifier.size(width.toDp(), height.toDp()) }
    Canvas(size, LyricsProgressDrawer(position, lyrics, height, color, digits) as DrawScope.() -> Unit)
}

/**
 * Lyric line [line] (a group of lyrics.groups) of [song], [width] x [height] px, in the song's
 * inactive colour; when [active] the sung part is overdrawn in its active colour
 * (WaveformDrawer). A line past the last one draws nothing.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun showLyricsView(lyrics: ItemGroups, line: Int, active: Boolean, position: () -> Long, song: Playlist, width: Float, height: Float) {
    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()
    val data = remember(lyrics, line, width, height, density) {
        val bars = lyrics.groups.getOrNull(line) as List<Int>?
        if (bars == null) {
            null
        } else {
            val text = StringBuilder()
            val starts = IntArray(bars.size)
            val ends = IntArray(bars.size)
            bars.forEachIndexed { i, index ->
                val syllable = lyrics.items[index] as Syllable
                if (syllable.spaceBefore && text.isNotEmpty()) text.append(' ')
                starts[i] = text.length
                text.append(syllable.text)
                ends[i] = text.length
            }
            // the font fills the line height, and shrinks until the line fits the width
            var style = TextStyle(
                fontSize = with(density) { (height * 0.62f).toSp() },
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold,
            )
            var layout = measurer.measure(text.toString(), style, TextOverflow.Clip, softWrap = false, maxLines = 1)
            if (layout.size.width > width) {
                style = style.copy(fontSize = style.fontSize * (width / layout.size.width))
                layout = measurer.measure(text.toString(), style, TextOverflow.Clip, softWrap = false, maxLines = 1)
            }
            WaveformData(bars, layout, starts, ends)
        }
    }
    val size = with(density) { Modifier.size(width.toDp(), height.toDp()) }
    val base = Color(song.inactiveColor).value.toLong()
    val fill = Color(song.activeColor).value.toLong()
    Canvas(size, WaveformDrawer(data, base, active, position, lyrics, fill) as DrawScope.() -> Unit)
}

/** A screen headed by [title], with [content] below it. */
@Composable
fun showHeader(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        AdaptiveText(title)
        Spacer(Modifier.height(12.dp))
        content()
    }
}

/** The karaoke player of a loaded [song] (the host is app.karaoke2.KaraokePlayer). */
@Composable
fun showPlayer(nav: PageNavigator, song: Playlist) = app.karaoke2.KaraokePlayer(nav, song)

/** Opens [song]: a video entry through [VideoScreen], a karaoke entry through [SongScreen]. */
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
        SongScreen(nav, song, ref)
    }
}
