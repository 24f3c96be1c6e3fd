package app.karaoke

import android.content.Context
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
import pro.vkaraoke.tv.MainActivity
import java.net.HttpURLConnection
import java.net.URL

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
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        backend.stop()
    }

    fun nodes(text: String): SemanticsNodeInteractionCollection =
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true)

    fun waitFor(text: String, timeoutMs: Long = 15_000) =
        compose.waitUntil(timeoutMs) { nodes(text).fetchSemanticsNodes().isNotEmpty() }

    /** Every text on screen, in tree order. */
    fun texts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
    }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The user code that the login page shows. */
    fun shownCode(): String {
        val code = Regex("[A-Z0-9]{4}-[A-Z0-9]{4}")
        compose.waitUntil(15_000) { texts().any { code.matches(it) } }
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
