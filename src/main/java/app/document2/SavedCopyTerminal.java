/*
 * Value tying a receipt key and an optional pending operation id to the source and destination
 * URIs of a saved copy move. Equality covers all four fields, and the hash and text form follow
 * the same order.
 */
package app.document2;

import app.ledger.SavedCopyMoveReceiptKey;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class SavedCopyTerminal {
    public final SavedCopyMoveReceiptKey key;
    public final String pendingOperationId;
    public final String sourceUri;
    public final String destinationUri;

    /**
     * The two URIs are checked for null and pendingOperationId may be null. The key is not
     * checked, yet hashCode calls key.hashCode, so it needs a non-null key.
     */
    public SavedCopyTerminal(SavedCopyMoveReceiptKey key, String pendingOperationId, String sourceUri, String destinationUri) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        this.key = key;
        this.pendingOperationId = pendingOperationId;
        this.sourceUri = sourceUri;
        this.destinationUri = destinationUri;
    }

    public final String getDestinationUri() {
        return this.destinationUri;
    }

    public final SavedCopyMoveReceiptKey getKey() {
        return this.key;
    }

    public final String getPendingOperationId() {
        return this.pendingOperationId;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedCopyTerminal)) {
            return false;
        }
        SavedCopyTerminal savedCopyTerminal = (SavedCopyTerminal) o;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.key, savedCopyTerminal.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingOperationId, savedCopyTerminal.pendingOperationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUri, savedCopyTerminal.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationUri, savedCopyTerminal.destinationUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash chain: key × 31, then pendingOperationId (0 when null), then sourceUri, and
        // destinationUri added last.
        int hash = this.key.hashCode() * 31;
        String str = this.pendingOperationId;
        return this.destinationUri.hashCode() + HashUtils.hashWithString((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.sourceUri);
    }

    @Override
    public final String toString() {
        // The text form is labeled SavedCopyCorruptionTerminal.
        StringBuilder builder = new StringBuilder("SavedCopyCorruptionTerminal(key=");
        builder.append(this.key);
        builder.append(", pendingOperationId=");
        builder.append(this.pendingOperationId);
        builder.append(", sourceUri=");
        return HashUtil.finishToString(builder, this.sourceUri, ", destinationUri=", this.destinationUri, ")");
    }
}
