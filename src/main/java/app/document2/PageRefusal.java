/*
 * Value saying that a page-level conversion was refused, with a required PdfConversionError reason
 * and an optional page index; it implements Marker20.
 */
package app.document2;

public final class PageRefusal implements Marker20 {
    public final PdfConversionError reason;
    public final Integer pageIndex;

    /**
     * pageIndex may be null; equality and hashing then treat the missing index as a value of its
     * own.
     */
    public PageRefusal(PdfConversionError reason, Integer pageIndex) {
        le.k_2.g(reason, "reason");
        this.reason = reason;
        this.pageIndex = pageIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageRefusal)) {
            return false;
        }
        PageRefusal pageRefusal = (PageRefusal) obj;
        if (this.reason != pageRefusal.reason) {
            return false;
        }
        return le.k_2.c(this.pageIndex, pageRefusal.pageIndex);
    }

    @Override
    public int hashCode() {
        // A null pageIndex contributes 0, so refusals with the same reason and no page hash to
        // reason.hashCode() * 31.
        int hashCode = this.reason.hashCode() * 31;
        Integer num = this.pageIndex;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        return "Refused(reason=" + this.reason + ", pageIndex=" + this.pageIndex + ")";
    }
}
