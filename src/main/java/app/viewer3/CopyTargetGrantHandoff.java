/*
 * Immutable value that holds an int of owned modes, a lease id string and a registered flag, with
 * equals, hashCode and toString all built from those three fields.
 */
package app.viewer3;

import app.async.ConcurrentHelpers;
import document.render.DocxXmlUtils;
import geom.Intrinsics;

public final class CopyTargetGrantHandoff {
    public final int ownedModes;
    public final String leaseId;
    public final boolean registered;

    public CopyTargetGrantHandoff(String leaseId, boolean registered, int ownedModes) {
        this.ownedModes = ownedModes;
        this.leaseId = leaseId;
        this.registered = registered;
    }

    @Override
    public final boolean equals(Object p0) {
        // The same instance is equal at once; any other type, including null, fails the instanceof
        // test and gives false.
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof CopyTargetGrantHandoff)) {
            return false;
        }
        CopyTargetGrantHandoff copyTargetGrantHandoff = (CopyTargetGrantHandoff) p0;
        return this.ownedModes == copyTargetGrantHandoff.ownedModes && Intrinsics.areEqual(this.leaseId, copyTargetGrantHandoff.leaseId) && this.registered == copyTargetGrantHandoff.registered;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order as ((hash(ownedModes) * 31 + hash(leaseId)) * 31) +
        // hash(registered); a null leaseId adds 0 instead of calling hashCode on it.
        int iHashCode = Integer.hashCode(this.ownedModes) * 31;
        String str = this.leaseId;
        return Boolean.hashCode(this.registered) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", DocxXmlUtils.buildStringBuilder(this.ownedModes, "CopyTargetGrantHandoff(ownedModes=", ", leaseId=", this.leaseId, ", registered="), this.registered);
    }
}
