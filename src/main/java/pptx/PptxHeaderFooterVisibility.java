/*
 * Immutable triple of nullable Boolean flags for date, footer and slide number, compared and
 * hashed field by field.
 */
package pptx;

import le.k_2;

public final class PptxHeaderFooterVisibility {

    public final Boolean date;
    public final Boolean footer;
    public final Boolean slideNumber;

    /**
     * Each flag has three states, null, true and false, and null is stored as given.
     */
    public PptxHeaderFooterVisibility(Boolean date, Boolean footer, Boolean slideNumber) {
        this.date = date;
        this.footer = footer;
        this.slideNumber = slideNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PptxHeaderFooterVisibility)) return false;
        PptxHeaderFooterVisibility that = (PptxHeaderFooterVisibility) o;
        if (!k_2.c(date, that.date)) return false;
        if (!k_2.c(footer, that.footer)) return false;
        if (!k_2.c(slideNumber, that.slideNumber)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null flag hashes as 0 while Boolean.FALSE hashes as 1237, so an unset flag and a false
        // flag hash differently.
        int result = date == null ? 0 : date.hashCode();
        result = 31 * result + (footer == null ? 0 : footer.hashCode());
        result = 31 * result + (slideNumber == null ? 0 : slideNumber.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PptxHeaderFooterVisibility(date=" + date + ", footer=" + footer + ", slideNumber=" + slideNumber + ")";
    }
}
