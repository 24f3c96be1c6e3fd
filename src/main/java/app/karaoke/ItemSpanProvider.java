/*
 * Computes how much space each song entry takes in an indexed lazy grid or list, returning the
 * value wrapped in a `u.b_2`.
 */
package app.karaoke;

public final class ItemSpanProvider implements a3.f_2 {
    public final boolean freeOnly;

    public ItemSpanProvider(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object itemArg) {
        u.s_2 scope = (u.s_2) scopeArg;
        ((Integer) indexArg).intValue();
        SongEntry it = (SongEntry) itemArg;
        b3.i_2.e(scope, "$this$itemsIndexed");
        b3.i_2.e(it, "it");
        // The `r3.x_2.a(1)` value applies only when the entry has no `song` and `freeOnly` is set.
        // Every other entry, including all entries when `freeOnly` is false, gets
        // `r3.x_2.a(u.s_2.b)`.
        long span = it.song == null && this.freeOnly ? r3.x_2.a(1) : r3.x_2.a(u.s_2.b);
        return new u.b_2(span);
    }
}
