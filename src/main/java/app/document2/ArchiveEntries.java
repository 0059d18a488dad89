/*
 * Immutable value holding a file count, a skipped count and a truncated flag, with field-by-field
 * equality, a matching hash and a readable string form.
 */
package app.document2;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ArchiveEntries implements ProblemMarker {
    public final int fileCount;
    public final int skipped;
    public final boolean truncated;

    /**
     * Mind the argument order: the second int becomes skipped and the boolean becomes truncated,
     * even though truncated is assigned first.
     */
    public ArchiveEntries(int i, int i2, boolean z) {
        this.fileCount = i;
        this.truncated = z;
        this.skipped = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveEntries)) {
            return false;
        }
        ArchiveEntries archiveEntries = (ArchiveEntries) obj;
        if (this.fileCount != archiveEntries.fileCount) {
            return false;
        }
        if (this.truncated != archiveEntries.truncated) {
            return false;
        }
        return this.skipped == archiveEntries.skipped;
    }

    public final int hashCode() {
        // Combines fileCount, then truncated, then skipped through HashCombiner, so every field
        // that equals compares feeds the hash.
        return Integer.hashCode(this.skipped) + HashCombiner.combineBoolean(Integer.hashCode(this.fileCount) * 31, 31, this.truncated);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ArchiveEntries(fileCount=").append(this.fileCount).append(", truncated=")
                .append(this.truncated).append(", skipped=");
        return HashUtils.appendIntAndString(this.skipped, ")", builder);
    }
}
