/*
 * Immutable pair of a session id and a backup file, with getters, equality over both fields and a
 * toString that names both.
 */
package app.document2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationRollbackCandidate {

    public final String sessionId;

    public final File backupFile;

    /**
     * The arguments come in the order backupFile then sessionId, the reverse of the field order
     * that equals, hashCode and toString use. Only sessionId is checked for null; backupFile is
     * stored as given.
     */
    public DestinationRollbackCandidate(File backupFile, String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.backupFile = backupFile;
    }

    public final File getBackupFile() {
        return this.backupFile;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationRollbackCandidate)) {
            return false;
        }
        DestinationRollbackCandidate other = (DestinationRollbackCandidate) obj;
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backupFile, other.backupFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is sessionId.hashCode() * 31 + backupFile.hashCode().
        int hash = this.sessionId.hashCode() * 31;
        return this.backupFile.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "DestinationRollbackCandidate(sessionId=" + this.sessionId + ", backupFile=" + this.backupFile + ")";
    }
}
