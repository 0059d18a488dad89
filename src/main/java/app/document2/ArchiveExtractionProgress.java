/*
 * Immutable snapshot of an extraction run, compared by value over all five fields: the number of
 * files written, the number of directories made, the number of entries skipped, the total bytes
 * written and an optional current path.
 */
package app.document2;

import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;
import docx.model.ShapeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveExtractionProgress {
    public final long bytesWritten;
    public final String currentPath;
    public final int directoriesCreated;
    public final int entriesSkipped;
    public final int filesExtracted;

    /**
     * Stores the values as given; no count is checked for sign or range, and currentPath may be
     * null.
     */
    public ArchiveExtractionProgress(int filesExtracted, int directoriesCreated, int entriesSkipped, long bytesWritten, String currentPath) {
        this.filesExtracted = filesExtracted;
        this.directoriesCreated = directoriesCreated;
        this.entriesSkipped = entriesSkipped;
        this.bytesWritten = bytesWritten;
        this.currentPath = currentPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArchiveExtractionProgress)) return false;

        ArchiveExtractionProgress obj = (ArchiveExtractionProgress) other;

        if (this.filesExtracted != obj.filesExtracted) return false;
        if (this.directoriesCreated != obj.directoriesCreated) return false;
        if (this.entriesSkipped != obj.entriesSkipped) return false;
        if (this.bytesWritten != obj.bytesWritten) return false;
        if (!Intrinsics.areEqual(this.currentPath, obj.currentPath)) return false;
        return true;
    }

    /**
     * Chains the three counts and the byte total through the hash helpers, passing 31 each time,
     * then adds the path's hash, or 0 when currentPath is null, so a null path does not throw
     * here.
     */
    @Override
    public final int hashCode() {
        int filesHash = Integer.hashCode(this.filesExtracted) * 31;
        int hash2 = HashUtil.hashCombine3(this.directoriesCreated, filesHash, 31);
        int hash3 = HashCombiner.hashCombineLong(HashUtil.hashCombine3(this.entriesSkipped, hash2, 31), 31, this.bytesWritten);
        return hash3 + (this.currentPath == null ? 0 : this.currentPath.hashCode());
    }

    /**
     * Prints the fields in constructor order, for example
     * ArchiveExtractionProgress(filesExtracted=3, directoriesCreated=1, entriesSkipped=0,
     * bytesWritten=4096, currentPath=a.txt).
     */
    @Override
    public final String toString() {
        int i = this.filesExtracted;
        int i2 = this.directoriesCreated;
        StringBuilder sb = HashCombiner.newBuilderWithInts(i, i2, "ArchiveExtractionProgress(filesExtracted=", ", directoriesCreated=", ", entriesSkipped=");
        sb.append(this.entriesSkipped);
        sb.append(", bytesWritten=");
        sb.append(this.bytesWritten);
        return ShapeHelpers.appendAll(", currentPath=", this.currentPath, ")", sb);
    }
}
