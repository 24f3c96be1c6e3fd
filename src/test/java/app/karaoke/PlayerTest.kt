package app.karaoke

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 5, 6 and the paywall: an unpaid song, karaoke playback with remote keys, video entries. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerTest : AppTest() {
    private fun open(title: String) {
        waitFor(title)
        compose.onAllNodesWithText(title)[0].performClick()
    }

    private fun status() = texts().first { " · " in it }

    /** The lower third of the window as drawn: where the two lyric lines are. */
    private fun lyricsArea(): Bitmap {
        lateinit var area: Bitmap
        scenario.onActivity {
            val view = it.window.decorView
            val whole = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(whole))
            area = Bitmap.createBitmap(whole, 0, view.height * 2 / 3, view.width * 2 / 3, view.height / 3)
        }
        return area
    }

    @Test
    fun unpaidSongShowsThePaywallAndItsChipOpensPlans() {
        logIn()
        open("Morning Train")
        waitFor("нужна подписка")
        compose.onAllNodesWithText("Выбрать тариф")[0].performClick()
        waitFor("Чтобы петь «Morning Train», оформите подписку.")
        waitFor("Месяц")
    }

    @Test
    fun paidSongPlaysAndFollowsTheRemote() {
        logIn()
        assertTrue(backend.setPaid("Гость", true))
        open("Morning Train")
        // Robolectric's audio output takes the whole track at once, so the song plays to its end.
        waitFor("С голосом (+)  ·  Песня закончилась")
        waitFor("Включить: минус (−)")
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(status().startsWith("Минус (−)"))
        assertTrue(texts().contains("Включить: с голосом (+)"))
        val atTheEnd = lyricsArea()
        press(KeyEvent.KEYCODE_MEDIA_PAUSE)
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertFalse(status().contains("Песня закончилась"))
        // 10 s earlier in the song, other lyric lines are shown and highlighted
        assertFalse(lyricsArea().sameAs(atTheEnd))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("Минус (−)  ·  Песня закончилась")
    }

    @Test
    fun videoEntryPlaysAndAMissingVideoGivesTheHint() {
        logIn()
        assertTrue(backend.setPaid("Гость", true))
        open("Клипы")
        open("Old Tape")
        waitFor("обновите плагин")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        open("Dance Floor")
        waitUntil { texts().any { Regex("\\d:\\d\\d / \\d:\\d\\d").matches(it) || it == "Пауза" } }
        assertTrue(texts().contains("Dance Floor"))
    }
}
