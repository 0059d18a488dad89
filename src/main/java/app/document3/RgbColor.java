/*
 * Holds red, green and blue integers with value equality. It can render them as three
 * space-separated fractions of 255, formatted by PdfUtils.formatNumber2.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import strings.StringConcat;

public final class RgbColor {
    public final int red;
    public final int green;
    public final int blue;

    public RgbColor(int i, int i2, int i3) {
        this.red = i;
        this.green = i2;
        this.blue = i3;
    }

    public final String toUnitString() {
        PdfUtils pdfUtils = PdfUtils.INSTANCE;
        // Each channel is divided by 255 before formatting, so 255 maps to 1.0 and 51 to 0.2. The
        // channels are not range-checked, so values outside 0 to 255 give fractions outside 0 to
        // 1.
        return ValueHelpers.concatFive(PdfUtils.formatNumber2(((double) this.red) / 255.0d), " ", PdfUtils.formatNumber2(((double) this.green) / 255.0d), " ", PdfUtils.formatNumber2(((double) this.blue) / 255.0d));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RgbColor)) {
            return false;
        }
        RgbColor rgbColor = (RgbColor) obj;
        return this.red == rgbColor.red && this.green == rgbColor.green && this.blue == rgbColor.blue;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.blue) + StringUtils.hashStep(this.green, Integer.hashCode(this.red) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcat.appendIntAndClose2(StringHelper.appendTwoInts(this.red, this.green, "Rgb(r=", ", g=", ", b="), this.blue, ")");
    }
}
