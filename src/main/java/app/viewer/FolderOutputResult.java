/*
 * Immutable record of a finished folder output, holding the grant, the number of files written,
 * the operation kind and an optional list of shareable URIs. The constructor rejects inconsistent
 * combinations. equals, hashCode and toString cover all four fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.media4.CompletedSafExportGrant;
import geom.Intrinsics;
import java.util.List;

public final class FolderOutputResult {

    public final CompletedSafExportGrant grant;

    public final int outputCount;

    public final PdfOperation outputKind;

    public final List shareableUris;

    /**
     * Fields are assigned before validation, but a failed check throws, so no instance that breaks
     * these rules is returned.
     */
    public FolderOutputResult(CompletedSafExportGrant grant, int outputCount, PdfOperation outputKind, List shareableUris) {
        this.grant = grant;
        this.outputCount = outputCount;
        this.outputKind = outputKind;
        this.shareableUris = shareableUris;
        if (outputCount <= 0) {
            throw new IllegalArgumentException("A completed folder output must contain at least one file");
        }
        if (shareableUris.size() > 100) {
            throw new IllegalArgumentException("Too many shareable folder-output URIs");
        }
        // The URI list is either empty or has exactly one entry per file: outputCount 3 accepts 0
        // or 3 URIs and rejects 2. Together with the cap of 100, a non-empty list also limits
        // outputCount to 100.
        if (!shareableUris.isEmpty() && shareableUris.size() != outputCount) {
            throw new IllegalArgumentException("Shareable folder-output URIs must be an exact list");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FolderOutputResult)) return false;

        FolderOutputResult folderOutputResult = (FolderOutputResult) o;
        if (!Intrinsics.areEqual(this.grant, folderOutputResult.grant)) return false;
        if (this.outputCount != folderOutputResult.outputCount) return false;
        // outputKind is compared by reference rather than with equals.
        if (this.outputKind != folderOutputResult.outputKind) return false;
        if (!Intrinsics.areEqual(this.shareableUris, folderOutputResult.shareableUris)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.grant.hashCode() * 31;
        result = HashUtil.hashCombine(this.outputCount, result, 31);
        result = (this.outputKind.hashCode() + result) * 31;
        result = this.shareableUris.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "ViewerFolderOutputResult(grant=" + this.grant + ", outputCount=" + this.outputCount + ", outputKind=" + this.outputKind + ", shareableUris=" + this.shareableUris + ")";
    }
}
