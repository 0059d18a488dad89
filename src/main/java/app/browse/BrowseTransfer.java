/*
 * Immutable description of one document transfer: the source tree `Uri`, the parent and own
 * document ids, the name, an optional MIME type, whether the document is a directory, and the
 * `move` flag. Equality and hashing cover all seven fields.
 */
package app.browse;

import android.net.Uri;
import app.async.ConcurrentHelpers;
import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class BrowseTransfer {
    /**
     * Called `uri` here, but the constructor parameter and `toString` both label it `srcTreeUri`.
     */
    public final Uri uri;
    public final String srcParentDocumentId;
    public final String documentId;
    public final String name;
    public final String mimeType;
    public final boolean isDirectory;
    public final boolean move;

    public BrowseTransfer(Uri srcTreeUri, String srcParentDocumentId, String documentId, String name, String mimeType, boolean isDirectory, boolean move) {
        le.k_2.g(srcParentDocumentId, "srcParentDocumentId");
        this.uri = srcTreeUri;
        this.srcParentDocumentId = srcParentDocumentId;
        this.documentId = documentId;
        this.name = name;
        this.mimeType = mimeType;
        this.isDirectory = isDirectory;
        this.move = move;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrowseTransfer other)) {
            return false;
        }
        // `uri`, `documentId` and `name` are compared with `equals`, so this side's values must be
        // non-null; `srcParentDocumentId` and `mimeType` go through `le.k_2.c` instead.
        return this.uri.equals(other.uri) && le.k_2.c(this.srcParentDocumentId, other.srcParentDocumentId) && this.documentId.equals(other.documentId) && this.name.equals(other.name) && le.k_2.c(this.mimeType, other.mimeType) && this.isDirectory == other.isDirectory && this.move == other.move;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(this.uri.hashCode() * 31, 31, this.srcParentDocumentId), 31, this.documentId), 31, this.name);
        // A null `mimeType` adds 0 to the hash instead of calling `hashCode` on null.
        String mime = this.mimeType;
        return Boolean.hashCode(this.move) + HashCombiner.mixBoolean((hash + (mime == null ? 0 : mime.hashCode())) * 31, 31, this.isDirectory);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BrowseTransfer(srcTreeUri=");
        builder.append(this.uri);
        builder.append(", srcParentDocumentId=");
        builder.append(this.srcParentDocumentId);
        builder.append(", documentId=");
        HashUtils.appendTwoFields2(builder, this.documentId, ", name=", this.name, ", mimeType=");
        Helpers.appendFieldAndFlag(builder, this.mimeType, ", isDirectory=", this.isDirectory, ", move=");
        return ConcurrentHelpers.appendFlagAndClose(")", builder, this.move);
    }
}
