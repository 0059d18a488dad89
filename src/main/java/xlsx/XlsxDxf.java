/*
 * Immutable differential format entry: an optional fill color, an optional text color and a bold
 * flag. Equality is by value over all three, with null colors matching only null.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;

public final class XlsxDxf {
    /**
     * This may be null, and the hash treats null as 0.
     */
    public final String fillColor;
    /**
     * This may be null, handled the same way as the fill color.
     */
    public final String textColor;
    public final boolean bold;

    public XlsxDxf(String fillColor, String textColor, boolean bold) {
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.bold = bold;
    }

    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof XlsxDxf)) {
            return false;
        } else {
            XlsxDxf other = (XlsxDxf)o;
            if(!Intrinsics.areEqual(this.fillColor, other.fillColor)) {
                return false;
            } else if(!Intrinsics.areEqual(this.textColor, other.textColor)) {
                return false;
            } else {
                return this.bold == other.bold;
            }
        }
    }

    public final int hashCode() {
        String fillColor = this.fillColor;
        int fillHash;
        if(fillColor == null) {
            fillHash = 0;
        } else {
            fillHash = fillColor.hashCode();
        }

        String textColor = this.textColor;
        int textHash = textColor != null ? textColor.hashCode() : 0;
        int boldHash = Boolean.hashCode(this.bold);
        // For example, with both colors null and bold false, the result is (0 * 31 + 0) * 31 +
        // 1237 = 1237, since Boolean.hashCode(false) is 1237.
        return boldHash + (fillHash * 31 + textHash) * 31;
    }

    public final String toString() {
        String fillColor = this.fillColor;
        String textColor = this.textColor;
        boolean bold = this.bold;
        StringBuilder builder = new StringBuilder();
        builder.append("XlsxDxf(fillColor=");
        builder.append(fillColor);
        builder.append(", textColor=");
        builder.append(textColor);
        builder.append(", bold=");
        builder.append(bold);
        builder.append(")");
        return builder.toString();
    }
}
