/*
 * Immutable value holding an operation id, a grant URI, an int ownedModes and a lease id, compared
 * and hashed on all four.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class DestinationGrant {
    public final String operationId;
    public final String grantUri;
    public final int ownedModes;
    public final String leaseId;

    /**
     * Takes ownedModes first, unlike the field order used by equals and toString.
     */
    public DestinationGrant(int ownedModes, String operationId, String grantUri, String leaseId) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(grantUri, "grantUri");
        Intrinsics.checkNotNullParameter(leaseId, "leaseId");
        this.operationId = operationId;
        this.grantUri = grantUri;
        this.ownedModes = ownedModes;
        this.leaseId = leaseId;
    }

    public final String getGrantUri() {
        return this.grantUri;
    }

    public final String getLeaseId() {
        return this.leaseId;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final int getOwnedModes() {
        return this.ownedModes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationGrant)) {
            return false;
        }
        DestinationGrant destinationGrant = (DestinationGrant) obj;
        // Fields are compared in the same order they are hashed, so equal grants hash alike.
        if (!Intrinsics.areEqual(this.operationId, destinationGrant.operationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grantUri, destinationGrant.grantUri)) {
            return false;
        }
        if (this.ownedModes != destinationGrant.ownedModes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leaseId, destinationGrant.leaseId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the four fields with multiplier 31: operationId, then grantUri, then ownedModes,
        // then leaseId added last; operationId and leaseId are dereferenced directly, so they must
        // be non-null.
        return this.leaseId.hashCode() + HashUtil.combineHash(this.ownedModes, HashUtils.mixStringHash(this.operationId.hashCode() * 31, 31, this.grantUri), 31);
    }

    @Override
    public final String toString() {
        // Prints as DestinationGrant(operationId=…, grantUri=…, ownedModes=…, leaseId=…).
        StringBuilder sbConcatWithLabels = HashUtils.concatWithLabels("DestinationGrant(operationId=", this.operationId, ", grantUri=", this.grantUri, ", ownedModes=");
        sbConcatWithLabels.append(this.ownedModes);
        sbConcatWithLabels.append(", leaseId=");
        sbConcatWithLabels.append(this.leaseId);
        sbConcatWithLabels.append(")");
        return sbConcatWithLabels.toString();
    }
}
