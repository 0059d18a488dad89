/*
 * Value type holding a source URI, a display name, a nullable MIME type and a FileKind2, with
 * equality, hashing and text output based on all four fields.
 */
package app.viewer3;

import app.document2.FileKind2;

import internal.Intrinsics;
import text2.HashUtils;

public final class ViewerExternalOpenFallback {
    public final String sourceUri;
    public final String displayName;
    public final String mimeType;
    public final FileKind2 kind;

    public ViewerExternalOpenFallback(FileKind2 kind, String sourceUri, String displayName, String mimeType) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerExternalOpenFallback)) {
            return false;
        }
        ViewerExternalOpenFallback viewerExternalOpenFallback = (ViewerExternalOpenFallback) other;
        if (!Intrinsics.areEqual(this.sourceUri, viewerExternalOpenFallback.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, viewerExternalOpenFallback.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, viewerExternalOpenFallback.mimeType)) {
            return false;
        }
        return this.kind == viewerExternalOpenFallback.kind;
    }

    @Override
    public final int hashCode() {
        int iC = HashUtils.mixHash(this.sourceUri.hashCode() * 31, 31, this.displayName);
        String mimeType = this.mimeType;
        int iHashCode = (iC + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        return this.kind.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder(HashUtils.builderOf2("ViewerExternalOpenFallback(sourceUri=", this.sourceUri, ", displayName=", this.displayName, ", mimeType=")).append(this.mimeType).append(", kind=").append(this.kind).append(")").toString();
    }
}
