/*
 * Stateless line border: all instances are equal, and hashCode and toString both reflect a single
 * style, width 4 and no color.
 */
package docx;

import app.ripple.StringUtils;

public final class LineBorder implements Border {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineBorder)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return StringUtils.hashWithInt(4, BorderStyle.Single.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Line(style=" + BorderStyle.Single + ", widthEighthPoints=4, colorHex=null)";
    }
}
