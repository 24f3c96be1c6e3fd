package app.karaoke

import android.app.Application
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 7: the plans screen lists the plans, a plan gives its payment link, a paid account is seen. */
@RunWith(RobolectricTestRunner::class)
class PlansTest : AppTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun choosePlan() {
        logIn()
        compose.onAllNodesWithText("Подписка")[0].performClick()
        waitFor("199 ₽ в месяц")
        waitFor("Гость")
        compose.onAllNodesWithText("Месяц")[0].performClick()
    }

    @Test
    fun onATvThePlanShowsItsLinkAndThePollKeepsWaiting() {
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        choosePlan()
        waitFor(backend.baseUrl + "pay?product=1")
        // the remote lands on "new link", not on the logout chip below the disabled plans
        compose.onAllNodesWithText("Новая ссылка")[0].assertIsFocused()
        pass(6_000)
        assertFalse(texts().any { "Подписка оформлена" in it })
    }

    @Test
    fun onAPhoneThePlanOpensTheBrowserAndPaymentIsNoticed() {
        choosePlan()
        var started: Intent? = null
        waitUntil {
            started = shadowOf(app).nextStartedActivity
            started != null
        }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertTrue(started!!.dataString!!.startsWith(backend.baseUrl))
        // The stand-in never pays: only the test marks the account paid; the poller sees it.
        assertTrue(backend.setPaid("Гость", true))
        waitFor("Подписка оформлена", 20_000)
    }
}
