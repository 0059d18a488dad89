/*
 * Immutable record of a finished folder-grant output that checks its counts on construction and
 * compares, hashes and prints by all four fields.
 */
package app.viewer4;

import app.encoding.FolderGrant;
import java.util.List;

/**
 * A completed folder-grant output. When shareable URIs are present their count exactly matches
 * {@link #outputCount}; an empty list means no shareable URIs are available.
 */
public final class ViewerFolderOutputResult {

    public final FolderGrant grant;
    public final int outputCount;
    public final PdfOperation outputKind;
    public final List shareableUris;

    public ViewerFolderOutputResult(
        FolderGrant grant,
        int outputCount,
        PdfOperation outputKind,
        List shareableUris
    ) {
        this.grant = grant;
        this.outputCount = outputCount;
        this.outputKind = outputKind;
        this.shareableUris = shareableUris;
        // The checks run after the fields are set but throw before the constructor returns; a null
        // shareableUris list fails at the size call with a NullPointerException.
        if (outputCount <= 0) {
            throw new IllegalArgumentException("A completed folder output must contain at least one file");
        }
        // The cap of 100 means an output of more than 100 files can only carry an empty list:
        // outputCount 150 with 150 URIs fails here, while 150 with none passes.
        if (shareableUris.size() > 100) {
            throw new IllegalArgumentException("Too many shareable folder-output URIs");
        }
        // With outputCount 3, three URIs or none pass and two fail.
        if (!shareableUris.isEmpty() && shareableUris.size() != outputCount) {
            throw new IllegalArgumentException("Shareable folder-output URIs must be an exact list");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewerFolderOutputResult)) return false;
        ViewerFolderOutputResult result = (ViewerFolderOutputResult) other;
        if (!ae.l_2.c(grant, result.grant)) return false;
        if (outputCount != result.outputCount) return false;
        if (outputKind != result.outputKind) return false;
        if (!ae.l_2.c(shareableUris, result.shareableUris)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31 in declaration order, using the same four
        // fields that equals compares.
        int result = grant.hashCode();
        result = 31 * result + outputCount;
        result = 31 * result + outputKind.hashCode();
        result = 31 * result + shareableUris.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ViewerFolderOutputResult(grant=" + grant + ", outputCount=" + outputCount + ", outputKind=" + outputKind + ", shareableUris=" + shareableUris + ")";
    }
}
