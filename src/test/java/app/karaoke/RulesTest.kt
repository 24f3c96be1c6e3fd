/*
 * Checks the player's rules directly, without an activity: how lyric syllables group into lines,
 * how a tap moves the controls' deadline, and how a seek is clamped. Each test builds its objects
 * by hand and asserts on their fields or on the player's position.
 */
package app.karaoke

import android.os.Looper
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.karaoke2.seekBy
import app.stub.BackendStub
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the player rests on: lyric lines, the controls' hide deadline, seek limits. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun lyricsAreGroupedByLineAndTheCountInStartsAtTheFirstLine() {
        val units = listOf(Syllable("b", false, 2, 4000), Syllable("a", false, 1, 2500), Syllable("a2", true, 1, 2900))
        val lyrics = ItemGroups(units)
        assertEquals(listOf(listOf(1, 2), listOf(0)), lyrics.groups)
        assertArrayEquals(intArrayOf(1, 0, 0), lyrics.groupOfItem)
        assertEquals(2500L, lyrics.firstStartTime)
        // a song that starts singing within 1.5 s gets no count-in
        assertEquals(0L, ItemGroups(listOf(Syllable("x", false, 0, 1400))).firstStartTime)
    }

    @Test
    fun aTapShowsHiddenOrPausedControlsForFourSecondsAndHidesShownOnes() {
        val hideAt = mutableLongStateOf(0L)
        val playing = mutableStateOf(true)
        val tap = ActivityTimeoutHandler(hideAt, playing, 0)
        tap.invoke(Offset.Zero)
        // The 3900..4000 window allows for the ms that pass between the tap and this check.
        assertTrue(hideAt.longValue - System.currentTimeMillis() in 3_900..4_000)
        tap.invoke(Offset.Zero)
        // A tap while the controls show and playback runs sets the deadline to 0, which hides
        // them.
        assertEquals(0L, hideAt.longValue)
        playing.value = false
        hideAt.longValue = System.currentTimeMillis() + 2_000
        tap.invoke(Offset.Zero)
        // While paused, a tap with 2 s left still resets the deadline to about 4 s.
        assertTrue(hideAt.longValue - System.currentTimeMillis() > 3_900)
    }

    @Test
    fun seeksStopAtTheStartAndOneSecondBeforeTheEnd() {
        val backend = BackendStub(0)
        val player = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()
        try {
            player.setMediaItem(MediaItem.fromUri(backend.baseUrl + "media/bg1.wav"))
            player.prepare()
            val end = System.currentTimeMillis() + 10_000
            // Polls for up to 10 s, idling the main looper so the player's callbacks run; the
            // duration used below is known only once the player is ready.
            while (player.playbackState != Player.STATE_READY && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val hideAt = mutableLongStateOf(0L)
            // Seeking back 10 s from the start stops at 0 and still pushes the deadline into the
            // future.
            seekBy(player, hideAt, -10_000)
            assertEquals(0L, player.currentPosition)
            assertTrue(hideAt.longValue > System.currentTimeMillis())
            seekBy(player, hideAt, 60_000)
            assertEquals(player.duration - 1_000, player.currentPosition)
        } finally {
            player.release()
            backend.stop()
        }
    }
}
