/*
 * Value object that pairs an archive extraction result with the URIs of files it created and the
 * archive's system files, with equality, hashing and text output over all three fields.
 */
package app.viewer4;

import app.document3.ArchiveExtractionResult;
import database.ValueHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ArchiveUiExtractionResult {
    public final ArchiveExtractionResult result;
    public final List createdFileUris;
    public final ArchiveSystemFiles systemFiles;

    /**
     * Only result is null-checked; the list and systemFiles are stored exactly as given.
     */
    public ArchiveUiExtractionResult(ArchiveExtractionResult result, List list, ArchiveSystemFiles archiveSystemFiles) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.createdFileUris = list;
        this.systemFiles = archiveSystemFiles;
    }

    @Override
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

    @Override
    public final int hashCode() {
        // The result hash is multiplied by 31 before ValueHelpers.combineListHash folds in the URI
        // list, and the hash of systemFiles.entries is added last, so systemFiles must be non-null
        // for hashCode to run.
        int hash = ValueHelpers.combineListHash(this.result.hashCode() * 31, 31, this.createdFileUris);
        return this.systemFiles.entries.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ArchiveUiExtractionResult(result=" + this.result + ", createdFileUris=" + this.createdFileUris + ", systemFiles=" + this.systemFiles + ")";
    }
}
