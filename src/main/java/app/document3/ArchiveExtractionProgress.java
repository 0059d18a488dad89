/*
 * Immutable value holding counters from an archive extraction run plus the path being handled.
 * Equality, hashing and text form cover all five fields, and currentPath is the only field they
 * treat as possibly null.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import app.viewer4.ViewerUtils;
import hashing.HashMix;

public final class ArchiveExtractionProgress {
    public final int filesExtracted;
    public final int directoriesCreated;
    public final int entriesSkipped;
    public final long bytesWritten;
    /**
     * May be null; equals, hashCode and toString each handle a null path.
     */
    public final String currentPath;

    public ArchiveExtractionProgress(int filesExtracted, int directoriesCreated, int entriesSkipped, long bytesWritten, String currentPath) {
        this.filesExtracted = filesExtracted;
        this.directoriesCreated = directoriesCreated;
        this.entriesSkipped = entriesSkipped;
        this.bytesWritten = bytesWritten;
        this.currentPath = currentPath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveExtractionProgress)) {
            return false;
        }
        ArchiveExtractionProgress other = (ArchiveExtractionProgress) obj;
        // The four numeric counters are compared first, so the string comparison runs only when
        // all of them already match.
        if (this.filesExtracted != other.filesExtracted || this.directoriesCreated != other.directoriesCreated || this.entriesSkipped != other.entriesSkipped || this.bytesWritten != other.bytesWritten) {
            return false;
        }
        String path = this.currentPath;
        String otherPath = other.currentPath;
        return path == null ? otherPath == null : Intrinsics.areEqual(path, otherPath);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with the long bytesWritten
        // going through its own mixer; a null currentPath adds 0.
        int hash = HashMix.combineLongHash(StringUtils.combineHash(this.entriesSkipped, StringUtils.combineHash(this.directoriesCreated, Integer.hashCode(this.filesExtracted) * 31, 31), 31), 31, this.bytesWritten);
        String path = this.currentPath;
        return hash + (path == null ? 0 : path.hashCode());
    }

    public final String toString() {
        // Seeds the builder with the first two counters and their labels, leaving the
        // entriesSkipped label open for the next append.
        StringBuilder builder = StringHelper.builderWithInts(this.filesExtracted, this.directoriesCreated, "ArchiveExtractionProgress(filesExtracted=", ", directoriesCreated=", ", entriesSkipped=");
        builder.append(this.entriesSkipped);
        builder.append(", bytesWritten=");
        builder.append(this.bytesWritten);
        return ViewerUtils.finishWithString(", currentPath=", this.currentPath, ")", builder);
    }
}
