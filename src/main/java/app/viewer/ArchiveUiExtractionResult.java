/*
 * Holds an ArchiveExtractionResult together with a list of created file URIs and an
 * ArchiveSystemFiles value. It gives value equality, hashing and a readable toString over all
 * three fields. No field changes after construction.
 */
package app.viewer;

import app.document2.ArchiveExtractionResult;
import geom.Intrinsics;
import java.util.List;
import strings.BuilderAppender;

public final class ArchiveUiExtractionResult {
    public final ArchiveExtractionResult result;
    public final List createdFileUris;
    public final ArchiveSystemFiles systemFiles;

    /**
     * Only result is checked for null. createdFileUris and systemFiles are stored exactly as
     * passed.
     */
    public ArchiveUiExtractionResult(ArchiveExtractionResult archiveExtractionResult, List list, ArchiveSystemFiles archiveSystemFiles) {
        Intrinsics.checkNotNullParameter(archiveExtractionResult, "result");
        this.result = archiveExtractionResult;
        this.createdFileUris = list;
        this.systemFiles = archiveSystemFiles;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveUiExtractionResult)) {
            return false;
        }
        ArchiveUiExtractionResult archiveUiExtractionResult = (ArchiveUiExtractionResult) obj;
        if (!Intrinsics.areEqual(this.result, archiveUiExtractionResult.result) || !Intrinsics.areEqual(this.createdFileUris, archiveUiExtractionResult.createdFileUris) || !Intrinsics.areEqual(this.systemFiles, archiveUiExtractionResult.systemFiles)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from result's hash times 31 and folds in createdFileUris through
        // BuilderAppender.mix. It then adds the hash of systemFiles.entries, so systemFiles must
        // be non-null before this is called.
        return this.systemFiles.entries.hashCode() + BuilderAppender.mix(this.result.hashCode() * 31, 31, this.createdFileUris);
    }

    public final String toString() {
        return "ArchiveUiExtractionResult(result=" + this.result + ", createdFileUris=" + this.createdFileUris + ", systemFiles=" + this.systemFiles + ")";
    }
}
