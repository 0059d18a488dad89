/*
 * Immutable pair of a number-format index and a font index, compared field by field and printed as
 * an Xf(...) description.
 */
package app.spreadsheet;

import app.strings.DescriptionUtils;

public final class CellFormat {
    public final int format;
    public final int font;

    public CellFormat(int format, int font) {
        this.format = format;
        this.font = font;
    }

    @Override
    public final boolean equals(Object api) {
        if (this == api) {
            return true;
        }
        CellFormat attempt = api instanceof CellFormat ? (CellFormat) api : null;
        if (attempt == null) {
            return false;
        }
        if (this.format != attempt.format) {
            return false;
        }
        if (this.font != attempt.font) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as font + 31 × format, so format 2 with font 1 hashes to 1 + 62 = 63, and
        // swapping the two values normally changes the hash.
        return Integer.hashCode(this.font) + (31 * Integer.hashCode(this.format));
    }

    @Override
    public final String toString() {
        return DescriptionUtils.formatTwo(this.format, this.font, "Xf(format=", ", font=", ")");
    }
}
