/*
 * Raises a shared counter by one each time it is invoked: it reads the current value from `state`
 * through `getIntValue()` and writes that value plus one back through `setIntValue()`, then returns `Unit.INSTANCE`.
 */
package app.karaoke;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncrementCounter implements Function0 {
    public final int kind;
    public final MutableIntState state;

    public IncrementCounter(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All four `kind` values run the same read-then-write step on `state`, so the value passed
        // for `kind` has no effect on the result.
        switch (kind) {
            case 0:
                this.state.setIntValue(this.state.getIntValue() + 1);
                return Unit.INSTANCE;
            case 1:
                this.state.setIntValue(this.state.getIntValue() + 1);
                return Unit.INSTANCE;
            case 2:
                this.state.setIntValue(this.state.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                this.state.setIntValue(this.state.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
