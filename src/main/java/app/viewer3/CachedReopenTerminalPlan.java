/*
 * Immutable value that carries the result of a reopen: the data bundle to show, whether it came
 * from a cached snapshot, an optional freshness warning and whether identity migration is still
 * needed. Equality, hashing and the text form are all based on these values.
 */
package app.viewer3;

import odf.DataBundle;
import shared.reader.HashCombiner;

public final class CachedReopenTerminalPlan {
    public final DataBundle artifact;
    public final boolean cachedSnapshot;
    public final String freshnessWarning;
    public final boolean requiresIdentityMigration;

    public CachedReopenTerminalPlan(DataBundle dataBundle, boolean z, String str, boolean z2) {
        this.artifact = dataBundle;
        this.cachedSnapshot = z;
        this.freshnessWarning = str;
        this.requiresIdentityMigration = z2;
    }

    public final DataBundle getArtifact() {
        return this.artifact;
    }

    public final boolean getCachedSnapshot() {
        return this.cachedSnapshot;
    }

    public final boolean getRequiresIdentityMigration() {
        return this.requiresIdentityMigration;
    }

    /**
     * Equality checks artifact first and calls its equals directly, so artifact must be non-null.
     * freshnessWarning has no getter but still takes part in both equals and hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedReopenTerminalPlan)) {
            return false;
        }
        CachedReopenTerminalPlan cachedReopenTerminalPlan = (CachedReopenTerminalPlan) obj;
        return this.artifact.equals(cachedReopenTerminalPlan.artifact) && this.cachedSnapshot == cachedReopenTerminalPlan.cachedSnapshot && le.k_2.c(this.freshnessWarning, cachedReopenTerminalPlan.freshnessWarning) && this.requiresIdentityMigration == cachedReopenTerminalPlan.requiresIdentityMigration;
    }

    /**
     * Hashes artifact, cachedSnapshot, freshnessWarning and requiresIdentityMigration in that
     * order, multiplying by 31 at each step. A null freshnessWarning adds 0.
     */
    public final int hashCode() {
        int hashCombineBoolean = HashCombiner.hashCombineBoolean(this.artifact.hashCode() * 31, 31, this.cachedSnapshot);
        String str = this.freshnessWarning;
        return Boolean.hashCode(this.requiresIdentityMigration) + ((hashCombineBoolean + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "CachedReopenTerminalPlan(artifact=" + this.artifact + ", cachedSnapshot=" + this.cachedSnapshot + ", freshnessWarning=" + this.freshnessWarning + ", requiresIdentityMigration=" + this.requiresIdentityMigration + ")";
    }
}
