/*
 * Value pairing a SectionPartKind with an element depth, compared and hashed on both.
 */
package docx.model;

public final class SectionSurfaceProperty {
    public final int elementDepth;
    public final SectionPartKind kind;

    public SectionSurfaceProperty(SectionPartKind kind, int elementDepth) {
        this.kind = kind;
        this.elementDepth = elementDepth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionSurfaceProperty)) {
            return false;
        }
        SectionSurfaceProperty sectionSurfaceProperty = (SectionSurfaceProperty) o;
        if (this.kind != sectionSurfaceProperty.kind) {
            return false;
        }
        if (this.elementDepth != sectionSurfaceProperty.elementDepth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals kind.hashCode() * 31 + elementDepth, because Integer.hashCode returns the int
        // itself; kind must be non-null.
        return Integer.hashCode(this.elementDepth) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints with the label OpenDocxSectionSurfaceProperty rather than the class name.
        return "OpenDocxSectionSurfaceProperty(kind=" + this.kind + ", elementDepth=" + this.elementDepth + ")";
    }
}
