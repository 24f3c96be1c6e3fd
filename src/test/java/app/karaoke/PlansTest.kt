package app.karaoke

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 7: the plans screen lists the plans, a plan opens its payment link, a paid account is seen. */
@RunWith(RobolectricTestRunner::class)
class PlansTest : AppTest() {
    @Test
    fun planOpensThePaymentLinkAndPaymentIsNoticed() {
        logIn()
        compose.onAllNodesWithText("Подписка")[0].performClick()
        waitFor("Месяц")
        waitFor("199 ₽ в месяц")
        waitFor("Гость")
        compose.onAllNodesWithText("Месяц")[0].performClick()
        // On a phone the link opens in the browser.
        var started: Intent? = null
        waitUntil {
            started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            started != null
        }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertTrue(started!!.dataString!!.startsWith(backend.baseUrl))
        // The stand-in never pays: only the test marks the account paid; the poller sees it.
        assertTrue(backend.setPaid("Гость", true))
        waitFor("Подписка оформлена", 20_000)
    }
}
