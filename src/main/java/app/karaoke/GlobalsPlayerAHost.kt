/*
 * The karaoke player route under the name ScreenRecomposer's restart lambda calls.
 */
@file:JvmName("Globals")
@file:JvmMultifileClass

package app.karaoke

import androidx.compose.runtime.Composable

/** The karaoke player of a loaded [song] (the host is app.karaoke2.KaraokePlayer). */
@Composable
fun showPlayer(nav: PageNavigator, song: Playlist) = app.karaoke2.KaraokePlayer(nav, song)
