/*
 * Immutable value holding an operation id, a grant URI, a lease id and an int of owned modes, with
 * equality, hashing and text all built from those four fields.
 */
package app.document3;

import app.ripple.StringUtils;
import strings.StringConcat;

public final class DestinationGrant {
    public final String grantUri;
    public final String leaseId;
    public final String operationId;
    public final int ownedModes;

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
        // Equality compares all four fields, so two grants that differ only in ownedModes are not
        // equal.
        return ae.l_2.c(this.operationId, destinationGrant.operationId) && ae.l_2.c(this.grantUri, destinationGrant.grantUri) && this.ownedModes == destinationGrant.ownedModes && ae.l_2.c(this.leaseId, destinationGrant.leaseId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares: it starts from operationId's hash
        // times 31, folds in grantUri and then ownedModes, and finally adds leaseId's hash.
        return this.leaseId.hashCode() + StringUtils.mixHash(this.ownedModes, StringConcat.mixHash(this.operationId.hashCode() * 31, this.grantUri, 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are printed in the order operationId, grantUri, ownedModes, leaseId.
        StringBuilder sb = StringConcat.builderOf("DestinationGrant(operationId=", this.operationId, ", grantUri=", this.grantUri, ", ownedModes=");
        sb.append(this.ownedModes);
        sb.append(", leaseId=");
        sb.append(this.leaseId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The int argument comes first and is stored as ownedModes, and the three strings are taken in
     * a different order from the field declarations, so check the order at call sites.
     */
    public DestinationGrant(int i, String operationId, String grantUri, String leaseId) {
        ae.l_2.g(operationId, "operationId");
        ae.l_2.g(grantUri, "grantUri");
        ae.l_2.g(leaseId, "leaseId");
        this.operationId = operationId;
        this.grantUri = grantUri;
        this.ownedModes = i;
        this.leaseId = leaseId;
    }
}
