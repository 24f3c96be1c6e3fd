package app.karaoke

import android.view.KeyEvent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 5, 6 and the paywall: an unpaid song, karaoke playback with remote keys, video entries. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest : AppTest() {
    private fun open(title: String) {
        waitFor(title)
        compose.onAllNodesWithText(title)[0].performClick()
    }

    private fun status() = texts().first { " · " in it }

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
        press(KeyEvent.KEYCODE_MEDIA_PAUSE)
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertFalse(status().contains("Песня закончилась"))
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
