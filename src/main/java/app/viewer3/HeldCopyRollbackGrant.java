/*
 * Immutable record of a held grant used to roll back a copy: the operation id, target and origin
 * URIs, an int of owned grant modes and an optional lease id. Target and origin must be non-null,
 * and the checks throw at construction otherwise. Equality and hash use all five fields, so two
 * grants match only when every field does.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;
import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import text2.HashUtils;

public final class HeldCopyRollbackGrant {
    public final String grantLeaseId;
    public final String operationId;
    public final int ownedGrantModes;
    public final String originUri;
    public final String targetUri;

    /**
     * The argument order differs from the field order used in equals and toString: modes first,
     * then operation, target, origin and lease, so the two URI strings must not be swapped by
     * callers.
     */
    public HeldCopyRollbackGrant(int ownedGrantModes, String operationId, String targetUri, String originUri, String grantLeaseId) {
        Intrinsics.checkNotNullParameter(targetUri, "targetUri");
        Intrinsics.checkNotNullParameter(originUri, "originUri");
        this.operationId = operationId;
        this.targetUri = targetUri;
        this.originUri = originUri;
        this.ownedGrantModes = ownedGrantModes;
        this.grantLeaseId = grantLeaseId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeldCopyRollbackGrant)) {
            return false;
        }
        HeldCopyRollbackGrant heldCopyRollbackGrant = (HeldCopyRollbackGrant) obj;
        return Intrinsics.areEqual(this.operationId, heldCopyRollbackGrant.operationId) && Intrinsics.areEqual(this.targetUri, heldCopyRollbackGrant.targetUri) && Intrinsics.areEqual(this.originUri, heldCopyRollbackGrant.originUri) && this.ownedGrantModes == heldCopyRollbackGrant.ownedGrantModes && Intrinsics.areEqual(this.grantLeaseId, heldCopyRollbackGrant.grantLeaseId);
    }

    public final int hashCode() {
        String operation = this.operationId;
        // Folds operation, target, origin and modes in the order equals compares them, using 31 at
        // each step, and a null operation or lease contributes 0.
        int b = HashUtil.combineInt(this.ownedGrantModes, HashUtils.combineString(HashUtils.combineString((operation == null ? 0 : operation.hashCode()) * 31, 31, this.targetUri), 31, this.originUri), 31);
        String lease = this.grantLeaseId;
        return b + (lease != null ? lease.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder m = HashUtils.startBuilder("HeldCopyRollbackGrant(operationId=", this.operationId, ", targetUri=", this.targetUri, ", originUri=");
        // Continues the text after originUri= with the origin, the modes and the lease label,
        // leaving the lease value and closing parenthesis to the next call.
        ConcurrentHelpers.appendStringAndInt(this.ownedGrantModes, this.originUri, ", ownedGrantModes=", ", grantLeaseId=", m);
        return HashUtil.appendAndClose2(m, this.grantLeaseId, ")");
    }
}
