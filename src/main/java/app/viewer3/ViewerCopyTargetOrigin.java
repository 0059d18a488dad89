/*
 * Immutable identity of a copy target: source URI, content hash, size, staged path, file kind and
 * whether it came from a cached snapshot. equals and hashCode use all six values, so two origins
 * match only when every one agrees.
 */
package app.viewer3;

import app.document2.FileKind2;
import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ViewerCopyTargetOrigin {
    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String stagedPath;
    public final FileKind2 kind;
    public final boolean cachedSnapshot;

    public ViewerCopyTargetOrigin(String str, String str2, long j, String str3, FileKind2 fileKind2, boolean z) {
        le.k_2.g(str, "sourceUri");
        le.k_2.g(str2, "hash");
        le.k_2.g(str3, "stagedPath");
        le.k_2.g(fileKind2, "kind");
        this.sourceUri = str;
        this.hash = str2;
        this.sizeBytes = j;
        this.stagedPath = str3;
        this.kind = fileKind2;
        this.cachedSnapshot = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerCopyTargetOrigin)) {
            return false;
        }
        ViewerCopyTargetOrigin viewerCopyTargetOrigin = (ViewerCopyTargetOrigin) obj;
        return le.k_2.c(this.sourceUri, viewerCopyTargetOrigin.sourceUri) && le.k_2.c(this.hash, viewerCopyTargetOrigin.hash) && this.sizeBytes == viewerCopyTargetOrigin.sizeBytes && le.k_2.c(this.stagedPath, viewerCopyTargetOrigin.stagedPath) && this.kind == viewerCopyTargetOrigin.kind && this.cachedSnapshot == viewerCopyTargetOrigin.cachedSnapshot;
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step: sourceUri, hash,
     * sizeBytes, stagedPath, then kind and cachedSnapshot. sourceUri and kind must be non-null
     * because their hashCode is called directly.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.cachedSnapshot) + ((this.kind.hashCode() + HashUtils.hashCombine(HashCombiner.hashCombineLong(HashUtils.hashCombine(this.sourceUri.hashCode() * 31, 31, this.hash), 31, this.sizeBytes), 31, this.stagedPath)) * 31);
    }

    /**
     * Produces text of the form ViewerCopyTargetOrigin(sourceUri=…, hash=…, sizeBytes=…,
     * stagedPath=…, kind=…, cachedSnapshot=…).
     */
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("ViewerCopyTargetOrigin(sourceUri=", this.sourceUri, ", hash=", this.hash, ", sizeBytes=");
        Helpers.appendLongPair(this.sizeBytes, ", stagedPath=", this.stagedPath, builder);
        return builder.append(", kind=").append(this.kind).append(", cachedSnapshot=").append(this.cachedSnapshot).append(")").toString();
    }
}
