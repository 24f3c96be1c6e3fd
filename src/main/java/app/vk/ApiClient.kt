/*
 * Talks to the VK TV backend over HTTP and turns its JSON replies into the data classes declared
 * here. Each public call builds a path with URL-encoded query values and passes it to requestApi,
 * which runs fetchJson on the IO dispatcher; fields are then read mostly with opt-getters, so
 * missing keys become defaults. Login state is the single "token" entry in the given
 * SharedPreferences: pollDeviceCode writes it, logout removes it, and authHeaders reads it for
 * every request marked auth. The device login needs startDeviceLogin first, then repeated
 * pollDeviceCode calls with its deviceCode until "ok" or "expired".
 */
package app.vk

import app.karaoke.AccountInfo
import app.karaoke.DeviceStart
import app.karaoke.Folder
import app.karaoke.PlanDetails
import app.karaoke.Playlist
import app.karaoke.SongEntry
import app.karaoke.SongRef
import app.karaoke.StatusException
import app.karaoke.Syllable
import app.karaoke.Track

import app.util.Device
import app.util.JsonHelpers

import android.content.SharedPreferences
import android.os.Build

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

/** VK TV backend client. Auth via the stored device token (SharedPreferences); one call
 *  per thing the UI needs. */
class ApiClient(private val prefs: SharedPreferences) {

    // Subfolder entries carry a null ref and are navigated by path; playable songs come from
    // parseEntry and carry a SongRef.

    /**
     * The path is URL-encoded, so slashes and spaces in a folder path reach the server as one
     * query value.
     */
    suspend fun fetchCatalog(path: String): Folder {
        val json = requestApi("GET", "vk-tv/v1/catalog?video=1&path=${URLEncoder.encode(path, "UTF-8")}", auth = true)
        /**
         * A missing title or path becomes an empty string, not null; only parent can be null.
         */
        fun folders(arr: JSONArray?) = JsonHelpers.objects(arr).map { o ->
            SongEntry(o.optString("title"), o.optString("path"), null)
        }
        fun songs(arr: JSONArray?) = JsonHelpers.objects(arr).map { o -> parseEntry(o) }
        return Folder(
            json.optString("path"), JsonHelpers.optStringOrNull(json, "parent"), json.optString("title"),
            folders(json.optJSONArray("folders")), songs(json.optJSONArray("files")),
        )
    }

    /** Search with video=1 (everything that has video), up to 150 results. */
    suspend fun searchVideos(query: String): List<SongEntry> {
        // Encoding the query keeps characters such as '&' or '#' from splitting the query string.
        val enc = URLEncoder.encode(query, "UTF-8")
        val json = requestApi("GET", "vk-tv/v1/search?video=1&limit=150&q=$enc", auth = true)
        return JsonHelpers.objects(json.optJSONArray("items")).map { o -> parseEntry(o) }
    }

    // ---- device-code login ----
    suspend fun startDeviceLogin(): DeviceStart {
        // The device kind and a name built from manufacturer and model are sent so the server can
        // label this login.
        val kind = if (Device.isTv) "tv" else "phone"
        // Null parts are dropped before joining, and the result is cut to 80 characters.
        val deviceName = listOfNotNull(Build.MANUFACTURER, Build.MODEL)
            .joinToString(" ").take(80)
        val json = requestApi("POST", "vk-tv/v1/device/start",
            JSONObject().put("device_name", deviceName).put("device_kind", kind), auth = false)
        // The four codes and URLs are required and throw if absent; the expiry falls back to 600
        // and the poll interval to 5, with a floor of 2, so an interval of 1 from the server
        // becomes 2.
        return DeviceStart(
            json.getString("device_code"), json.getString("user_code"),
            json.getString("verify_url"), json.getString("qr_url"),
            json.optInt("expires_in", 600), json.optInt("interval", 5).coerceAtLeast(2),
        )
    }

    /** One poll tick. "ok" = the token was saved; "expired" = start over; null = still waiting. */
    suspend fun pollDeviceCode(deviceCode: String): String? {
        // Sent without auth, since no token exists until this poll reports "ok".
        val json = requestApi("POST", "vk-tv/v1/device/poll",
            JSONObject().put("device_code", deviceCode), auth = false)
        // Any status other than "ok" or "expired", including a missing one, means keep polling.
        return when (json.optString("status")) {
            "ok" -> { saveToken(json.getString("token")); "ok" }
            "expired" -> "expired"
            else -> null
        }
    }

    suspend fun logout() {
        try {
            // Any failure of the server call, including a network error, is swallowed so that
            // logout always clears the local token.
            requestApi("POST", "vk-tv/v1/logout", JSONObject(), auth = true)
        } catch (e: Exception) {
            // request failed – still drop the token locally below
        }
        saveToken(null)
    }

    // ---- account / plans / pay ----
    suspend fun fetchProfile(): AccountInfo {
        val json = requestApi("GET", "vk-tv/v1/me", null, auth = true)
        // A missing subscription object is replaced by an empty one, so every subscription field
        // falls to false, null or empty instead of throwing.
        val subscription = json.optJSONObject("subscription") ?: JSONObject()
        // untilText uses optString and is therefore "" rather than null when absent, unlike plan
        // and until.
        return AccountInfo(
            json.optJSONObject("user")?.optString("name") ?: "",
            json.optBoolean("can_play"),
            subscription.optBoolean("active"),
            JsonHelpers.optStringOrNull(subscription, "plan"), JsonHelpers.optStringOrNull(subscription, "until"),
            subscription.optString("until_text"),
            subscription.optBoolean("unlimited"),
        )
    }

    suspend fun fetchPlans(): List<PlanDetails> {
        val json = requestApi("GET", "vk-tv/v1/plans", null, auth = true)
        // product_id is required per plan and throws if a plan lacks it; name and price default to
        // empty strings.
        return JsonHelpers.objects(json.optJSONArray("items")).map { o ->
            PlanDetails(o.getInt("product_id"), o.optString("name"), o.optString("price_text"))
        }
    }

    /**
     * Returns the URL the server gives for paying for the chosen product; a reply without "url"
     * throws.
     */
    suspend fun fetchPaymentLink(productId: Int): String {
        val json = requestApi("POST", "vk-tv/v1/pay/link",
            JSONObject().put("product_id", productId), auth = true)
        return json.getString("url")
    }

    // ---- playback ----
    suspend fun fetchVideoUrl(song: SongRef): String {
        // Only the song's file is sent here, while the metadata call also sends its account.
        val json = requestApi("GET", "vk-tv/v1/video?file=${URLEncoder.encode(song.file, "UTF-8")}", auth = true)
        return json.getString("url")
    }

    suspend fun fetchVideoMeta(song: SongRef): Playlist {
        val json = requestApi(
            "GET", "kfn/v1/meta?file=${URLEncoder.encode(song.file, "UTF-8")}" +
                "&account=${URLEncoder.encode(song.account, "UTF-8")}", auth = true,
        )
        // A syllable without "t" gets a start time of 0 ms.
        val syllables = JsonHelpers.objects(json.optJSONArray("units")).map { u ->
            Syllable(u.optString("text"), u.optBoolean("space_before"),
                u.optInt("line"), u.optLong("t"))
        }
        val tracks = JsonHelpers.objects(json.optJSONArray("tracks")).map { t ->
            Track(t.optString("label"), t.optString("kind"), t.optString("url"), t.optBoolean("main"))
        }
        // With two or more tracks and none marked "minus": untyped tracks whose label (before the
        // first '.') contains '+' are the vocal ones; if exactly one other untyped track remains,
        // it is the minus. Only label and kind are changed.
        val labeled = if (tracks.size >= 2 && tracks.none { it.kind == "minus" }) {
            // Example: untyped tracks "Song+.mp3" and "Song.mp3" give canVocal = [Song+.mp3] and
            // canMinus = [Song.mp3], so the first becomes vocal and the second minus.
            val canVocal = tracks.filter { it.kind.isEmpty() && it.label.substringBefore('.').contains('+') }
            val canMinus = tracks.filter { it.kind.isEmpty() && it !in canVocal }
            // With three untyped tracks and no '+', canMinus has three items and the list is left
            // unchanged.
            if (canVocal.isNotEmpty() && canMinus.size == 1) tracks.map {
                when (it) {
                    in canVocal -> Track.withLabelAndKind(it, "С голосом (+)", "vocal")
                    in canMinus -> Track.withLabelAndKind(it, "Минус (−)", "minus")
                    else -> it
                }
            } else tracks
        } else tracks
        // Backgrounds come from the 'backgrounds' array; without it, from the 'videos' urls
        // plus a non-blank default_video.
        val backgrounds = ArrayList<String>()
        // Entries are taken as strings as they come; blanks are removed only when Playlist is
        // built.
        json.optJSONArray("backgrounds")?.let { arr ->
            for (i in 0 until arr.length()) backgrounds.add(arr.optString(i))
        }
        // The fallback depends on the list being empty before blank filtering, so a "backgrounds"
        // array holding only blank strings yields no backgrounds at all.
        if (backgrounds.isEmpty()) {
            JsonHelpers.objects(json.optJSONArray("videos")).forEach { backgrounds.add(it.optString("url")) }
            json.optString("default_video").let { if (it.isNotBlank()) backgrounds.add(it) }
        }
        // Color strings that parseColor cannot use fall back to the given ARGB defaults.
        return Playlist(
            json.optString("title"), labeled, backgrounds.filter { it.isNotBlank() },
            JsonHelpers.parseColor(json.optString("active_color"), 0xFFFFFF00L),
            JsonHelpers.parseColor(json.optString("inactive_color"), 0xFFFFFFFFL),
            syllables,
        )
    }

    // ----

    /** GET requests are retried once when they fail without an HTTP status code. */
    private suspend fun requestApi(
        method: String, path: String, body: JSONObject? = null, auth: Boolean = true,
    ): JSONObject {
        // Only GET is retried, as repeating a POST such as a poll or payment link could act twice
        // on the server.
        if (method == "GET") {
            try {
                return withContext(Dispatchers.IO) { fetchJson(method, path, body, auth) }
            } catch (e: StatusException) {
                // A StatusException with a non-zero code is rethrown at once; code 0 falls through
                // to a second and last attempt.
                if (e.code != 0) throw e
            }
        }
        // Non-GET requests run here once; for GET this is the retry, and its exception reaches the
        // caller.
        return withContext(Dispatchers.IO) { fetchJson(method, path, body, auth) }
    }

    private fun fetchJson(method: String, path: String, body: JSONObject?, auth: Boolean): JSONObject {
        // With auth false no headers are sent even if a token is stored; with auth true and no
        // token, authHeaders returns an empty map and the request goes out without them.
        val conn = openConnection(path, method, body?.toString(), if (auth) authHeaders() else emptyMap())
        // The reply is closed and the connection released even when reading it fails, as a
        // dropped network does; such a failure has no usable reply, so it is code 0 as well.
        val text = try {
            conn.inputStream.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            throw StatusException(e.message ?: e.toString(), 0)
        } finally {
            conn.disconnect()
        }
        return JSONObject(text)
    }

    /**
     * Sends the request to the "base_url" setting joined with the relative path; a reply that is
     * not 2xx throws StatusException with its HTTP code and the server's "error" message, and a
     * failure without an HTTP reply throws it with code 0.
     */
    private fun openConnection(path: String, method: String, body: String?, headers: Map<String, String>): HttpURLConnection {
        try {
            val conn = URL(prefs.getString("base_url", null) + path).openConnection() as HttpURLConnection
            conn.requestMethod = method
            headers.forEach { (name, value) -> conn.setRequestProperty(name, value) }
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = conn.responseCode
            if (code !in 200..299) {
                val text = try {
                    conn.errorStream?.bufferedReader()?.use { it.readText() }.orEmpty()
                } finally {
                    conn.disconnect()
                }
                val message = runCatching { JSONObject(text).optString("error") }.getOrNull().orEmpty()
                throw StatusException(message.ifBlank { "HTTP $code" }, code)
            }
            return conn
        } catch (e: IOException) {
            throw StatusException(e.message ?: e.toString(), 0)
        }
    }

    fun authHeaders(): Map<String, String> {
        // The same token goes in both the Bearer header and X-VKTV-Token.
        val token = prefs.getString("token", null) ?: return emptyMap()
        return mapOf("Authorization" to "Bearer $token", "X-VKTV-Token" to token)
    }

    fun saveToken(token: String?) {
        // A null token removes the key instead of storing null, so authHeaders then sees no token.
        prefs.edit().apply {
            if (token == null) remove("token") else putString("token", token)
        }.apply()
    }

    /**
     * A missing or blank format defaults to "kfn", so SongRef never holds an empty format.
     */
    private fun parseEntry(o: JSONObject) =
        SongEntry(o.optString("title"), o.optString("path"),
            SongRef(o.optString("file"), o.optString("account"), o.optString("format", "kfn").ifBlank { "kfn" }))
}
