/*
 * Value object of a code string, its text and a missing flag. equals requires all three to match.
 */
package app.stats;

import q.w_2;

public final class CellValue {
    public final String code;

    public final String text;

    public final boolean missing;

    public CellValue(String code, String text, boolean missing) {
        ae.l_2.g(code, "code");
        ae.l_2.g(text, "text");
        this.code = code;
        this.text = text;
        this.missing = missing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellValue)) {
            return false;
        }
        CellValue other = (CellValue) obj;
        if (!ae.l_2.c(this.code, other.code)) {
            return false;
        }
        if (!ae.l_2.c(this.text, other.text)) {
            return false;
        }
        return this.missing == other.missing;
    }

    @Override
    public final int hashCode() {
        // The hash starts from code's hash times 31, then folds in text and adds the hash of
        // missing, so it agrees with equals.
        return Boolean.hashCode(this.missing) + w_2.c(this.code.hashCode() * 31, this.text, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form Cell(code=…, text=…, missing=…).
        return a0.t_2.r(")", w_2.o("Cell(code=", this.code, ", text=", this.text, ", missing="), this.missing);
    }
}
