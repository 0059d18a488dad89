/*
 * Immutable value describing an active purchase query: an operation, whether restore was
 * explicitly requested, an optional continuation attempt id and an optional resolution query. Two
 * queries are equal only when all four fields match.
 */
package billing2;

import counter.ByteCounter;
import shared.reader.HashCombiner;

public final class ActivePurchaseQuery {
    public final ByteCounter operation;
    public final boolean explicitRestore;
    /**
     * May be null; hashCode counts a null id as 0.
     */
    public final String continuationAttemptId;
    /**
     * May be null as well; it adds 0 to the hash when absent.
     */
    public final SyncQuery purchaseResolutionQuery;

    public ActivePurchaseQuery(ByteCounter operation, boolean explicitRestore, String continuationAttemptId, SyncQuery purchaseResolutionQuery) {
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

    public final ByteCounter getOperation() {
        return this.operation;
    }

    public final SyncQuery getPurchaseResolutionQuery() {
        return this.purchaseResolutionQuery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivePurchaseQuery)) {
            return false;
        }
        ActivePurchaseQuery activePurchaseQuery = (ActivePurchaseQuery) obj;
        // A single differing field, the restore flag included, makes the two queries unequal.
        if (!le.k_2.c(this.operation, activePurchaseQuery.operation) || this.explicitRestore != activePurchaseQuery.explicitRestore || !le.k_2.c(this.continuationAttemptId, activePurchaseQuery.continuationAttemptId) || !le.k_2.c(this.purchaseResolutionQuery, activePurchaseQuery.purchaseResolutionQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The operation is hashed directly, so it has to be non-null here, unlike the other two
        // references; its hash is scaled by 31 before HashCombiner mixes in the restore flag.
        int hash = HashCombiner.mixBoolean(this.operation.hashCode() * 31, 31, this.explicitRestore);
        String attemptId = this.continuationAttemptId;
        // The remaining fields follow the same multiply-by-31 fold, and a null attempt id or sync
        // query contributes 0.
        int withAttemptId = (hash + (attemptId == null ? 0 : attemptId.hashCode())) * 31;
        SyncQuery syncQuery = this.purchaseResolutionQuery;
        return withAttemptId + (syncQuery != null ? syncQuery.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActivePurchaseQuery(operation=" + this.operation + ", explicitRestore=" + this.explicitRestore + ", continuationAttemptId=" + this.continuationAttemptId + ", purchaseResolutionQuery=" + this.purchaseResolutionQuery + ")";
    }
}
