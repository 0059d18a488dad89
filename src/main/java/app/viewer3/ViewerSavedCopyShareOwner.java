/*
 * Immutable value describing a saved copy to share: the candidate file, its display name and its
 * MIME type, with equality, hashing and text built from all three.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

import java.io.File;

public final class ViewerSavedCopyShareOwner {
    public final File candidateFile;
    public final String displayName;
    public final String mimeType;

    public ViewerSavedCopyShareOwner(File candidateFile, String displayName, String mimeType) {
        // Only displayName is checked for null; equals compares all three fields with
        // null-tolerant checks.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.candidateFile = candidateFile;
        this.displayName = displayName;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerSavedCopyShareOwner)) {
            return false;
        }
        ViewerSavedCopyShareOwner viewerSavedCopyShareOwner = (ViewerSavedCopyShareOwner) obj;
        return Intrinsics.areEqual(this.candidateFile, viewerSavedCopyShareOwner.candidateFile) && Intrinsics.areEqual(this.displayName, viewerSavedCopyShareOwner.displayName) && Intrinsics.areEqual(this.mimeType, viewerSavedCopyShareOwner.mimeType);
    }

    public final int hashCode() {
        // Combines the file and name hashes with multiplier 31, then adds the MIME type's hash.
        return this.mimeType.hashCode() + HashUtils.combine(this.candidateFile.hashCode() * 31, 31, this.displayName);
    }

    public final String toString() {
        return HashUtil.finish(new StringBuilder("ViewerSavedCopyShareOwner(candidateFile=").append(this.candidateFile)
                .append(", displayName=").append(this.displayName).append(", mimeType="), this.mimeType, ")");
    }
}
