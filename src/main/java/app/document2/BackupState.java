/*
 * Holds a recovery resolution together with the replacement and backup identities expected for it,
 * as an immutable value with field-by-field equality. The constructor ties the first two fields
 * together with one rule, while expectedBackup is stored without any check.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class BackupState {
    public final RecoveryState resolution;
    public final SafReplacementIdentity expectedReplacement;
    public final SafReplacementIdentity expectedBackup;

    /**
     * Throws IllegalArgumentException unless the resolution is PREPARED exactly when a replacement
     * identity is given. PREPARED with a null identity is rejected, and so is any other state with
     * a non-null identity.
     */
    public BackupState(RecoveryState recoveryState, SafReplacementIdentity safReplacementIdentity, SafReplacementIdentity safReplacementIdentity2) {
        this.resolution = recoveryState;
        this.expectedReplacement = safReplacementIdentity;
        this.expectedBackup = safReplacementIdentity2;
        if ((recoveryState == RecoveryState.PREPARED) != (safReplacementIdentity != null)) {
            throw new IllegalArgumentException("Only PREPARED recovery state carries a replacement identity");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupState)) {
            return false;
        }
        BackupState backupState = (BackupState) obj;
        if (this.resolution != backupState.resolution) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedReplacement, backupState.expectedReplacement)) {
            return false;
        }
        return Intrinsics.areEqual(this.expectedBackup, backupState.expectedBackup);
    }

    /**
     * Combines resolution, expectedReplacement and expectedBackup in that order with multiplier
     * 31, using 0 for a null identity, so equal instances always hash alike.
     */
    public final int hashCode() {
        int hashCode = this.resolution.hashCode() * 31;
        SafReplacementIdentity safReplacementIdentity = this.expectedReplacement;
        int hashCode2 = (hashCode + (safReplacementIdentity == null ? 0 : safReplacementIdentity.hashCode())) * 31;
        SafReplacementIdentity safReplacementIdentity2 = this.expectedBackup;
        return hashCode2 + (safReplacementIdentity2 != null ? safReplacementIdentity2.hashCode() : 0);
    }

    public final String toString() {
        return "BackupState(resolution=" + this.resolution + ", expectedReplacement=" + this.expectedReplacement + ", expectedBackup=" + this.expectedBackup + ")";
    }
}
