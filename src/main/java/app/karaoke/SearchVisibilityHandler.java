/*
 * Records a result's index under "#search" whenever the a0.s_2 it receives reports true. A false
 * report leaves the stored value as it is, and each later true report overwrites it.
 */
package app.karaoke;

public final class SearchVisibilityHandler implements a3.c_2 {

    public final PageNavigator navigator;
    public final int index;

    public SearchVisibilityHandler(PageNavigator pageNavigator, int index) {
        this.navigator = pageNavigator;
        this.index = index;
    }

    // Stores the index under the search key once the state reports true.
    @Override // a3.c_2
    public final Object b(Object value) {
        a0.s_2 it = (a0.s_2) value;
        b3.i_2.e(it, "it");
        if (it.a()) {
            this.navigator.savedPositions.put("#search", this.index);
        }
        return P2.m_2.a;
    }
}
