/*
 * Wraps one section's properties and derives page numbers from that section's print request.
 * Equality and hashing depend on the section alone.
 */
package docx;
import docx.model.SectionProperties;

import app.util.Intrinsics;

public final class SectionPageContext {
    public final SectionProperties section;

    public SectionPageContext(SectionProperties section) {
        this.section = section;
    }

    /**
     * Returns null when the print request is disabled. Otherwise the base is startPage, or 1 when
     * that is unset, and the result comes from FieldCodeUtil.addOffset with i. Example: an enabled
     * request with no start page uses base 1.
     */
    public final Long pageNumber(int i) {
        PrintRequest printRequest = this.section.printRequest;
        Long start = printRequest.startPage;
        Long pageStart = start != null ? start.longValue() : 1L;
        if (!printRequest.enabled) {
            pageStart = null;
        }
        if (pageStart != null) {
            return FieldCodeUtil.addOffset(i, pageStart);
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionPageContext)) {
            return false;
        }
        SectionPageContext other = (SectionPageContext) o;
        if (!Intrinsics.areEqual(this.section, other.section)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.section.hashCode();
    }

    @Override
    public final String toString() {
        // The label names a single-section page context, not the class name.
        return "DocxHtmlSingleSectionPageContext(section=" + this.section + ")";
    }
}
