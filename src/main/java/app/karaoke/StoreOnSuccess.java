/*
 * Focus callback that records a value into the screen's data cache when it receives a focus state
 * whose `a()` is true.
 */
package app.karaoke;

public final class StoreOnSuccess implements a3.c_2 {
    public final NavigationCallbacks screen;
    public final String key;
    public final int value;

    public StoreOnSuccess(NavigationCallbacks screen, String key, int value) {
        this.screen = screen;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object b(Object stateArg) {
        a0.s_2 focusState = (a0.s_2) stateArg;
        b3.i_2.e(focusState, "it");
        // Only states with `a()` true cause a write. Any other state leaves `dataCache` untouched
        // and still returns unit.
        if (focusState.a()) {
            this.screen.dataCache.put(this.key, Integer.valueOf(this.value));
        }
        return P2.m_2.a;
    }
}
