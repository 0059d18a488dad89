/*
 * Immutable value pairing a slide number and a position with a part string, compared and hashed on
 * all three fields.
 */
package pptx;

import le.k_2;

public final class DuplicatedPart {

    public final int slide;
    public final int position;
    public final String part;

    public DuplicatedPart(int slide, int position, String part) {
        this.slide = slide;
        this.position = position;
        this.part = part;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DuplicatedPart)) return false;
        DuplicatedPart that = (DuplicatedPart) o;
        if (slide != that.slide) return false;
        if (position != that.position) return false;
        if (!k_2.c(part, that.part)) return false;
        return true;
    }

    /**
     * Because part is hashed directly, a non-null part is a precondition of hashCode.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(slide);
        result = 31 * result + Integer.hashCode(position);
        result = 31 * result + part.hashCode();
        return result;
    }

    /**
     * The printed prefix is Duplicated, not the class name.
     */
    @Override
    public String toString() {
        return "Duplicated(slide=" + slide + ", position=" + position + ", part=" + part + ")";
    }
}
