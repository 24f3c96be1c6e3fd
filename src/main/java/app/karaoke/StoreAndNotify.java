/*
 * Click action that stores an int under a key in the screen's data cache and then passes the
 * stored item to a callback.
 */
package app.karaoke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoreAndNotify implements Function0 {
    public final PageNavigator navigator;
    public final String key;
    public final int value;
    public final Function1 callback;
    public final SongEntry item;

    public StoreAndNotify(PageNavigator navigator, String key, int value, Function1 callback, SongEntry item) {
        this.navigator = navigator;
        this.key = key;
        this.value = value;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The cache is written before the callback runs, so anything the callback does already
        // finds `value` under `key`.
        this.navigator.savedPositions.put(this.key, Integer.valueOf(this.value));
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
