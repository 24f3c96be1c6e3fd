/*
 * Refreshes or clears a shared deadline each time it is called. Both modes apply the same rule and
 * ignore the Offset argument.
 */
package app.karaoke;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityTimeoutHandler implements Function1 {

    public final int mode;
    public final MutableLongState hideDeadline;
    public final MutableState playingState;

    public ActivityTimeoutHandler(MutableLongState hideDeadline, MutableState playingState, int mode) {
        this.mode = mode;
        this.hideDeadline = hideDeadline;
        this.playingState = playingState;
    }

    // Moves the deadline 4 s ahead, or clears it while it is still running and the state is true.
    @Override // Function1
    public final Object invoke(Object offsetArg) {
        MutableLongState deadline = this.hideDeadline;
        State state = this.playingState;
        Unit unit = Unit.INSTANCE;
        Offset offset = (Offset) offsetArg;
        switch (this.mode) {
            case 0:
                // Times are wall-clock milliseconds, so the deadline can only be compared with
                // System.currentTimeMillis values.
                long now = System.currentTimeMillis();
                // Example with now = 10000: a deadline of 12000 with the state true gives 0, while
                // a deadline of 9000 or a false state gives 14000.
                deadline.setLongValue(now >= deadline.getLongValue() || !((Boolean) state.getValue()).booleanValue() ? now + 4000 : 0L);
                return unit;
            default:
                long now2 = System.currentTimeMillis();
                deadline.setLongValue(now2 >= deadline.getLongValue() || !((Boolean) state.getValue()).booleanValue() ? now2 + 4000 : 0L);
                return unit;
        }
    }
}
