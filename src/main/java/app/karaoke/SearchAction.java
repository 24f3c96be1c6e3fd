/*
 * Click action for a search result. It records the result's index under "#search" in the
 * navigator, calls hide() on the controller when one is given, and pushes a player page for the song.
 */
package app.karaoke;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchAction implements Function0 {

    public final PageNavigator navigator;
    public final int index;
    public final SoftwareKeyboardController controller;
    public final SongEntry song;

    public SearchAction(PageNavigator pageNavigator, int index, SoftwareKeyboardController controller, SongEntry songEntry) {
        this.navigator = pageNavigator;
        this.index = index;
        this.controller = controller;
        this.song = songEntry;
    }

    // Stores the index under the search key, then opens the song.
    @Override // Function0
    public final Object invoke() {
        PageNavigator pageNavigator = this.navigator;
        pageNavigator.savedPositions.put("#search", this.index);
        SoftwareKeyboardController keyboard = this.controller;
        // A null controller is allowed and is simply skipped.
        if (keyboard != null) {
            keyboard.hide();
        }
        pageNavigator.push(new PlayerSong(this.song));
        return Unit.INSTANCE;
    }
}
