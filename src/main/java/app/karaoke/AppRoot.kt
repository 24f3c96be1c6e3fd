@file:JvmName("Screens")
@file:JvmMultifileClass

/*
 * The app's root composable: the back handler and the root layout. Back pops the history; at the
 * root the first press arms the exit flag and the second one closes the app (PlayPauseAction's
 * back-press mode). The layout is SubscriptionContent kind 1 inside BoxWithConstraints: it
 * provides the text style and the compact flag, then PaywallContent kind 0 draws the router
 * (SubscriptionContent kind 0) on the app background (ContentBox).
 */
package app.karaoke

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The app root for [nav]; [onClose] closes the app (Back at the root, pressed twice). */
@Composable
fun AppRoot(nav: PageNavigator, onClose: () -> Unit) {
    // True after one Back press at the root; the catalog root shows it, the next press exits.
    val exitArmed = remember { mutableStateOf(false) }
    val onBack = remember(nav, onClose) { PlayPauseAction(nav, onClose, exitArmed) }
    BackHandler { onBack.invoke() }
    val content = remember(nav) { SubscriptionContent(nav, exitArmed, 1) }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        content.invoke(this, currentComposer, 0)
    }
}
