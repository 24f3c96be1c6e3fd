package app.karaoke

import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.stub.BackendStub
import org.junit.After
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import pro.vkaraoke.tv.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Starts the stand-in backend and MainActivity pointed at it, as a user opens the app. */
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    val backend = BackendStub(0)
    lateinit var scenario: ActivityScenario<MainActivity>

    val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    fun launch() {
        prefs.edit().putString(MainActivity.KEY_BASE_URL, backend.baseUrl).commit()
        // app time (main looper and Compose clock) passes as real time does: see pass()
        compose.mainClock.autoAdvance = false
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /** Lets ms pass in real time (the backend's) and in the app's time (main looper and Compose clock). */
    fun pass(ms: Long) {
        repeat((ms / 20).toInt()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            compose.mainClock.advanceTimeBy(20)
            compose.waitForIdle()
        }
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        backend.stop()
    }

    fun nodes(text: String): SemanticsNodeInteractionCollection =
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true)

    fun waitFor(text: String, timeoutMs: Long = 15_000) = waitUntil(timeoutMs) { nodes(text).fetchSemanticsNodes().isNotEmpty() }

    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; on screen: " + texts() }
            pass(100)
        }
    }

    /** A remote-control key, down and up, sent to the activity's window. */
    fun press(code: Int) {
        scenario.onActivity {
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        pass(200)
    }

    /** Every text on screen, in tree order. */
    fun texts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
    }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The user code that the login page shows. */
    fun shownCode(): String {
        val code = Regex("[A-Z0-9]{4}-[A-Z0-9]{4}")
        waitUntil { texts().any { code.matches(it) } }
        return texts().first { code.matches(it) }
    }

    /** Opens the app and logs in as a phone approves the shown code; the catalog root opens. */
    fun logIn() {
        launch()
        approveOnPhone(shownCode())
        waitFor("Подписка")
    }

    /** Confirms the shown device code at the stand-in's verify address, as a phone would. */
    fun approveOnPhone(userCode: String) {
        val conn = URL(backend.baseUrl + "verify?code=" + userCode).openConnection() as HttpURLConnection
        check(conn.responseCode == 200)
        conn.disconnect()
    }
}
