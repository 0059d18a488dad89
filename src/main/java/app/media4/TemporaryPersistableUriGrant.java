/*
 * Immutable record of a Uri permission grant used by an export: retained modes, owned modes, an
 * optional lease id and whether the grant counts as durable. In SafExports.resolveExport durable
 * decides whether the copy runs, and ownedModes with leaseId say what is released when it does
 * not. Equality covers all four fields.
 */
package app.media4;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class TemporaryPersistableUriGrant {
    public final boolean durable;
    public final String leaseId;
    public final int ownedModes;
    /**
     * Always 0 where SafExports constructs this grant.
     */
    public final int retainedModes;

    public TemporaryPersistableUriGrant(int retainedModes, int ownedModes, String leaseId, boolean durable) {
        this.retainedModes = retainedModes;
        this.ownedModes = ownedModes;
        this.leaseId = leaseId;
        this.durable = durable;
    }

    public final boolean getDurable() {
        return this.durable;
    }

    public final String getLeaseId() {
        return this.leaseId;
    }

    public final int getOwnedModes() {
        return this.ownedModes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemporaryPersistableUriGrant)) {
            return false;
        }
        TemporaryPersistableUriGrant temporaryPersistableUriGrant = (TemporaryPersistableUriGrant) other;
        if (this.retainedModes != temporaryPersistableUriGrant.retainedModes || this.ownedModes != temporaryPersistableUriGrant.ownedModes) {
            return false;
        }
        String str = this.leaseId;
        String str2 = temporaryPersistableUriGrant.leaseId;
        // Two null lease ids are equal; a null and a non-null one are not.
        return (str == null ? str2 == null : str.equals(str2)) && this.durable == temporaryPersistableUriGrant.durable;
    }

    public int hashCode() {
        int iMix = HashUtil.mix(this.ownedModes, Integer.hashCode(this.retainedModes) * 31, 31);
        String str = this.leaseId;
        // A null lease id adds 0 to the hash, matching the null handling in equals.
        return Boolean.hashCode(this.durable) + ((iMix + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        int i = this.retainedModes;
        int i2 = this.ownedModes;
        String str = this.leaseId;
        boolean z = this.durable;
        StringBuilder sbStartFields = HashCombiner.startFields(i, i2, "TemporaryPersistableUriGrant(retainedModes=", ", ownedModes=", ", leaseId=");
        sbStartFields.append(str);
        sbStartFields.append(", durable=");
        sbStartFields.append(z);
        sbStartFields.append(")");
        return sbStartFields.toString();
    }
}
