/*
 * Pairs a ProScreenState with an enabled flag as a value whose equality and hash cover both
 * fields.
 */
package app.billing.upsell;

public final class ProPurchaseActionState {
    public final ProScreenState action;
    public final boolean enabled;

    public ProPurchaseActionState(ProScreenState action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProPurchaseActionState)) return false;
        ProPurchaseActionState proPurchaseActionState = (ProPurchaseActionState) obj;
        // Enum constants are singletons, so reference comparison is equality here.
        if (this.action != proPurchaseActionState.action) return false;
        if (this.enabled != proPurchaseActionState.enabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // action must be non-null here. The result is action's hash times 31, plus 1231 when
        // enabled or 1237 when not. Enum hashes are identity-based, so the value can differ
        // between runs.
        int result = this.action.hashCode();
        result = result * 31 + Boolean.hashCode(this.enabled);
        return result;
    }

    @Override
    public String toString() {
        return "ProPurchaseActionState(action=" + this.action + ", enabled=" + this.enabled + ")";
    }
}
