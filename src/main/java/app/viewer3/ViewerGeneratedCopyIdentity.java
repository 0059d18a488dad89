/*
 * Value key for a generated image copy, identified by a content hash plus a byte size, with the
 * kind fixed to Image.
 */
package app.viewer3;

import lf.HashMix;
import q.StringConcat;
import app.document2.FileKind2;

public final class ViewerGeneratedCopyIdentity {
    public final String hash;
    public final long size;

    /**
     * Size comes before hash in the argument order, unlike the field order.
     */
    public ViewerGeneratedCopyIdentity(long j, String str) {
        this.hash = str;
        this.size = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerGeneratedCopyIdentity)) {
            return false;
        }
        ViewerGeneratedCopyIdentity viewerGeneratedCopyIdentity = (ViewerGeneratedCopyIdentity) obj;
        // Two identities are equal only when both hash and size match.
        return this.hash.equals(viewerGeneratedCopyIdentity.hash) && this.size == viewerGeneratedCopyIdentity.size;
    }

    public final int hashCode() {
        // The Image term is the same for every instance, so only hash and size change the result.
        return FileKind2.Image.hashCode() + HashMix.mixLong(this.hash.hashCode() * 31, 31, this.size);
    }

    public final String toString() {
        // After the helper adds hash and size, kind is always printed as Image.
        StringBuilder concatLongWithText = StringConcat.concatLongWithText(this.size, "ViewerGeneratedCopyIdentity(hash=", this.hash, ", size=");
        concatLongWithText.append(", kind=").append(FileKind2.Image);
        concatLongWithText.append(")");
        return concatLongWithText.toString();
    }
}
