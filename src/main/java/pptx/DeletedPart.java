/*
 * Immutable pair of a slide number and a part name, compared and hashed on both.
 */
package pptx;

import document.render.DocxXmlUtils;

public final class DeletedPart {
    public final String part;
    public final int slide;

    public DeletedPart(int slide, String part) {
        le.k_2.g(part, "part");
        this.slide = slide;
        this.part = part;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletedPart)) {
            return false;
        }
        DeletedPart deletedPart = (DeletedPart) obj;
        return this.slide == deletedPart.slide && le.k_2.c(this.part, deletedPart.part);
    }

    @Override
    public final int hashCode() {
        // The hash is the part's hash plus 31 times the slide; for example, slide 2 adds 62.
        return this.part.hashCode() + (Integer.hashCode(this.slide) * 31);
    }

    @Override
    public final String toString() {
        // The text form is Deleted(slide=.., part=..), using Deleted rather than the class name.
        return DocxXmlUtils.concatFive(this.slide, "Deleted(slide=", ", part=", this.part, ")");
    }
}
