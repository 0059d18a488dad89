/*
 * Immutable pairing of a sheet list with a sourceComplete flag, with field-based equals and
 * hashCode and an XlsxValueWorkbook-labelled toString.
 */
package xlsx;

import app.util.l_2;
import java.util.List;

public final class ValueWorkbook {

    public final List sheets;

    public final boolean sourceComplete;

    public ValueWorkbook(final List sheets, final boolean sourceComplete) {
        this.sheets = sheets;
        this.sourceComplete = sourceComplete;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueWorkbook)) return false;
        final ValueWorkbook other = (ValueWorkbook) o;
        if (!l_2.c(this.sheets, other.sheets)) return false;
        return this.sourceComplete == other.sourceComplete;
    }

    /**
     * Computes sheets*31 + flag hash (1231 for true, 1237 for false); List.hashCode depends on the
     * elements, so workbooks with equal sheets and the same flag hash alike.
     */
    @Override
    public int hashCode() {
        int result = this.sheets.hashCode();
        result = result * 31 + Boolean.hashCode(this.sourceComplete);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XlsxValueWorkbook(sheets=");
        sb.append(this.sheets);
        sb.append(", sourceComplete=");
        sb.append(this.sourceComplete);
        sb.append(")");
        return sb.toString();
    }
}
