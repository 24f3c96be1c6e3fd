@file:JvmName("TitleParser")

package app.karaoke

/**
 * Splits a catalog title such as "12. Artist – Song (Live)" into its parts: the list number is
 * dropped, a trailing group in parentheses becomes the album, and "artist – song" is split at the
 * first dash.
 */
fun parseTitle(text: String): ParsedLine {
    val stripped = ParsedLine.NUMBERED_PREFIX.replaceFirst(text, "")
    val parens = ParsedLine.TRAILING_PARENS.find(stripped)
    val body = if (parens != null) stripped.substring(0, parens.range.first) else stripped
    val parts = body.split(" – ", " — ", " - ", limit = 2)
    val artist = if (parts.size == 2) parts[0].trim() else null
    return ParsedLine(body.trim(), artist, parts.last().trim(), parens?.groupValues?.get(1))
}
