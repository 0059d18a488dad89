/*
 * Immutable pair of counts of removed temporary entries and removed orphan blobs, with field-wise
 * equality, a 31-based hash and a labelled string form.
 */
package app.document3;

import app.ripple.StringUtils;

public final class CleanupResult {
    public final int removedTemporaryEntries;
    public final int removedOrphanBlobs;

    /**
     * The first argument is the temporary-entry count and the second the orphan-blob count;
     * neither is range-checked.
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
        // The hash is 31 times the temporary-entry count plus the orphan-blob count, so counts 2
        // and 3 give 2*31+3 = 65.
        return Integer.hashCode(this.removedOrphanBlobs) + (Integer.hashCode(this.removedTemporaryEntries) * 31);
    }

    public final String toString() {
        return StringUtils.formatIntPair(this.removedTemporaryEntries, this.removedOrphanBlobs, "CleanupResult(removedTemporaryEntries=", ", removedOrphanBlobs=", ")");
    }
}
