/*
 * History entry holding an optional reason text, such as the subscription prompt ActionLambda
 * adds; equality compares reasons through Intrinsics.areEqual.
 */
package app.karaoke;

public final class PlansReason extends HistoryEntry {
    public final String reason;

    public PlansReason(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlansReason)) {
            return false;
        }
        PlansReason plansReason = (PlansReason) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reason, plansReason.reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String reason = this.reason;
        // A null reason hashes to 0, so all entries without a reason share one hash.
        if (reason == null) {
            return 0;
        }
        return reason.hashCode();
    }

    public final String toString() {
        return "Plans(reason=" + this.reason + ")";
    }
}
