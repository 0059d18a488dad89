/*
 * Value object that ties a parsed document part to its package path, with an optional type string
 * and an optional section index. All four fields take part in equals, hashCode and toString. The
 * type and sectionIndex fields may be null, and both equality and hashing treat null as an
 * ordinary value.
 */
package docx;

import text.StringConcat;

public final class DocxHeaderFooterRenderPart {
    public final DocxDocumentPart part;
    public final String path;
    /**
     * May be null; a null type hashes as 0 and equals another null type.
     */
    public final String type;
    /**
     * May be null; a null index hashes as 0, and two nulls compare equal.
     */
    public final Integer sectionIndex;

    public DocxHeaderFooterRenderPart(DocxDocumentPart part, String path, String type, Integer sectionIndex) {
        ae.l_2.g(part, "part");
        ae.l_2.g(path, "path");
        this.part = part;
        this.path = path;
        this.type = type;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxHeaderFooterRenderPart)) {
            return false;
        }
        DocxHeaderFooterRenderPart docxHeaderFooterRenderPart = (DocxHeaderFooterRenderPart) other;
        if (!ae.l_2.c(this.part, docxHeaderFooterRenderPart.part)) {
            return false;
        }
        if (!ae.l_2.c(this.path, docxHeaderFooterRenderPart.path)) {
            return false;
        }
        if (!ae.l_2.c(this.type, docxHeaderFooterRenderPart.type)) {
            return false;
        }
        if (!ae.l_2.c(this.sectionIndex, docxHeaderFooterRenderPart.sectionIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts as 31 times the part hash.
        int typeHash = this.part.hashCode() * 31;
        String partPathKey = this.path;
        // That running value, the path and the multiplier 31 go through StringConcat.hashStep, and
        // type and sectionIndex are then folded in with the same multiplier, each null
        // contributing 0, so equal objects under equals get equal hashes.
        int xorResult = StringConcat.hashStep(typeHash, partPathKey, 31);
        String fieldKey = this.type;
        int fk = (xorResult + (fieldKey == null ? 0 : fieldKey.hashCode())) * 31;
        Integer sectionKey = this.sectionIndex;
        return fk + (sectionKey != null ? sectionKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DocxHeaderFooterRenderPart(part=" + this.part + ", path=" + this.path + ", type=" + this.type + ", sectionIndex=" + this.sectionIndex + ")";
    }
}
