/*
 * Immutable holder of four longs with field-by-field equality through Color2.areEqual and a hash
 * that draws on all four fields.
 */
package app.ui;

import color.Color2;
import shared.reader.HashCombiner;

public final class PackedColor {
    public final long blue;
    public final long red;
    public final long green;
    public final long alpha;

    /**
     * The constructor takes red, green, blue, alpha in that order, which differs from the field
     * declaration order.
     */
    public PackedColor(long red, long green, long blue, long alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // null and objects of any other class fall through to false.
        if ((obj instanceof PackedColor)) {
            PackedColor packedColor = (PackedColor) obj;

            return Color2.areEqual(this.red, packedColor.red) && Color2.areEqual(this.green, packedColor.green)
                    && Color2.areEqual(this.blue, packedColor.blue) && Color2.areEqual(this.alpha, packedColor.alpha);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int i = Color2.SEED;
        // Long.hashCode(red) times 31 is mixed with 31 and green through HashCombiner.mix. That
        // result is mixed again with 31 and blue, and alpha's Long.hashCode is added at the end.
        return Long.hashCode(this.alpha)
                + HashCombiner.mix(
                HashCombiner.mix(Long.hashCode(this.red) * 31, 31, this.green), 31, this.blue);
    }
}
