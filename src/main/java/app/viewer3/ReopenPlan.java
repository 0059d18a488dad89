/*
 * Immutable description of how to reopen an artifact: whether a cached snapshot is used, an
 * optional freshness warning, and whether identity migration is required. Equality checks all four
 * fields, with the receiver's artifact required non-null and the warning allowed to be null on
 * either side. The hash folds the same four fields, so equal plans hash alike.
 */
package app.viewer3;

import artifacts.Artifact;
import hashing.HashMix;
import util.Checks;

public final class ReopenPlan {
    public final Artifact artifact;
    public final boolean cachedSnapshot;
    public final String freshnessWarning;
    public final boolean requiresIdentityMigration;

    public ReopenPlan(Artifact artifact, boolean cachedSnapshot, String str, boolean requiresIdentityMigration) {
        this.artifact = artifact;
        this.cachedSnapshot = cachedSnapshot;
        this.freshnessWarning = str;
        this.requiresIdentityMigration = requiresIdentityMigration;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReopenPlan)) {
            return false;
        }
        ReopenPlan that = (ReopenPlan) object;
        // The artifact is compared with its own equals and so must be non-null; the warning goes
        // through areEqual, so two null warnings match.
        return this.artifact.equals(that.artifact) && this.cachedSnapshot == that.cachedSnapshot && Checks.areEqual(this.freshnessWarning, that.freshnessWarning) && this.requiresIdentityMigration == that.requiresIdentityMigration;
    }

    public final Artifact getArtifact() {
        return this.artifact;
    }

    public final boolean getCachedSnapshot() {
        return this.cachedSnapshot;
    }

    public final boolean getRequiresIdentityMigration() {
        return this.requiresIdentityMigration;
    }

    public final int hashCode() {
        // Starts from the artifact hash scaled by 31 and mixes in the snapshot flag through
        // HashMix with multiplier 31.
        int mixed = HashMix.combine(this.artifact.hashCode() * 31, 31, this.cachedSnapshot);
        // A null warning adds 0; the sum is then scaled by 31 before the migration flag's hash is
        // added last.
        int hash = (mixed + (this.freshnessWarning == null ? 0 : this.freshnessWarning.hashCode())) * 31;
        return Boolean.hashCode(this.requiresIdentityMigration) + hash;
    }

    public final String toString() {
        return "CachedReopenTerminalPlan(artifact=" + this.artifact + ", cachedSnapshot=" + this.cachedSnapshot + ", freshnessWarning=" + this.freshnessWarning + ", requiresIdentityMigration=" + this.requiresIdentityMigration + ")";
    }
}
