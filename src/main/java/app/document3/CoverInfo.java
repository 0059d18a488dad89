/*
 * Groups a metadata document with an optional cover path and cover type. Equality and hashing
 * cover all three fields, and toString labels the object Result.
 */
package app.document3;

import app.ripple.StringUtils;

public final class CoverInfo {
    public final MetadataDocument metadata;
    public final String coverPath;
    public final String coverType;

    /**
     * Parameters arrive as path, type, metadata, while metadata is declared first.
     */
    public CoverInfo(String coverPath, String coverType, MetadataDocument metadata) {
        this.metadata = metadata;
        this.coverPath = coverPath;
        this.coverType = coverType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoverInfo)) {
            return false;
        }
        CoverInfo other = (CoverInfo) o;
        if (!ae.l_2.c(metadata, other.metadata)) {
            return false;
        }
        if (!ae.l_2.c(coverPath, other.coverPath)) {
            return false;
        }
        if (!ae.l_2.c(coverType, other.coverType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a multiply-by-31 chain in field order: metadata, coverPath, coverType. metadata
        // must be non-null, while a null path or type contributes 0.
        int h = metadata.hashCode() * 31;
        String path = this.coverPath;
        int h1 = (h + (path == null ? 0 : path.hashCode())) * 31;
        String type = this.coverType;
        return h1 + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints under the name Result, with the type and closing bracket appended by
        // StringUtils.appendValue.
        return StringUtils.appendValue(new StringBuilder("Result(metadata=").append(metadata)
                .append(", coverPath=").append(coverPath)
                .append(", coverType="), coverType, ")");
    }
}
