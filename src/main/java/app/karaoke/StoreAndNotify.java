/*
 * Click action that stores an int under a key in the screen's data cache and then passes the
 * stored item to a callback.
 */
package app.karaoke;

public final class StoreAndNotify implements a3.a_2 {
    public final NavigationCallbacks screen;
    public final String key;
    public final int value;
    public final a3.c_2 callback;
    public final SongEntry item;

    public StoreAndNotify(NavigationCallbacks screen, String key, int value, a3.c_2 callback, SongEntry item) {
        this.screen = screen;
        this.key = key;
        this.value = value;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        // The cache is written before the callback runs, so anything the callback does already
        // finds `value` under `key`.
        this.screen.dataCache.put(this.key, Integer.valueOf(this.value));
        this.callback.b(this.item);
        return P2.m_2.a;
    }
}
