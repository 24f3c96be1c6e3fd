package app.karaoke

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 1, 2 and 8: the start shows the login page, an approved code opens the catalog, logout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    @Test
    fun startShowsTheLoginPage() {
        launch()
        assertEquals(9, shownCode().length)
        waitFor("и введите код")
        // Back at the root: the first press arms the exit, the second closes the app.
        repeat(2) {
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            pass(100)
        }
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun approvedCodeOpensTheCatalogAndStoresTheToken() {
        launch()
        approveOnPhone(shownCode())
        waitFor("Поп")
        assertNotNull(prefs.getString("token", null))
    }

    @Test
    fun logoutReturnsToLogin() {
        logIn()
        compose.onAllNodesWithText("Подписка")[0].performClick()
        waitFor("Месяц")
        compose.onAllNodesWithText("Выйти из аккаунта")[0].performScrollTo().performClick()
        shownCode()
        assertNull(prefs.getString("token", null))
    }

    @Test
    fun anExpiredCodeStartsOver() {
        backend.setCodeLifetimeSeconds(1)
        launch()
        val first = shownCode()
        waitUntil { shownCode() != first }
    }

    @Test
    fun aRejectedTokenReturnsToLogin() {
        logIn()
        waitFor("Поп")
        // the server ends the session (as a logout elsewhere would); the next request gets a 401
        val conn = URL(backend.baseUrl + "vk-tv/v1/logout").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.setRequestProperty("X-VKTV-Token", prefs.getString("token", null))
        assertEquals(200, conn.responseCode)
        compose.onAllNodesWithText("Поп")[0].performClick()
        shownCode()
        assertNull(prefs.getString("token", null))
    }
}
