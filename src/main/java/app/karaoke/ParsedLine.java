/*
 * Holds one parsed line split into title, artist, song and album. Only song is checked for null on
 * construction. The two shared patterns match a leading list number such as "12. " or "3) " and a
 * final parenthesised group at the end of the text.
 */
package app.karaoke;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ParsedLine {
    public static final Regex NUMBERED_PREFIX;
    public static final Regex TRAILING_PARENS;
    public final String title;
    public final String artist;
    public final String song;
    public final String album;

    public ParsedLine(String title, String artist, String song, String album) {
        Intrinsics.checkNotNullParameter(song, "song");
        this.title = title;
        this.artist = artist;
        this.song = song;
        this.album = album;
    }

    static {
        // Group 1 captures only the digits, and a dot or closing parenthesis must follow them. For
        // "  7. Hello" the match is "  7. " with group 1 "7", while "12 Song" does not match.
        NUMBERED_PREFIX = new Regex("^\\s*(\\d+)\\s*[.)]\\s*");
        // The group may not contain parentheses, so "Song (a (b))" has no match. "Song (Live) "
        // matches " (Live) " with group 1 "Live".
        TRAILING_PARENS = new Regex("\\s*\\(([^()]*)\\)\\s*$");
    }
}
