package app.karaoke

/** One screen on the navigator's back stack; the router draws the screen of the top entry. */
abstract class HistoryEntry

/** The device-code login page. */
object InitialPage : HistoryEntry()

/** The search page, opened from the catalog. */
object LoadingState : HistoryEntry()
