/*
 * Combines a section index with a HeaderFooterType and a HeaderFooterKind into an immutable key
 * with value equality.
 */
package docx;

public final class SurfaceKey {
    public final int sectionIndex;
    /**
     * kind holds the HeaderFooterType and variant the HeaderFooterKind, so the field names do not
     * follow the type names.
     */
    public final app.docx.HeaderFooterType kind;
    public final app.docx.HeaderFooterKind variant;

    public SurfaceKey(int sectionIndex, app.docx.HeaderFooterType kind, app.docx.HeaderFooterKind variant) {
        super();

        this.sectionIndex = sectionIndex;
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SurfaceKey)) {
            return false;
        } else {
            SurfaceKey that = (SurfaceKey) other;
            if (this.sectionIndex != that.sectionIndex) {
                return false;
            } else if (this.kind != that.kind) {
                return false;
            } else {
                return this.variant == that.variant;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.sectionIndex);
        // Builds ((sectionIndex * 31) + kind hash) * 31 + variant hash; kind and variant must both
        // be non-null here.
        result = (result * 31 + this.kind.hashCode()) * 31;
        int variantHash = this.variant.hashCode();

        return result + variantHash;
    }

    @Override
    public final String toString() {
        return "SurfaceKey(sectionIndex=" + this.sectionIndex + ", kind=" + this.kind + ", variant=" + this.variant + ")";
    }
}
