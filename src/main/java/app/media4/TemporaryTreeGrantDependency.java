/*
 * Immutable record linking a tree Uri to a grant: owned modes, an optional lease id and a
 * durability flag. treeUri must not be null, while leaseId may be. equals compares all four fields
 * with null-aware lease comparison, and hashCode is built from the same four fields, so equal
 * instances hash alike.
 */
package app.media4;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;

import geom.Intrinsics;

public final class TemporaryTreeGrantDependency {
    public final boolean durable;
    public final String leaseId;
    public final int ownedModes;
    public final String treeUri;

    /**
     * Parameter order differs from field order: treeUri, durable, leaseId, then ownedModes, so
     * positional calls must follow this signature.
     */
    public TemporaryTreeGrantDependency(String treeUri, boolean durable, String leaseId, int ownedModes) {
        Intrinsics.checkNotNullParameter(treeUri, "treeUri");
        this.treeUri = treeUri;
        this.ownedModes = ownedModes;
        this.leaseId = leaseId;
        this.durable = durable;
    }

    public final int getOwnedModes() {
        return this.ownedModes;
    }

    public final boolean getDurable() {
        return this.durable;
    }

    public final String getLeaseId() {
        return this.leaseId;
    }

    public final String getTreeUri() {
        return this.treeUri;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemporaryTreeGrantDependency)) {
            return false;
        }
        TemporaryTreeGrantDependency temporaryTreeGrantDependency = (TemporaryTreeGrantDependency) other;
        if (!Intrinsics.areEqual(this.treeUri, temporaryTreeGrantDependency.treeUri) || this.ownedModes != temporaryTreeGrantDependency.ownedModes) {
            return false;
        }
        String str = this.leaseId;
        String str2 = temporaryTreeGrantDependency.leaseId;
        // Two null lease ids are equal; a null and a non-null one are not.
        return (str == null ? str2 == null : str.equals(str2)) && this.durable == temporaryTreeGrantDependency.durable;
    }

    public int hashCode() {
        int iMix = HashUtil.mix(this.ownedModes, this.treeUri.hashCode() * 31, 31);
        String str = this.leaseId;
        // A null lease id adds 0 to the hash, matching equals.
        return Boolean.hashCode(this.durable) + ((iMix + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        String str = this.treeUri;
        int i = this.ownedModes;
        String str2 = this.leaseId;
        boolean z = this.durable;
        StringBuilder sbBuildString = ConcurrentHelpers.buildString(i, "TemporaryTreeGrantDependency(treeUri=", str, ", ownedModes=", ", leaseId=");
        sbBuildString.append(str2);
        sbBuildString.append(", durable=");
        sbBuildString.append(z);
        sbBuildString.append(")");
        return sbBuildString.toString();
    }
}
