/*
 * Pairs a ConnectionState with an optional BillingOutcome message and compares by value on both,
 * so one object carries the status together with the message to report.
 */
package billing2;

public final class ProductDetailsTerminalOutcome {
    public final ConnectionState status;
    public final BillingOutcome message;

    public ProductDetailsTerminalOutcome(ConnectionState status, BillingOutcome billingOutcome) {
        this.status = status;
        this.message = billingOutcome;
    }

    public final BillingOutcome getMessage() {
        return this.message;
    }

    public final ConnectionState getStatus() {
        return this.status;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductDetailsTerminalOutcome)) {
            return false;
        }
        ProductDetailsTerminalOutcome productDetailsTerminalOutcome = (ProductDetailsTerminalOutcome) object;
        return this.status == productDetailsTerminalOutcome.status && this.message == productDetailsTerminalOutcome.message;
    }

    /**
     * status is dereferenced directly and must be non-null, while a null message contributes 0;
     * for a status hash of h and no message the result is 31h.
     */
    public int hashCode() {
        int hashCode = this.status.hashCode();
        BillingOutcome billingOutcome = this.message;
        return (hashCode * 31) + (billingOutcome == null ? 0 : billingOutcome.hashCode());
    }

    public String toString() {
        return "ProductDetailsTerminalOutcome(status=" + this.status + ", message=" + this.message + ")";
    }
}
