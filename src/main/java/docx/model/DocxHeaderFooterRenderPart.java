/*
 * Immutable pairing of a document part with its path, an optional type string and an optional
 * section index, with value equality over all four.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class DocxHeaderFooterRenderPart {
    public final DocxDocumentPart part; public final String path; public final String type; public final Integer sectionIndex;

    public DocxHeaderFooterRenderPart(final DocxDocumentPart part, final String path, final String type,
                                      final Integer sectionIndex) {
        // part and path must be non-null; type and sectionIndex may be null.
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(path, "path");
        this.part = part;
        this.path = path;
        this.type = type;
        this.sectionIndex = sectionIndex;
    }

    /**
     * Fields are compared in declaration order, stopping at the first difference; two null values
     * of a nullable field count as equal.
     */
    public boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof DocxHeaderFooterRenderPart)) return false;

        final DocxHeaderFooterRenderPart candidate = (DocxHeaderFooterRenderPart) other;
        if (!Intrinsics.areEqual(part, candidate.part)) return false;
        if (!Intrinsics.areEqual(path, candidate.path)) return false;

        if (!Intrinsics.areEqual(type, candidate.type)) return false;

        return Intrinsics.areEqual(sectionIndex, candidate.sectionIndex);
    }

    /**
     * A null type or sectionIndex contributes 0, so with both null the hash is ((p*31 + h)*31 +
     * 0)*31 + 0, where p and h are the part and path hashes.
     */
    public int hashCode() {
        final int partHash = part.hashCode();
        int result = partHash * 31 + path.hashCode();
        String typeValue = type;
        int sectionHash = 0;
        int typeHash;
        if (typeValue == null) {
            typeHash = 0;
        } else {
            typeHash = typeValue.hashCode();
        }

        result = (result * 31 + typeHash) * 31;
        Integer sectionValue = sectionIndex;
        if (sectionValue != null) {
            sectionHash = sectionValue.hashCode();
        }

        return result + sectionHash;
    }

    public String toString() {
        return "DocxHeaderFooterRenderPart(part=" + part + ", path=" + path + ", type=" + type + ", sectionIndex="
                + sectionIndex + ")";
    }
}
