/*
 * TvLauncher: starts the app by hand, playing the TV's part and no more. It starts the stand-in
 * backend (BackendStub) on 127.0.0.1, points the app's own base-URL preference at it, starts
 * MainActivity under Robolectric on a TV (UI mode "television", 1920x1080, no touch screen), then
 * performs the steps given in -Dkeys one at a time; after each it prints the texts on screen (the
 * focused element's marked "> ") and saves a screenshot (Robolectric's native graphics) to
 * <build dir>/screens/NN-step.png (or -Dscreens=DIR). The stand-in takes a free port (or -Dport=N).
 *
 * Run after a build (README, "Start"):
 *   mvn -B -q test -Dtest=TvLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dkeys="approve,wait:3s,DOWN,OK"
 * Steps, separated by commas:
 *   UP DOWN LEFT RIGHT OK BACK PLAY_PAUSE ...  remote-control keys (also ENTER, MENU, PLAY, PAUSE, STOP,
 *                FF, REWIND, NEXT, PREVIOUS, or any android.view.KeyEvent KEYCODE_ name without "KEYCODE_")
 *   text:WORDS   types WORDS into the focused text field, as the on-screen keyboard does
 *   ime          presses the on-screen keyboard's action key (search / done) of that field
 *   wait:3s      lets 3 seconds pass (also wait:500ms, wait:3)
 *   approve      reads the user code on screen and approves it at the stand-in's verify page, as a phone
 *                does, then waits (at most 15 s) until the screen changes
 * A plain `mvn test` does not run it (its name matches none of Surefire's test patterns).
 */
package app.stub

import android.app.Activity
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvLauncher {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStub
    private lateinit var activity: Activity

    @Test
    fun run() {
        val steps = System.getProperty("keys", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        steps.filter { ':' !in it && it.lowercase() != "approve" && it.lowercase() != "ime" }.forEach { keyCode(it.uppercase()) }
        val dir = screensDir().apply { mkdirs(); listFiles()?.filter { it.name.endsWith(".png") }?.forEach { it.delete() } }
        backend = BackendStub(Integer.getInteger("port", 0))
        try {
            println("Backend stand-in: ${backend.baseUrl} (codes are approved at ${backend.baseUrl}verify)")
            val app = ApplicationProvider.getApplicationContext<Application>()
            // the app's own setting: MainActivity keeps a base URL that is already in its preferences
            val main = Class.forName(MAIN)
            app.getSharedPreferences(main.getField("PREFS_NAME").get(null) as String, Context.MODE_PRIVATE).edit()
                .putString(main.getField("KEY_BASE_URL").get(null) as String, backend.baseUrl).commit()
            // the TV: UI mode television, not in touch mode; app time passes as real time does
            shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            compose.mainClock.autoAdvance = false
            val scenario = ActivityScenario.launch<Activity>(Intent(Intent.ACTION_MAIN).setClassName(app, MAIN))
            scenario.onActivity { activity = it }
            println("\n== 00 start ==")
            settle()
            show(dir, 0, "start")
            for ((i, step) in steps.withIndex()) {
                println("\n== %02d %s ==".format(i + 1, step))
                perform(step)
                settle()
                show(dir, i + 1, step)
                if (activity.isFinishing || activity.isDestroyed) {
                    println("(the app has closed)")
                    break
                }
            }
        } finally {
            backend.stop()
        }
    }

    private fun perform(step: String) {
        val lower = step.lowercase()
        when {
            lower == "approve" -> approve()
            lower == "ime" -> textField()?.performImeAction()
            lower.startsWith("text:") -> textField()?.performTextInput(step.substring(5))
            lower.startsWith("wait:") -> {
                val m = Regex("(\\d+)\\s*(ms|s)?").matchEntire(lower.substring(5).trim())
                    ?: throw IllegalArgumentException("bad wait: $step (e.g. wait:3s, wait:500ms)")
                pass(m.groupValues[1].toLong() * (if (m.groupValues[2] == "ms") 1 else 1000))
            }
            else -> press(keyCode(step.uppercase()))
        }
    }

    /** A remote-control key: down and up, sent to the activity's window as a TV's input does. */
    private fun press(code: Int) {
        val t = SystemClock.uptimeMillis()
        val source = InputDevice.SOURCE_DPAD or InputDevice.SOURCE_KEYBOARD
        activity.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, source))
        pass(50)
        if (!activity.isDestroyed) {
            activity.dispatchKeyEvent(KeyEvent(t, t + 50, KeyEvent.ACTION_UP, code, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, source))
        }
    }

    private fun keyCode(name: String): Int = KEYS[name]
        ?: runCatching { KeyEvent::class.java.getField("KEYCODE_$name").getInt(null) }.getOrNull()
        ?: throw IllegalArgumentException("unknown key: $name (e.g. UP DOWN LEFT RIGHT OK BACK PLAY_PAUSE)")

    /** The focused text field, else the first one on screen; null (and a note) when there is none. */
    private fun textField() = (compose.onAllNodes(isFocused() and hasSetTextAction()).firstOrNull()
        ?: compose.onAllNodes(hasSetTextAction()).firstOrNull())
        .also { if (it == null) println("(no text field on screen)") }

    private fun SemanticsNodeInteractionCollection.firstOrNull() =
        if (fetchSemanticsNodes(atLeastOneRootRequired = false).isEmpty()) null else onFirst()

    /** Approves the user code shown on screen at the stand-in's verify page, as a phone's browser does. */
    private fun approve() {
        val code = screen().firstNotNullOfOrNull { CODE.find(it)?.value }
        if (code == null) {
            println("approve: no user code (XXXX-XXXX) on screen")
            return
        }
        val before = screen()
        val conn = URL(backend.baseUrl + "verify?code=" + code).openConnection() as HttpURLConnection
        println("approve: GET ${conn.url} -> HTTP ${conn.responseCode}")
        conn.disconnect()
        // the TV notices at its next poll: wait (at most 15 s) until the screen changes
        var waited = 0L
        while (waited < 15000 && screen() == before) { pass(100); waited += 100 }
    }

    /** Lets ms pass in real time (the backend's) and in the app's time (main looper and Compose clock). */
    private fun pass(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 20L)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            compose.mainClock.advanceTimeBy(step)
            compose.waitForIdle()
            left -= step
        }
    }

    /** Waits until the screen, digits aside (clocks), has not changed for 0.6 s (at least 0.4 s, at most 5 s). */
    private fun settle() {
        val digits = Regex("\\d")
        var last = screen().map { it.replace(digits, "#") }
        var stable = 0L
        var total = 0L
        while (total < 5000 && (total < 400 || stable < 600)) {
            pass(100)
            total += 100
            val now = screen().map { it.replace(digits, "#") }
            if (now == last) stable += 100 else { stable = 0; last = now }
        }
    }

    /** Texts on screen, in tree order: text "  x", text field "  [x]", description "  (x)"; focus "> ". */
    private fun screen(): List<String> {
        val out = ArrayList<String>()
        if (activity.isDestroyed) return out
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { collect(it, false, out) }
        return out
    }

    private fun collect(node: SemanticsNode, inFocus: Boolean, out: MutableList<String>) {
        val c = node.config
        val focused = c.getOrNull(SemanticsProperties.Focused) == true
        val mark = if (inFocus || focused) "> " else "  "
        val before = out.size
        c.getOrNull(SemanticsProperties.EditableText)?.let { out.add("$mark[$it]") }
        c.getOrNull(SemanticsProperties.Text)?.forEach { out.add("$mark$it") }
        c.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out.add("$mark($it)") }
        node.children.forEach { collect(it, inFocus || focused, out) }
        if (focused && !inFocus && out.size == before) out.add("> (focused element without text)")
    }

    private fun show(dir: File, n: Int, step: String) {
        val lines = screen()
        lines.forEach { println(it) }
        if (lines.isEmpty()) println("  (no text on screen)")
        if (activity.isDestroyed) return
        val file = File(dir, "%02d-%s.png".format(n, step.replace(Regex("[^A-Za-z0-9_]+"), "_").take(40)))
        try {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.path}")
        } catch (e: Throwable) {
            println("(no screenshot: $e)")
        }
    }

    /** <build dir>/screens beside the test classes, or -Dscreens=DIR. */
    private fun screensDir(): File {
        System.getProperty("screens")?.let { return File(it) }
        val url = TvLauncher::class.java.getResource("TvLauncher.class")
        if (url?.protocol != "file") return File("target/screens")
        val buildDir = File(url.toURI()).parentFile.parentFile.parentFile.parentFile
        val cwd = File("").absoluteFile
        return File(buildDir, "screens").let { if (it.startsWith(cwd)) it.relativeTo(cwd) else it }
    }

    companion object {
        const val MAIN = "pro.vkaraoke.tv.MainActivity"
        val CODE = Regex("\\b[A-Z0-9]{4}-[A-Z0-9]{4}\\b")
        val KEYS = mapOf(
            "UP" to KeyEvent.KEYCODE_DPAD_UP, "DOWN" to KeyEvent.KEYCODE_DPAD_DOWN,
            "LEFT" to KeyEvent.KEYCODE_DPAD_LEFT, "RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT,
            "OK" to KeyEvent.KEYCODE_DPAD_CENTER, "BACK" to KeyEvent.KEYCODE_BACK,
            "PLAY_PAUSE" to KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "PLAY" to KeyEvent.KEYCODE_MEDIA_PLAY,
            "PAUSE" to KeyEvent.KEYCODE_MEDIA_PAUSE, "STOP" to KeyEvent.KEYCODE_MEDIA_STOP,
            "FF" to KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, "REWIND" to KeyEvent.KEYCODE_MEDIA_REWIND,
            "NEXT" to KeyEvent.KEYCODE_MEDIA_NEXT, "PREVIOUS" to KeyEvent.KEYCODE_MEDIA_PREVIOUS)
    }
}
