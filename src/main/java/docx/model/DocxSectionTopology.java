/*
 * Holds a list of spans and a flag saying whether the topology is authoritative. Equality and
 * hashing use both. Instances are immutable apart from whatever the list itself allows.
 */
package docx.model;

import java.util.List;

public final class DocxSectionTopology {
    public final List spans;
    public final boolean hasAuthoritativeTopology;

    // Always starts with no spans; bit 2 of defaults forces the flag to false.
    public DocxSectionTopology(int defaults, boolean hasAuthoritativeTopology) {
        // Other bits leave the flag as given. Example: defaults 2 with true yields false, while
        // defaults 0 or 1 with true keeps true.
        this(vd.v_2.g, (defaults & 2) != 0 ? false : hasAuthoritativeTopology);
    }

    public DocxSectionTopology(List spans, boolean hasAuthoritativeTopology) {
        this.spans = spans;
        this.hasAuthoritativeTopology = hasAuthoritativeTopology;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxSectionTopology)) {
            return false;
        }
        DocxSectionTopology docxSectionTopology = (DocxSectionTopology) other;
        if (!le.k_2.c(this.spans, docxSectionTopology.spans)) {
            return false;
        }
        return this.hasAuthoritativeTopology == docxSectionTopology.hasAuthoritativeTopology;
    }

    @Override
    public final int hashCode() {
        // spans.hashCode() is called directly, so the list must be non-null. Two instances with
        // equal lists and the same flag hash alike.
        return (this.spans.hashCode() * 31) + Boolean.hashCode(this.hasAuthoritativeTopology);
    }

    @Override
    public final String toString() {
        return "DocxSectionTopology(spans=" + this.spans + ", hasAuthoritativeTopology=" + this.hasAuthoritativeTopology + ")";
    }
}
