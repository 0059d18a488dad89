/*
 * Immutable value that pairs a list of section spans with a flag saying whether that topology is
 * authoritative; equality, hashing and printing use both fields.
 */
package docx;

import java.util.List;

import app.kotlin.collections.EmptyList;
import app.util.Intrinsics;

public final class SectionTopology {
    public final List spans;
    public final boolean hasAuthoritativeTopology;

    public SectionTopology(List spans, boolean hasAuthoritativeTopology) {
        this.spans = spans;
        this.hasAuthoritativeTopology = hasAuthoritativeTopology;
    }

    // Spans are always empty; bit 2 of defaultMask makes hasAuthoritativeTopology fall back to false
    public SectionTopology(boolean hasAuthoritativeTopology, int defaultMask) {
        // For example, (true, 2) gives empty spans and false, while (true, 0) gives empty spans
        // and true.
        this(EmptyList.INSTANCE, (defaultMask & 2) != 0 ? false : hasAuthoritativeTopology);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SectionTopology))
            return false;
        SectionTopology that = (SectionTopology) other;
        if (!Intrinsics.areEqual(this.spans, that.spans))
            return false;
        return this.hasAuthoritativeTopology == that.hasAuthoritativeTopology;
    }

    @Override
    public int hashCode() {
        // The hash mixes the same two fields that equals compares, so equal values always hash
        // alike.
        int result = this.spans.hashCode();
        result = 31 * result + Boolean.hashCode(this.hasAuthoritativeTopology);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is DocxSectionTopology, not the class name.
        return "DocxSectionTopology("
                + "spans=" + this.spans + ", "
                + "hasAuthoritativeTopology=" + this.hasAuthoritativeTopology + ")";
    }
}
