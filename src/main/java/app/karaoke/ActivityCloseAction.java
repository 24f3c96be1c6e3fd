/*
 * Provides a no-argument action that closes the activity or forwards to another action. The `kind`
 * value decides how `target` is cast, so callers must pair them to match.
 */
package app.karaoke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pro.vkaraoke.tv.MainActivity;

public final class ActivityCloseAction implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityCloseAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 requires `target` to be a `MainActivity` and calls Android's `finish()` on
            // it. Any other kind requires a `Function0` and invokes it.
            case 0:
                ((MainActivity) this.target).finish();
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
