/*
 * Block element holding a paragraph's spans and an optional picture, with value equality over
 * both.
 */
package docx.model;

import geom.NullChecks;
import java.util.List;

public final class Paragraph3 implements DocxBlockElement {
    /**
     * Typed as Object, but set only through the List constructors.
     */
    public final Object spans;
    public final DocxPicture picture;

    /**
     * Builds a paragraph with no picture.
     */
    public Paragraph3(List spans) {
        this(spans, null);
    }

    public Paragraph3(List spans, DocxPicture picture) {
        this.spans = spans;
        this.picture = picture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paragraph3)) {
            return false;
        }
        Paragraph3 paragraph3 = (Paragraph3) other;
        // Equality is null-safe for both fields.
        if (!NullChecks.areEqual(this.spans, paragraph3.spans)) {
            return false;
        }
        return NullChecks.areEqual(this.picture, paragraph3.picture);
    }

    @Override
    public final int hashCode() {
        // spans must be non-null for hashing; a null picture contributes 0.
        return (this.spans.hashCode() * 31) + (this.picture == null ? 0 : this.picture.hashCode());
    }

    @Override
    public final String toString() {
        return "Paragraph(spans=" + this.spans + ", picture=" + this.picture + ")";
    }
}
