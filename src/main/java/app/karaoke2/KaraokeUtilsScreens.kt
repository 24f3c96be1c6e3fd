/*
 * The two player screens. Java reaches them as static members
 * of KaraokeUtils: SongScreen (the karaoke screen of a song entry) and VideoScreen (a video entry
 * played full screen).
 */
@file:JvmName("KaraokeUtils")
@file:JvmMultifileClass

package app.karaoke2

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.karaoke.ApplyActionJob
import app.karaoke.AppColors
import app.karaoke.DelayedAction
import app.karaoke.ErrorRetryListener
import app.karaoke.FetchUserJob
import app.karaoke.ItemGroups
import app.karaoke.KeyEventHandler
import app.karaoke.LoadingLambdas
import app.karaoke.MaterialIcons
import app.karaoke.MediaKeyHandler
import app.karaoke.PageNavigator
import app.karaoke.PaywallContent
import app.karaoke.PlayPauseAction
import app.karaoke.PlaybackPositionTracker
import app.karaoke.PlayerEffectCallback
import app.karaoke.PlayerLifecycleEffect
import app.karaoke.Playlist
import app.karaoke.PositionPoller
import app.karaoke.SeekStepAction
import app.karaoke.SongEntry
import app.karaoke.SongPanelLambda
import app.karaoke.SongRef
import app.karaoke.StartupTask
import app.karaoke.TokenExpiryJob
import app.karaoke.Track
import app.karaoke.VideoViewFactory
import app.karaoke.formatDuration
import app.util.Device
import kotlin.math.max
import app.karaoke.AdaptiveText
import app.karaoke.IconButton
import app.karaoke.PlayerScreen as KaraokeScreen

/** A loading, error or paywall content, centred on the screen. */
@Composable
fun CenteredContent(content: Function2<Composer, Int, Any?>) {
    // Fills the whole screen inside a 32 dp margin and centres the content on both axes, so the
    // loading, error and paywall views all share one placement.
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content is a plain Function2 rather than a composable lambda, so it is called by
        // hand with the composer at this point in the tree and 0 as its flags argument.
        content.invoke(currentComposer, 0)
    }
}

/** The karaoke screen of [song]: loads its meta ([ref]), then plays it; a 403 shows the paywall. */
@Composable
fun SongScreen(nav: PageNavigator, song: SongEntry, ref: SongRef) {
    // All three states are keyed on ref, so a different ref starts again from nothing loaded, no
    // paywall and no message, and one song's result never shows for the next.
    val meta = remember(ref) { mutableStateOf<Playlist?>(null) }
    val paywall = remember(ref) { mutableStateOf(false) }
    val message = remember(ref) { mutableStateOf<String?>(null) }
    // The job gets the state holders themselves, not their values, and writes its outcome into
    // them; because it is keyed on ref, it is cancelled and started afresh when ref changes.
    LaunchedEffect(ref) { FetchUserJob(meta, ref, nav, paywall, message) }
    // Read into a local so that the null check below smart-casts it for KaraokePlayer.
    val loaded = meta.value
    // The branches are checked in order: loaded meta wins over the paywall flag, and the paywall
    // wins over a message; when none of them is set, the loading view shows.
    when {
        loaded != null -> KaraokePlayer(nav, loaded)
        paywall.value -> CenteredContent(PaywallContent(nav, song, 1))
        // The message state itself is passed, not its current text.
        message.value != null -> CenteredContent(SongPanelLambda(0, message))
        else -> CenteredContent(LoadingLambdas.loadingLambda)
    }
}

/** Keeps the screen landscape with the system bars hidden while the player is shown. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun FullScreenEffect() {
    // A context that is not an Activity gives null here; the effect still runs, keyed on that
    // null.
    val activity = LocalContext.current as? Activity
    // Keyed on the activity, so the effect is disposed and run again if the screen moves to
    // another activity; the callback cast is unchecked, which is why the Suppress annotation is
    // there.
    DisposableEffect(activity, PlayerEffectCallback(0, activity) as DisposableEffectScope.() -> DisposableEffectResult)
}

/**
 * The karaoke player of [song]: the audio player over its tracks (starting with the main one),
 * the background player over its backgrounds (repeating, muted), the state both feed, and
 * the drawn screen (app.karaoke.PlayerScreen) with remote keys and taps.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun KaraokePlayer(nav: PageNavigator, song: Playlist) {
    val context = LocalContext.current
    // The cast is unchecked; the list must hold at least one track, because the audio player below
    // indexes it directly.
    val tracks = song.tracks as List<Track>
    // Playback starts on the first track marked main; if none is, indexOfFirst gives -1 and max
    // lifts it to 0. For example, tracks [minus, main] start at 1, and tracks [a, b] with no main
    // start at 0.
    val trackIndex = remember(song) { mutableIntStateOf(max(0, tracks.indexOfFirst { it.main })) }
    // Remembered per song: a new Playlist builds a new audio player, while recompositions for the
    // same song reuse this one.
    val audio = remember(song) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(tracks[trackIndex.intValue].url))
            // Set before prepare, so playback starts on its own as soon as the first track is
            // ready.
            playWhenReady = true
            prepare()
        }
    }
    // The background player takes every background as one playlist; REPEAT_MODE_ALL loops back to
    // the first after the last, and volume 0 keeps it silent under the song.
    val video = remember(song) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItems((song.backgrounds as List<String>).map { MediaItem.fromUri(it) })
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0f
            // Added before prepare, so errors raised while preparing already reach the listener.
            addListener(ErrorRetryListener(song, this))
            prepare()
        }
    }
    // Built from a copy of the units, so the grouping does not share the song's own list.
    val lyrics = remember(song) { ItemGroups(ArrayList(song.units)) }
    val positionMs = remember(song) { mutableLongStateOf(0L) }
    // The controls' hide deadline, as a wall-clock time in ms; the controls start visible for 4 s
    // after the player first composes.
    val hideAt = remember(song) { mutableLongStateOf(System.currentTimeMillis() + 4000) }
    val playing = remember(song) { mutableStateOf(false) }
    val loadError = remember(song) { mutableStateOf<String?>(null) }
    val ended = remember(song) { mutableStateOf(false) }
    // Not keyed on song, so the same requester stays attached across songs.
    val focus = remember { FocusRequester() }
    // Keyed on both players, so its dispose step runs when either player is replaced or the player
    // leaves the screen; it also receives the states that the player events feed.
    DisposableEffect(audio, video, PlayerLifecycleEffect(audio, video, playing, ended, hideAt, loadError) as DisposableEffectScope.() -> DisposableEffectResult)
    FullScreenEffect()
    // Feeds positionMs from the audio player; keyed on audio, it restarts with the next song's
    // player.
    LaunchedEffect(audio) { PlaybackPositionTracker(audio, positionMs).track() }
    // Keyed on the requester, which never changes, so this runs once per entry into the
    // composition; the focusRequester modifier below must be attached for focus to land on this
    // box.
    LaunchedEffect(focus) { DelayedAction(focus).run() }
    // Modifier order matters: focusRequester comes before focusable so the requester points at
    // this node, and onKeyEvent sees keys only while the box holds focus. pointerInput is keyed on
    // the two state holders, not on their values, so its gesture loop restarts only when a new
    // song brings new holders.
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusRequester(focus)
            .focusable()
            .onKeyEvent(MediaKeyHandler(audio, song, ended, hideAt, trackIndex) as (KeyEvent) -> Boolean)
            .pointerInput(hideAt, playing) { StartupTask(hideAt, playing).start(this) },
    ) {
        // PlayerScreen takes every player and state above and returns a function that is invoked
        // with the BoxWithConstraints scope as its receiver, so it can read the box's constraints.
        KaraokeScreen(song, video, nav, audio, lyrics, positionMs, hideAt, playing, loadError, ended, trackIndex)
            .invoke(this, currentComposer, 0)
    }
}

/** A video entry [title] played full screen from [url], with remote keys, taps and controls that hide after 4 s. */
@Composable
@Suppress("UNCHECKED_CAST")
fun VideoScreen(nav: PageNavigator, title: String, url: String) {
    val context = LocalContext.current
    // Keyed on url: a new address builds a new player, and the states below, which are keyed on
    // that player, start over with it.
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            playWhenReady = true
            prepare()
        }
    }
    val playing = remember(player) { mutableStateOf(false) }
    val buffering = remember(player) { mutableStateOf(false) }
    val ended = remember(player) { mutableStateOf(false) }
    val error = remember(player) { mutableStateOf<String?>(null) }
    val hideAt = remember(player) { mutableLongStateOf(System.currentTimeMillis() + 4000) }
    val position = remember(player) { mutableLongStateOf(0L) }
    val focus = remember { FocusRequester() }
    // The same lifecycle effect as in the karaoke player, but with one player and a buffering flag
    // in place of the second player.
    DisposableEffect(player, PlayerLifecycleEffect(player, playing, buffering, ended, hideAt, error) as DisposableEffectScope.() -> DisposableEffectResult)
    FullScreenEffect()
    // Keyed on the player, so the position feed starts afresh when the url changes.
    LaunchedEffect(player) { PositionPoller(player, position) }
    // Keyed on the deadline's value, so each change of hideAt cancels the running job and starts
    // one for the new deadline. The visibility check below reads the clock only when this content
    // recomposes; the deadline passing does not by itself trigger a recomposition.
    LaunchedEffect(hideAt.longValue) { TokenExpiryJob(hideAt).invoke(this) }
    LaunchedEffect(focus) { DelayedAction(focus).run() }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusRequester(focus)
            .focusable()
            .onKeyEvent(KeyEventHandler(player, ended, hideAt, 1) as (KeyEvent) -> Boolean)
            .pointerInput(hideAt, playing) { ApplyActionJob(this, hideAt, playing) },
    ) {
        // The factory runs once, when the view is first created, and hands the player to the video
        // view.
        AndroidView(factory = VideoViewFactory(player, 1) as (android.content.Context) -> android.view.View, modifier = Modifier.fillMaxSize())
        // Read once so that the smart cast to non-null holds in the branches below.
        val errorText = error.value
        // the controls stay while paused or failed, and otherwise until the hide deadline
        if (errorText != null || !playing.value || System.currentTimeMillis() < hideAt.longValue) {
            Column(
                Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.8f), Color.Transparent)))
                    .padding(24.dp),
            ) {
                AdaptiveText(title)
                Spacer(Modifier.height(6.dp))
                // ExoPlayer reports C.TIME_UNSET, a negative value, while the length is unknown,
                // so only a positive duration is formatted and anything else shows --:--.
                val duration = player.duration
                // The status follows a fixed priority: an error text first, then buffering, then
                // pause, and only while playing the position over the duration.
                val status = when {
                    errorText != null -> errorText
                    buffering.value -> "Загрузка…"
                    !playing.value -> "Пауза"
                    else -> formatDuration(position.longValue) + " / " + (if (duration > 0L) formatDuration(duration) else "--:--")
                }
                // Red for an error and gold otherwise; the Color is built from the raw ULong value
                // of the AppColors constant.
                AdaptiveText(status, color = Color(if (errorText != null) AppColors.colorRed.toULong() else AppColors.colorGold.toULong()))
            }
            // Touch buttons are added only when the device is not a TV; on a TV, the key handler
            // on the box drives playback.
            if (!Device.isTv) {
                Row(
                    Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(32.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(MaterialIcons.rewindIcon.value as ImageVector, size = 56.dp, onClick = SeekStepAction(player, hideAt, 2) as () -> Unit)
                    // The middle button shows pause while playing and the play arrow otherwise;
                    // its action receives ended and hideAt along with the player.
                    IconButton(if (playing.value) MaterialIcons.pauseIcon.value as ImageVector else MaterialIcons.getPlayArrow(), size = 76.dp, onClick = PlayPauseAction(player, ended, hideAt, 1) as () -> Unit)
                    IconButton(MaterialIcons.forwardIcon.value as ImageVector, size = 56.dp, onClick = SeekStepAction(player, hideAt, 3) as () -> Unit)
                }
            }
        }
    }
}
