package app.util

/** What kind of device the app runs on; set once at start from the UI mode. */
object Device {
    @JvmField var isTv = false
}
