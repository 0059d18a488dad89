/*
 * Mutable cell value: text, a numeric flag, an optional format string and an optional
 * XlsxCellStyle, all assigned directly through public fields. equals, hashCode and toString cover
 * all four.
 */
package app.rtf;

import xlsx.XlsxCellStyle;

public final class TypedValue2 {
    public String text;
    public boolean numeric;
    public String format;
    public XlsxCellStyle style;

    /**
     * Every field is public and mutable, so changing one after the object is used as a HashMap key
     * or put in a HashSet changes its hash and the entry can no longer be found.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TypedValue2)) {
                return false;
            }
            TypedValue2 o = (TypedValue2) other;
            if (!le.k_2.c(this.text, o.text)) {
                return false;
            }
            if (this.numeric != o.numeric) {
                return false;
            }
            if (!le.k_2.c(this.format, o.format)) {
                return false;
            }
            if (!le.k_2.c(this.style, o.style)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // text must be set before hashCode is called, since it is dereferenced without a null
        // guard, while a null format or style counts as 0.
        int z = ((this.text.hashCode() * 31) + (Boolean.hashCode(this.numeric))) * 31;
        String str = this.format;
        int hashCode = (((z + (str == null ? 0 : str.hashCode())) * 31) + (this.style == null ? 0 : this.style.hashCode()));
        return hashCode;
    }

    public final String toString() {
        String str = this.text;
        boolean z = this.numeric;
        String str2 = this.format;
        XlsxCellStyle xlsxCellStyle = this.style;
        StringBuilder sb = new StringBuilder("Value(text=");
        sb.append(str);
        sb.append(", numeric=");
        sb.append(z);
        sb.append(", format=");
        sb.append(str2);
        sb.append(", style=");
        sb.append(xlsxCellStyle);
        sb.append(")");
        return sb.toString();
    }
}
