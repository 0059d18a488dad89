/*
 * Immutable holder of a page number, its NumberFormat2 format, a saved page count, a section
 * number and a section page count. Every field except sectionNumber may be null. equals, hashCode
 * and toString each cover all five fields in declaration order.
 */
package app.docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import docx.NumberFormat2;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderFooterFieldValues {
    public final Long pageNumber;
    public final NumberFormat2 pageNumberFormat;
    public final Long savedDocumentPageCount;
    public final int sectionNumber;
    public final Integer sectionPageCount;

    public HeaderFooterFieldValues(Long pageNumber, NumberFormat2 pageNumberFormat, Long savedDocumentPageCount, int sectionNumber, Integer sectionPageCount) {
        this.pageNumber = pageNumber;
        this.pageNumberFormat = pageNumberFormat;
        this.savedDocumentPageCount = savedDocumentPageCount;
        this.sectionNumber = sectionNumber;
        this.sectionPageCount = sectionPageCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderFooterFieldValues)) {
            return false;
        }
        HeaderFooterFieldValues headerFooterFieldValues = (HeaderFooterFieldValues) obj;
        if (!Intrinsics.areEqual(this.pageNumber, headerFooterFieldValues.pageNumber)) {
            return false;
        }
        // The format is compared by identity, so it matches only when both sides hold the same
        // NumberFormat2 instance or both are null.
        if (this.pageNumberFormat != headerFooterFieldValues.pageNumberFormat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedDocumentPageCount, headerFooterFieldValues.savedDocumentPageCount)) {
            return false;
        }
        if (this.sectionNumber != headerFooterFieldValues.sectionNumber) {
            return false;
        }
        return Intrinsics.areEqual(this.sectionPageCount, headerFooterFieldValues.sectionPageCount);
    }

    public final int hashCode() {
        // The hash is a 31-multiplier chain in field order, with 0 for each null field.
        // sectionNumber is folded in through StringUtils.hashInt, and the sectionPageCount hash is
        // added last without a further multiply.
        int countHash;
        Long l = this.pageNumber;
        int sectionPageHash = 0;
        // Example: a pageNumber of 5 gives 5 * 31 = 155 before the format hash is added.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        NumberFormat2 numberFormat2 = this.pageNumberFormat;
        int hashCode2 = (hashCode + (numberFormat2 == null ? 0 : numberFormat2.hashCode())) * 31;
        Long l2 = this.savedDocumentPageCount;
        if (l2 != null) {
            countHash = l2.hashCode();
        } else {
            countHash = 0;
        }
        int hash = StringUtils.hashInt(this.sectionNumber, (hashCode2 + countHash) * 31, 31);
        Integer num = this.sectionPageCount;
        if (num != null) {
            sectionPageHash = num.hashCode();
        }
        return hash + sectionPageHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderFooterFieldValues(pageNumber=");
        sb.append(this.pageNumber);
        sb.append(", pageNumberFormat=");
        sb.append(this.pageNumberFormat);
        sb.append(", savedDocumentPageCount=");
        sb.append(this.savedDocumentPageCount);
        sb.append(", sectionNumber=");
        sb.append(this.sectionNumber);
        sb.append(", sectionPageCount=");
        // StringHelper.appendIntegerString receives the builder, the possibly null
        // sectionPageCount and the closing parenthesis, and its result is returned.
        return StringHelper.appendIntegerString(sb, this.sectionPageCount, ")");
    }
}
