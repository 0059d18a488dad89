/*
 * Immutable record of a metadata document plus an optional cover path and cover type, with
 * value-style equality, hashing and a "Result(...)" text form.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class CoverResult {
    public final String coverPath;
    public final String coverType;
    public final MetadataDocument metadata;

    /**
     * Arguments arrive as metadata, path, type, which differs from the field declaration order.
     */
    public CoverResult(MetadataDocument metadataDocument, String str, String str2) {
        this.metadata = metadataDocument;
        this.coverPath = str;
        this.coverType = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverResult)) {
            return false;
        }
        CoverResult coverResult = (CoverResult) obj;
        if (!le.k_2.c(metadata, coverResult.metadata)) {
            return false;
        }
        if (!le.k_2.c(coverPath, coverResult.coverPath)) {
            return false;
        }
        if (!le.k_2.c(coverType, coverResult.coverType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // metadata.hashCode() is called directly, so a null metadata throws NullPointerException
        // here, while a null coverPath or coverType adds 0. Example: with both null the result is
        // metadata.hashCode() * 961.
        int hashCode = metadata.hashCode() * 31;
        String str = coverPath;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = coverType;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(metadata=");
        sb.append(metadata);
        sb.append(", coverPath=");
        sb.append(coverPath);
        sb.append(", coverType=");
        return HashUtil.appendLast(sb, coverType, ")");
    }
}
