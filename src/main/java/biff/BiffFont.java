/*
 * Holds one font's settings as an immutable value: name, point size, four style flags and a color
 * index. equals, hashCode and toString each walk the seven fields in declaration order. A field
 * that is added or removed must be handled in all three, so that equal fonts still hash alike.
 */
package biff;

import billing2.Helpers;
import format.BoxFormatter;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class BiffFont {
    public final String name;
    public final double sizePoints;
    public final boolean bold;
    public final boolean italic;
    public final boolean strike;
    public final boolean underline;
    public final int colorIndex;

    public BiffFont(String name, double sizePoints, boolean bold, boolean italic, boolean strike, boolean underline, int colorIndex) {
        this.name = name;
        this.sizePoints = sizePoints;
        this.bold = bold;
        this.italic = italic;
        this.strike = strike;
        this.underline = underline;
        this.colorIndex = colorIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BiffFont)) return false;
        BiffFont that = (BiffFont) o;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        // Double.compare is used rather than ==, so two NaN sizes count as equal and 0.0 and -0.0
        // count as different, as boxed Double values would.
        if (Double.compare(this.sizePoints, that.sizePoints) != 0) return false;
        if (this.bold != that.bold) return false;
        if (this.italic != that.italic) return false;
        if (this.strike != that.strike) return false;
        if (this.underline != that.underline) return false;
        return this.colorIndex == that.colorIndex;
    }

    @Override
    public final int hashCode() {
        // name seeds the hash times 31. Each later helper is handed the running result and the
        // multiplier 31. colorIndex, the last field, is simply added to the total.
        int result = this.name.hashCode() * 31;
        result = Helpers.hashDoubleMix(this.sizePoints, result, 31);
        result = HashCombiner.mixBoolean(result, 31, this.bold);
        result = HashCombiner.mixBoolean(result, 31, this.italic);
        result = HashCombiner.mixBoolean(result, 31, this.strike);
        result = HashCombiner.mixBoolean(result, 31, this.underline);
        return Integer.hashCode(this.colorIndex) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiffFont(name=").append(this.name);
        sb.append(", sizePoints=").append(this.sizePoints);
        sb.append(", bold=").append(this.bold);
        sb.append(", italic=").append(this.italic);
        sb.append(", strike=").append(this.strike);
        sb.append(", underline=").append(this.underline);
        // The helper appends colorIndex and the closing parenthesis and produces the final string.
        return BoxFormatter.finishWithInt(this.colorIndex, ", colorIndex=", ")", sb);
    }
}
