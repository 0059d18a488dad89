/*
 * Immutable bundle of page-number field inputs: the current page number, its display format, a
 * saved whole-document page count and the page count of the section. The two Long values and the
 * format may be null, and equals and hashCode treat null as a value of its own.
 */
package docx;

public final class DocxHtmlPageFieldValues {
    public final Long pageNumber;
    public final HeaderFooterType pageNumberFormat;
    public final Long savedDocumentPageCount;
    public final int sectionPageCount;

    /**
     * Arguments are taken in the order page number, format, saved document count, section count.
     */
    public DocxHtmlPageFieldValues(Long l, HeaderFooterType headerFooterType, Long l2, int i) {
        this.pageNumber = l;
        this.pageNumberFormat = headerFooterType;
        this.savedDocumentPageCount = l2;
        this.sectionPageCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxHtmlPageFieldValues)) {
            return false;
        }
        DocxHtmlPageFieldValues docxHtmlPageFieldValues = (DocxHtmlPageFieldValues) obj;
        return ae.l_2.c(this.pageNumber, docxHtmlPageFieldValues.pageNumber) && this.pageNumberFormat == docxHtmlPageFieldValues.pageNumberFormat && ae.l_2.c(this.savedDocumentPageCount, docxHtmlPageFieldValues.savedDocumentPageCount) && this.sectionPageCount == docxHtmlPageFieldValues.sectionPageCount;
    }

    @Override
    public final int hashCode() {
        Long l = this.pageNumber;
        // Standard 31-multiplier hash in which a null field contributes 0. For example, all three
        // nullable fields null and sectionPageCount 2 give ((0*31+0)*31+0)*31+2 = 2.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        HeaderFooterType headerFooterType = this.pageNumberFormat;
        int hashCode2 = (hashCode + (headerFooterType == null ? 0 : headerFooterType.hashCode())) * 31;
        Long l2 = this.savedDocumentPageCount;
        return Integer.hashCode(this.sectionPageCount) + ((hashCode2 + (l2 != null ? l2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "DocxHtmlPageFieldValues(pageNumber=" + this.pageNumber + ", pageNumberFormat=" + this.pageNumberFormat + ", savedDocumentPageCount=" + this.savedDocumentPageCount + ", sectionPageCount=" + this.sectionPageCount + ")";
    }
}
