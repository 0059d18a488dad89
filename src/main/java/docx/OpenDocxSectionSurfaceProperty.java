/*
 * Value pairing a header or footer kind with an element nesting depth, compared and hashed on both
 * fields.
 */
package docx;

public final class OpenDocxSectionSurfaceProperty {
    public final HeaderFooterKind kind;
    /**
     * Stored exactly as the caller passes it; no range is enforced here.
     */
    public final int elementDepth;

    public OpenDocxSectionSurfaceProperty(HeaderFooterKind headerFooterKind, int i) {
        this.kind = headerFooterKind;
        this.elementDepth = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDocxSectionSurfaceProperty)) {
            return false;
        }
        OpenDocxSectionSurfaceProperty openDocxSectionSurfaceProperty = (OpenDocxSectionSurfaceProperty) obj;
        if (this.kind != openDocxSectionSurfaceProperty.kind) {
            return false;
        }
        return this.elementDepth == openDocxSectionSurfaceProperty.elementDepth;
    }

    public final int hashCode() {
        // kind must be non-null here, because kind.hashCode() is called directly.
        return (this.kind.hashCode() * 31) + Integer.hashCode(this.elementDepth);
    }

    public final String toString() {
        return "OpenDocxSectionSurfaceProperty(kind=" + this.kind + ", elementDepth=" + this.elementDepth + ")";
    }
}
