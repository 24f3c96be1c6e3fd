/*
 * Tests ApiClient against BackendStub, with the client built over the app's preferences as
 * MainActivity builds it. Calls that need an account first log in through the device-code flow:
 * start a login, approve it through the QR address, then poll. Each failing call is checked
 * through statusOf, which gives the StatusException code, or -1 when the call returns.
 */
package app.vk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.karaoke.StatusException
import app.karaoke.Track
import app.stub.BackendStub
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.vkaraoke.tv.MainActivity
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own backend, which
     * stop() shuts down after the test.
     */
    private val backend = BackendStub(0)

    @After
    fun stop() = backend.stop()

    /** The client as MainActivity builds it: over the app's preferences, with the base-URL setting. */
    private fun client(baseUrl: String = backend.baseUrl): ApiClient {
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)
        // commit() writes before it returns, so the client created on the next line sees this base
        // URL.
        prefs.edit().putString(MainActivity.KEY_BASE_URL, baseUrl).commit()
        return ApiClient(prefs)
    }

    /** Opens the QR address and confirms the code, as a phone would. */
    private fun approveOnPhone(qrUrl: String) {
        val conn = URL(qrUrl).openConnection() as HttpURLConnection
        assertEquals(200, conn.responseCode)
        conn.disconnect()
    }

    /**
     * Only a StatusException is turned into its code; any other exception still fails the test.
     */
    private fun statusOf(block: suspend () -> Unit): Int = runBlocking {
        try {
            block()
            -1
        } catch (e: StatusException) {
            e.code
        }
    }

    @Test
    fun logsInListsSearchesAndBuys() = runBlocking {
        val api = client()
        val start = api.startDeviceLogin()
        // Before the phone approves the code, a poll returns null, meaning the login is still
        // pending.
        assertNull(api.pollDeviceCode(start.deviceCode))
        approveOnPhone(start.qrUrl)
        // After approval the poll returns "ok"; the catalog, search, profile and plan calls below
        // rely on that login.
        assertEquals("ok", api.pollDeviceCode(start.deviceCode))

        val root = api.fetchCatalog("")
        assertTrue(root.folders.any { it.path == "pop" && it.song == null })
        val pop = api.fetchCatalog("pop")
        assertEquals("", pop.parent)
        assertTrue(pop.songs.all { it.song != null })
        assertTrue(api.searchVideos("summer").any { it.title == "Summer Lights" })

        val me = api.fetchProfile()
        assertEquals(false, me.active)
        val plans = api.fetchPlans()
        assertEquals(2, plans.size)
        assertTrue(api.fetchPaymentLink(plans[0].productId).startsWith(backend.baseUrl))
    }

    @Test
    fun statusErrorsReachTheCaller() {
        val api = client()
        // No login has been done yet, so the profile request gets a 401.
        assertEquals(401, statusOf { api.fetchProfile() })
        val start = runBlocking { api.startDeviceLogin() }
        approveOnPhone(start.qrUrl)
        runBlocking { api.pollDeviceCode(start.deviceCode) }
        val song = runBlocking { api.fetchCatalog("").songs.first().song!! }
        // The account is not paid, so the song's meta is refused with a 403.
        assertEquals(403, statusOf { api.fetchVideoMeta(song) })
        backend.stop()
        // With the backend stopped, the failed connection is reported as code 0.
        assertEquals(0, statusOf { api.fetchCatalog("") })
        // a reply that the network cuts short after its headers fails the same way (a GET tries twice)
        ServerSocket(0).use { server ->
            thread {
                // The server answers twice because a GET tries twice.
                repeat(2) {
                    server.accept().use { socket ->
                        val request = socket.getInputStream().bufferedReader()
                        while (request.readLine().isNotEmpty()) Unit
                        // The chunk header announces 0x63 = 99 bytes, but only the 10 bytes of
                        // {"folders" follow before the socket closes, so the body is cut short.
                        socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n63\r\n{\"folders\"".toByteArray())
                    }
                }
            }
            // A new client for this port sees the cut reply and also reports code 0.
            assertEquals(0, statusOf { client("http://127.0.0.1:${server.localPort}/").fetchCatalog("") })
        }
    }

    @Test
    fun songMetaLabelsTheTracksAndFallsBackToTheVideos() = runBlocking {
        val api = client()
        val start = api.startDeviceLogin()
        approveOnPhone(start.qrUrl)
        api.pollDeviceCode(start.deviceCode)
        // Without a paid account the meta request would get a 403, as in
        // statusErrorsReachTheCaller.
        backend.setPaid("Гость", true)
        val song = api.searchVideos("Iron Bridge").first().song!!
        val meta = api.fetchVideoMeta(song)
        // untyped "Iron Bridge+.mp3" and "Iron Bridge.mp3": the '+' one is the vocal, the other the minus
        assertEquals(listOf("С голосом (+)", "Минус (−)"), meta.tracks.map { (it as Track).label })
        assertEquals(listOf("vocal", "minus"), meta.tracks.map { (it as Track).kind })
        // no "backgrounds": the videos' urls, then the default video
        assertEquals(2, meta.backgrounds.size)
        assertTrue((meta.backgrounds.last() as String).endsWith("bg1.wav"))
        assertTrue(meta.units.isNotEmpty())
    }
}
