/*
 * Immutable value holder for a purchasable plan: its product id, name and price text. It provides
 * value-based `equals`, `hashCode` and `toString`.
 */
package app.karaoke;

public final class PlanDetails {
    public final int productId;
    public final String name;
    public final String priceText;

    public PlanDetails(int productId, String name, String priceText) {
        this.productId = productId;
        this.name = name;
        this.priceText = priceText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanDetails)) {
            return false;
        }
        PlanDetails planDetails = (PlanDetails) other;
        if (this.productId != planDetails.productId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, planDetails.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.priceText, planDetails.priceText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The product id is multiplied by 31 and combined with `name`, and the hash
        // of `priceText` is added on top. For example, product id 2 passes 62. `priceText` must be
        // non-null.
        return this.priceText.hashCode() + ((this.productId * 31 + this.name.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Plan(productId=");
        sb.append(this.productId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", priceText=");
        // The text is labelled `Plan(`, then `priceText` and the closing parenthesis.
        return sb.append(this.priceText).append(")").toString();
    }
}
