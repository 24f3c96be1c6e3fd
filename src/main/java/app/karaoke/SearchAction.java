/*
 * Click action for a search result. It records the result's index under "#search" in the
 * navigator, calls a() on the controller when one is given, and pushes a player page for the song.
 */
package app.karaoke;

public final class SearchAction implements a3.a_2 {

    public final PageNavigator navigator;
    public final int index;
    public final v0.S0_2 controller;
    public final SongEntry song;

    public SearchAction(PageNavigator pageNavigator, int index, v0.S0_2 controller, SongEntry songEntry) {
        this.navigator = pageNavigator;
        this.index = index;
        this.controller = controller;
        this.song = songEntry;
    }

    // Stores the index under the search key, then opens the song.
    @Override // a3.a_2
    public final Object a() {
        PageNavigator pageNavigator = this.navigator;
        pageNavigator.savedPositions.put("#search", this.index);
        v0.S0_2 current = this.controller;
        // A null controller is allowed and is simply skipped.
        if (current != null) {
            ((v0.q0_2) current).a();
        }
        pageNavigator.push(new PlayerSong(this.song));
        return P2.m_2.a;
    }
}
