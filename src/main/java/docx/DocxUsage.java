/*
 * Pairs a section number with a header/footer kind in final fields; two instances are equal, and
 * hash alike, exactly when both fields match.
 */
package docx;

public final class DocxUsage {
    public final int section;
    public final app.docx.HeaderFooterKind variant;

    public DocxUsage(int section, app.docx.HeaderFooterKind variant) {
        ae.l_2.g(variant, "variant");
        this.section = section;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxUsage)) {
            return false;
        }
        DocxUsage objA = (DocxUsage) other;
        // The kind is compared by reference with ==, so equal values must be the same kind
        // instance.
        return this.section == objA.section && this.variant == objA.variant;
    }

    @Override
    public final int hashCode() {
        // For section 2 this gives 62 plus the kind's hash.
        return this.variant.hashCode() + (Integer.hashCode(this.section) * 31);
    }

    @Override
    public final String toString() {
        return "Usage(section=" + this.section + ", variant=" + this.variant + ")";
    }
}
