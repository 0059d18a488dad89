/*
 * Immutable description of a file handed to the viewer: either a local file or a source URI, plus
 * a display name and a MIME type. The constructor rejects invalid combinations, and equals,
 * hashCode and toString cover all four fields.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.io.File;
import text2.HashUtils;

/**
 * Immutable file handoff for the viewer; exactly one of candidateFile and preferredSourceUri is set.
 */
public final class ViewerReadyFileHandoff {
    public final File candidateFile;
    public final String preferredSourceUri;
    public final String displayName;
    public final String mimeType;

    public ViewerReadyFileHandoff(File candidateFile, String preferredSourceUri, String displayName, String mimeType) {
        // displayName is checked for null before anything is stored.
        Intrinsics.checkNotNullParameter((Object) displayName, "displayName");
        this.candidateFile = candidateFile;
        this.preferredSourceUri = preferredSourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        // The XOR is true only when exactly one side is null: a file with a null URI passes, while
        // both null or both set throw IllegalArgumentException.
        boolean z2 = (this.candidateFile == null) ^ (this.preferredSourceUri == null);
        if (!z2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewerReadyFileHandoff)) return false;
        ViewerReadyFileHandoff that = (ViewerReadyFileHandoff) other;
        // Each field, including the nullable sources, is compared with a null-aware equality.
        if (!Intrinsics.areEqual(this.candidateFile, that.candidateFile)) return false;
        if (!Intrinsics.areEqual(this.preferredSourceUri, that.preferredSourceUri)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Fields are folded in declaration order with multiplier 31; an absent source contributes
        // 0.
        int result = (this.candidateFile == null ? 0 : this.candidateFile.hashCode()) * 31;
        if (this.preferredSourceUri != null) {
            i = this.preferredSourceUri.hashCode();
        }
        return HashUtils.combine((result + i) * 31, 31, this.displayName) + this.mimeType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ViewerReadyFileHandoffOwner(candidateFile=");
        sb.append(this.candidateFile).append(", preferredSourceUri=").append(this.preferredSourceUri).append(", displayName=");
        return HashUtil.joinFields2(sb, this.displayName, ", mimeType=", this.mimeType, ")");
    }
}
