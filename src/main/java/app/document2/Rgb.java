/*
 * Immutable red, green and blue integer triple that can print itself as three space-separated
 * fractions through PdfObjectParser.formatNumber.
 */
package app.document2;

import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Rgb {
    public final int red;
    public final int green;
    public final int blue;

    public Rgb(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public final String toNormalizedString() {
        PdfObjectParser parserInstance = PdfObjectParser.INSTANCE;
        // Each channel is divided by 255.0 before formatting, e.g. (255, 0, 51) gives 1.0, 0.0 and
        // 0.2; channels are not range-checked, so values above 255 give fractions above 1.
        return BuilderAppender.concatFive(
            PdfObjectParser.formatNumber(this.red / 255.0),
            " ",
            PdfObjectParser.formatNumber(this.green / 255.0),
            " ",
            PdfObjectParser.formatNumber(this.blue / 255.0)
        );
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Rgb)) return false;
        Rgb that = (Rgb) object;
        if (this.red != that.red) return false;
        if (this.green != that.green) return false;
        if (this.blue != that.blue) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds red, green and blue in that order with multiplier 31.
        int result = Integer.hashCode(this.red);
        result = result * 31 + Integer.hashCode(this.green);
        result = result * 31 + Integer.hashCode(this.blue);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashCombiner.formatTriplet(this.red, this.green, "Rgb(r=", ", g=", ", b=");
        return HashUtils.appendInt(this.blue, ")", sb);
    }
}
