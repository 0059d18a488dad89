/*
 * Wraps one SectionProperties and turns a page index into a page number, using that section's
 * numbering settings.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSectionPageContext {
    public final SectionProperties section;

    public SingleSectionPageContext(SectionProperties section) {
        this.section = section;
    }

    /**
     * Returns null unless the numbering has an authoritative sequence. Otherwise it passes
     * pageIndex and the start value to FieldNumbers.addBounded, with the start defaulting to 1
     * when unset. For example, an unset start and index 2 pass 2 and 1.
     */
    public final Long pageNumberFor(int pageIndex) {
        DocxPageNumberingSettings pageNumbering = this.section.pageNumbering;
        Long start = pageNumbering.start;

        Long valueOf = start != null ? start.longValue() : 1L;
        if (!pageNumbering.hasAuthoritativeSequence) {
            valueOf = null;
        }

        if (valueOf != null) {
            return FieldNumbers.addBounded(pageIndex, valueOf);
        }
        return null;
    }

    /**
     * The label reads DocxHtmlSingleSectionPageContext, not the class name.
     */
    public String toString() {
        return "DocxHtmlSingleSectionPageContext(section=" + this.section + ")";
    }

    public int hashCode() {
        return this.section.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleSectionPageContext)) {
            return false;
        }
        SingleSectionPageContext singleSectionPageContext = (SingleSectionPageContext) obj;
        return Intrinsics.areEqual(this.section, singleSectionPageContext.section);
    }
}
