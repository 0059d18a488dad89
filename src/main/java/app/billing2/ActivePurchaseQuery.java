/*
 * Immutable record of one purchase lookup in progress: the MemoryBudget operation it runs under,
 * whether it came from an explicit restore, the continuation attempt id and the Query that
 * resolves the purchase. Equality and hashCode use all four fields. hashCode calls operation
 * directly, so operation must be non-null, while a null id or query hashes as 0.
 */
package app.billing2;

import media.extract.MemoryBudget;

public final class ActivePurchaseQuery {
    public final MemoryBudget operation;
    public final boolean explicitRestore;
    public final String continuationAttemptId;
    public final Query purchaseResolutionQuery;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public ActivePurchaseQuery(MemoryBudget operation, boolean explicitRestore, String continuationAttemptId, Query purchaseResolutionQuery) {
        this.operation = operation;
        this.explicitRestore = explicitRestore;
        this.continuationAttemptId = continuationAttemptId;
        this.purchaseResolutionQuery = purchaseResolutionQuery;
    }

    public final String getContinuationAttemptId() {
        return this.continuationAttemptId;
    }

    public final boolean isExplicitRestore() {
        return this.explicitRestore;
    }

    public final MemoryBudget getOperation() {
        return this.operation;
    }

    public final Query getPurchaseResolutionQuery() {
        return this.purchaseResolutionQuery;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch:
     * explicitRestore directly, the three references through ae.l_2.c.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivePurchaseQuery)) {
            return false;
        }
        ActivePurchaseQuery that = (ActivePurchaseQuery) other;
        if (!ae.l_2.c(this.operation, that.operation)) {
            return false;
        }
        if (this.explicitRestore != that.explicitRestore) {
            return false;
        }
        if (!ae.l_2.c(this.continuationAttemptId, that.continuationAttemptId)) {
            return false;
        }
        if (!ae.l_2.c(this.purchaseResolutionQuery, that.purchaseResolutionQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: operation hash h, explicitRestore true (Boolean hash 1231), id and query null
        // gives ((h*31+1231)*31+0)*31+0.
        int result = ((this.operation.hashCode() * 31) + Boolean.hashCode(this.explicitRestore)) * 31;
        result = (result + ((this.continuationAttemptId == null ? 0 : this.continuationAttemptId.hashCode()))) * 31;
        return result + ((this.purchaseResolutionQuery == null ? 0 : this.purchaseResolutionQuery.hashCode()));
    }

    @Override
    public String toString() {
        return "ActivePurchaseQuery(operation=" + this.operation + ", explicitRestore=" + this.explicitRestore + ", continuationAttemptId=" + this.continuationAttemptId + ", purchaseResolutionQuery=" + this.purchaseResolutionQuery + ")";
    }
}
