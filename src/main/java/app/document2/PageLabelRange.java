/*
 * Describes one page-label range: the page where it starts, a style that may be null, a prefix and
 * the first number. It provides field-wise equality, hashing and a readable dump.
 */
package app.document2;

import document.render.DocxXmlUtils;
import app.util.HashUtils;

public final class PageLabelRange {
    public final int startPage;
    public final String style;
    public final String prefix;
    public final int startNumber;

    /**
     * The argument order differs from the field order: startPage, then startNumber, then style,
     * then prefix.
     */
    public PageLabelRange(int i, int i2, String str, String str2) {
        this.startPage = i;
        this.style = str;
        this.prefix = str2;
        this.startNumber = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLabelRange)) {
            return false;
        }
        PageLabelRange pageLabelRange = (PageLabelRange) obj;
        if (this.startPage != pageLabelRange.startPage) {
            return false;
        }
        if (!le.k_2.c(this.style, pageLabelRange.style)) {
            return false;
        }
        if (!le.k_2.c(this.prefix, pageLabelRange.prefix)) {
            return false;
        }
        return this.startNumber == pageLabelRange.startNumber;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.startPage) * 31;
        String str = this.style;
        // A null style contributes 0 to the running hash, and startNumber is added last.
        return Integer.hashCode(this.startNumber) + HashUtils.c((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.prefix);
    }

    public final String toString() {
        // The dump is labelled "Range(" and lists the fields in declaration order.
        StringBuilder m = DocxXmlUtils.m(this.startPage, "Range(startPage=", ", style=", this.style, ", prefix=");
        m.append(this.prefix);
        m.append(", startNumber=");
        m.append(this.startNumber);
        m.append(")");
        return m.toString();
    }
}
