/*
 * Immutable recovery record holding a CommitStatus and the replacement and backup identities
 * expected with it, compared by value across all three fields.
 */
package app.document3;

public final class BackupState {
    public final SafReplacementIdentity expectedReplacement;
    public final CommitStatus resolution;
    public final SafReplacementIdentity expectedBackup;

    public BackupState(CommitStatus resolution, SafReplacementIdentity expectedReplacement, SafReplacementIdentity expectedBackup) {
        this.resolution = resolution;
        this.expectedReplacement = expectedReplacement;
        this.expectedBackup = expectedBackup;
        // expectedReplacement must be non-null exactly when resolution is PREPARED: PREPARED with
        // null, or any other status with an identity, throws IllegalArgumentException.
        // expectedBackup may be null under any status.
        if ((resolution == CommitStatus.PREPARED) != (expectedReplacement != null)) {
            throw new IllegalArgumentException("Only PREPARED recovery state carries a replacement identity");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupState)) {
            return false;
        }
        BackupState backupState = (BackupState) other;
        return this.resolution == backupState.resolution && ae.l_2.c(this.expectedReplacement, backupState.expectedReplacement) && ae.l_2.c(this.expectedBackup, backupState.expectedBackup);
    }

    @Override
    public int hashCode() {
        // resolution is dereferenced here, so it must not be null; each null identity contributes
        // 0.
        int hash = this.resolution.hashCode() * 31;
        SafReplacementIdentity replacement = this.expectedReplacement;
        int combined = (hash + (replacement == null ? 0 : replacement.hashCode())) * 31;
        SafReplacementIdentity backup = this.expectedBackup;
        return combined + (backup != null ? backup.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BackupState(resolution=" + this.resolution + ", expectedReplacement=" + this.expectedReplacement + ", expectedBackup=" + this.expectedBackup + ")";
    }
}
