/*
 * Immutable value holder for an account's details: its name, whether it can play and is active,
 * plan, expiry values and an unlimited flag. It defines value-based `equals`, `hashCode` and
 * `toString` over all seven fields.
 */
package app.karaoke;

public final class AccountInfo {
    public final String name;
    public final boolean canPlay;
    public final boolean active;
    public final String plan;
    public final String until;
    public final String untilText;
    public final boolean unlimited;

    public AccountInfo(String name, boolean canPlay, boolean active, String plan, String until, String untilText, boolean unlimited) {
        this.name = name;
        this.canPlay = canPlay;
        this.active = active;
        this.plan = plan;
        this.until = until;
        this.untilText = untilText;
        this.unlimited = unlimited;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, accountInfo.name)) {
            return false;
        }
        if (this.canPlay != accountInfo.canPlay) {
            return false;
        }
        if (this.active != accountInfo.active) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.plan, accountInfo.plan)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.until, accountInfo.until)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.untilText, accountInfo.untilText)) {
            return false;
        }
        return this.unlimited == accountInfo.unlimited;
    }

    @Override
    public final int hashCode() {
        // Each boolean adds Java's standard `Boolean.hashCode` values, 1231 for true and 1237 for
        // false. `name` is dereferenced directly, so it must be non-null.
        int hashCode = ((this.name.hashCode() * 31 + (this.canPlay ? 1231 : 1237)) * 31 + (this.active ? 1231 : 1237)) * 31;
        String plan = this.plan;
        // `plan` and `until` may be null, and a null value adds 0. For example, a null `plan`
        // leaves `withPlan` equal to `hashCode * 31`.
        int withPlan = (hashCode + (plan == null ? 0 : plan.hashCode())) * 31;
        String until = this.until;
        // `untilText` is mixed in with multiplier 31, and `unlimited` is added last
        // as 1231 or 1237.
        return (((withPlan + (until != null ? until.hashCode() : 0)) * 31 + this.untilText.hashCode()) * 31) + (this.unlimited ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text is labelled `Me(`, and every field appears in declaration order.
        return "Me(name=" + this.name + ", canPlay=" + this.canPlay + ", active=" + this.active + ", plan=" + this.plan + ", until=" + this.until + ", untilText=" + this.untilText + ", unlimited=" + this.unlimited + ")";
    }
}
