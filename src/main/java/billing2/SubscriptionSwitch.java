/*
 * Describes replacing the subscription bought under oldPurchaseToken, moving from one ProPlan to
 * another with a chosen SwitchMode; equality, hashing and text cover all four fields.
 */
package billing2;

public final class SubscriptionSwitch {
    public final String oldPurchaseToken;
    public final ProPlan from;
    public final ProPlan to;
    public final SwitchMode mode;

    /**
     * hashCode dereferences mode as well as the other three fields, so every field must be
     * non-null for a switch to be hashed or used as a map key.
     */
    public SubscriptionSwitch(String oldPurchaseToken, ProPlan from, ProPlan to, SwitchMode mode) {
        le.k_2.g(oldPurchaseToken, "oldPurchaseToken");
        le.k_2.g(from, "from");
        le.k_2.g(to, "to");
        this.oldPurchaseToken = oldPurchaseToken;
        this.from = from;
        this.to = to;
        this.mode = mode;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SubscriptionSwitch)) {
            return false;
        }
        SubscriptionSwitch subscriptionSwitch = (SubscriptionSwitch) object;
        // from and to are compared with ==, so they match only when they are the same instance.
        return le.k_2.c(this.oldPurchaseToken, subscriptionSwitch.oldPurchaseToken) && this.from == subscriptionSwitch.from && this.to == subscriptionSwitch.to && this.mode == subscriptionSwitch.mode;
    }

    public int hashCode() {
        int hashCode = this.oldPurchaseToken.hashCode();
        return (((((hashCode * 31) + this.from.hashCode()) * 31) + this.to.hashCode()) * 31) + this.mode.hashCode();
    }

    public String toString() {
        return "SubscriptionSwitch(oldPurchaseToken=" + this.oldPurchaseToken + ", from=" + this.from + ", to=" + this.to + ", mode=" + this.mode + ")";
    }
}
