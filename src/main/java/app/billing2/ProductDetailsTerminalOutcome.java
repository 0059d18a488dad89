/*
 * Pairs a final product-details status with an optional flow-state message. equals compares both
 * fields by identity. hashCode needs a non-null status, while a null message hashes as 0.
 */
package app.billing2;

public final class ProductDetailsTerminalOutcome {
    public final ProductDetailsStatus status;
    public final ProFlowState message;

    public ProductDetailsTerminalOutcome(ProductDetailsStatus status, ProFlowState message) {
        this.status = status;
        this.message = message;
    }

    public final ProFlowState getMessage() {
        return this.message;
    }

    public final ProductDetailsStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsTerminalOutcome)) {
            return false;
        }
        ProductDetailsTerminalOutcome that = (ProductDetailsTerminalOutcome) other;
        // Both fields use != rather than ae.l_2.c, so equality is by identity.
        if (this.status != that.status) {
            return false;
        }
        if (this.message != that.message) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.status.hashCode() * 31;
        return result + ((this.message == null ? 0 : this.message.hashCode()));
    }

    @Override
    public String toString() {
        return "ProductDetailsTerminalOutcome(status=" + this.status + ", message=" + this.message + ")";
    }
}
