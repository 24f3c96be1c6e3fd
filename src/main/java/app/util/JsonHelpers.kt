package app.util

import org.json.JSONArray
import org.json.JSONObject

/** Small readers for the backend's JSON replies. */
object JsonHelpers {
    /** The objects of an array, skipping other values; a missing array gives an empty list. */
    fun objects(arr: JSONArray?): List<JSONObject> =
        if (arr == null) emptyList() else (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }

    /** A string value, or null when the key is missing or JSON null. */
    fun optStringOrNull(o: JSONObject, key: String): String? =
        if (o.isNull(key)) null else o.optString(key)

    /** "#RRGGBB" or "#AARRGGBB" as an ARGB long; anything else gives the fallback. */
    fun parseColor(text: String, fallback: Long): Long {
        val hex = text.removePrefix("#")
        val value = hex.toLongOrNull(16) ?: return fallback
        return when (hex.length) {
            6 -> 0xFF000000L or value
            8 -> value
            else -> fallback
        }
    }
}
