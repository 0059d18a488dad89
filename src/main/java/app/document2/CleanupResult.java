/*
 * Holds the outcome of a cleanup run as two counts, removed temporary entries and removed orphan
 * blobs, compared and hashed by value.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class CleanupResult {
    public final int removedOrphanBlobs;
    public final int removedTemporaryEntries;

    /**
     * The first argument becomes removedTemporaryEntries and the second removedOrphanBlobs, which
     * is the reverse of the order the fields are declared in.
     */
    public CleanupResult(int i, int i2) {
        this.removedTemporaryEntries = i;
        this.removedOrphanBlobs = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CleanupResult)) {
            return false;
        }
        CleanupResult cleanupResult = (CleanupResult) obj;
        return this.removedTemporaryEntries == cleanupResult.removedTemporaryEntries && this.removedOrphanBlobs == cleanupResult.removedOrphanBlobs;
    }

    public final int hashCode() {
        // Computes 31 times the temporary-entry count plus the orphan-blob count, e.g. counts 2
        // and 5 give 67.
        return Integer.hashCode(this.removedOrphanBlobs) + (Integer.hashCode(this.removedTemporaryEntries) * 31);
    }

    public final String toString() {
        return HashUtil.buildIntPairString(this.removedTemporaryEntries, this.removedOrphanBlobs, "CleanupResult(removedTemporaryEntries=", ", removedOrphanBlobs=", ")");
    }
}
