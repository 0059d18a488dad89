/*
 * ExternalRef case that wraps one CombinedPurchaseQueryResult and takes both its equality and its
 * hash from that result alone.
 */
package billing2;

public final class CompleteResult implements ExternalRef {
    public final CombinedPurchaseQueryResult result;

    public CompleteResult(CombinedPurchaseQueryResult result) {
        this.result = result;
    }

    public final CombinedPurchaseQueryResult getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteResult)) {
            return false;
        }
        if (!le.k_2.c(this.result, ((CompleteResult) obj).result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is hashed without a null check, so it must be non-null whenever hashCode is
        // called, for example when the object is used as a map key.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Complete(result=" + this.result + ")";
    }
}
