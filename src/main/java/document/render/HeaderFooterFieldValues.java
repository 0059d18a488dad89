/*
 * Carries the values that header and footer fields draw on: the page number and its format, the
 * saved document page count, the section number and the section page count. It supplies
 * value-based equals, hashCode and toString.
 */
package document.render;

import docx.model.ListNumberFormat;

public final class HeaderFooterFieldValues {
    public final Long pageNumber;
    public final ListNumberFormat pageNumberFormat;
    public final Long savedDocumentPageCount;
    public final int sectionNumber;
    public final Integer sectionPageCount;

    /**
     * All parameters except sectionNumber are reference types and may be null; sectionNumber is a
     * primitive, so it always has a value.
     */
    public HeaderFooterFieldValues(final Long pageNumber, final ListNumberFormat pageNumberFormat, final Long savedDocumentPageCount, final int sectionNumber, final Integer sectionPageCount) {
        this.pageNumber = pageNumber;
        this.pageNumberFormat = pageNumberFormat;
        this.savedDocumentPageCount = savedDocumentPageCount;
        this.sectionNumber = sectionNumber;
        this.sectionPageCount = sectionPageCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderFooterFieldValues)) {
            return false;
        }
        final HeaderFooterFieldValues headerFooterFieldValues = (HeaderFooterFieldValues)o;
        // The boxed fields are compared through le.k_2.c, pageNumberFormat by reference and
        // sectionNumber by int equality. Every field must match for equality.
        return le.k_2.c(this.pageNumber, (Object)headerFooterFieldValues.pageNumber) && this.pageNumberFormat == headerFooterFieldValues.pageNumberFormat && le.k_2.c(this.savedDocumentPageCount, (Object)headerFooterFieldValues.savedDocumentPageCount) && this.sectionNumber == headerFooterFieldValues.sectionNumber && le.k_2.c(this.sectionPageCount, (Object)headerFooterFieldValues.sectionPageCount);
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when it is null, and the running value is multiplied by 31
        // between fields. For example, pageNumber 1 gives 1, then 31; a null format gives 961; a
        // null savedDocumentPageCount gives 29791 before a1.j_2.b folds in sectionNumber.
        final Long pageNumber = this.pageNumber;
        int hashCode;
        if (pageNumber == null) {
            hashCode = 0;
        }
        else {
            hashCode = pageNumber.hashCode();
        }
        hashCode *= 31;
        final ListNumberFormat pageNumberFormat = this.pageNumberFormat;
        int hashCode2;
        if (pageNumberFormat == null) {
            hashCode2 = hashCode;
        }
        else {
            hashCode2 = hashCode + pageNumberFormat.hashCode();
        }
        hashCode2 *= 31;
        final Long savedDocumentPageCount = this.savedDocumentPageCount;
        int hashCode3;
        if (savedDocumentPageCount == null) {
            hashCode3 = hashCode2;
        }
        else {
            hashCode3 = hashCode2 + savedDocumentPageCount.hashCode();
        }
        hashCode3 *= 31;
        final int sectionNumber = this.sectionNumber;
        final int combined = a1.j_2.b(sectionNumber, hashCode3, 31);
        final Integer sectionPageCount = this.sectionPageCount;
        int n = 0;
        if (sectionPageCount != null) {
            n = sectionPageCount.hashCode();
        }
        // sectionPageCount is added last with no further multiplication, so a null count leaves
        // the combined value unchanged.
        return combined + n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("HeaderFooterFieldValues(pageNumber=");
        sb.append(this.pageNumber);
        sb.append(", pageNumberFormat=");
        sb.append(this.pageNumberFormat);
        sb.append(", savedDocumentPageCount=");
        sb.append(this.savedDocumentPageCount);
        sb.append(", sectionNumber=");
        sb.append(this.sectionNumber);
        sb.append(", sectionPageCount=");
        // The last field and the closing parenthesis are passed to k5.e_2.q, whose String is
        // returned.
        return k5.e_2.q(sb, this.sectionPageCount, ")");
    }
}
