/*
 * Immutable cell value holding display text, numeric and blank flags and an xfIndex; equals and
 * hashCode cover all four fields, so two cells with the same text but different xfIndex are not
 * equal.
 */
package biff;

public final class CellValue {
    public final String text;
    public final boolean numeric;
    public final boolean blank;
    public final int xfIndex;

    public CellValue(int xfIndex, String text, boolean numeric, boolean blank) {
        this.text = text;
        this.numeric = numeric;
        this.blank = blank;
        this.xfIndex = xfIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellValue)) {
            return false;
        }
        CellValue cellValue = (CellValue) obj;
        if (!le.k_2.c(this.text, cellValue.text)) {
            return false;
        }
        if (this.numeric != cellValue.numeric) {
            return false;
        }
        if (this.blank != cellValue.blank) {
            return false;
        }
        return this.xfIndex == cellValue.xfIndex;
    }

    @Override
    public final int hashCode() {
        // text.hashCode() throws on null, so text must be non-null for a cell to be hashed or
        // stored in a hash-based collection.
        int hash = this.text.hashCode() * 31;
        hash = (hash + Boolean.hashCode(this.numeric)) * 31;
        hash = (hash + Boolean.hashCode(this.blank)) * 31;
        return Integer.hashCode(this.xfIndex) + hash;
    }

    @Override
    public final String toString() {
        // toString prints xfIndex under the short name xf.
        return new StringBuilder("Cell(text=").append(this.text)
                .append(", numeric=").append(this.numeric)
                .append(", blank=").append(this.blank)
                .append(", xf=").append(this.xfIndex)
                .append(")").toString();
    }
}
