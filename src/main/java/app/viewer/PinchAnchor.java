/*
 * Immutable value that holds a row index and three floats, with field-by-field equality and
 * hashing.
 */
package app.viewer;

import shared.reader.HashCombiner;

public final class PinchAnchor {
    public final int index;
    public final float scale;
    public final float withinRow;
    public final float y;

    /**
     * Parameters arrive as withinRow, y, scale and then index, which differs from the field order.
     */
    public PinchAnchor(float f, float f2, float f3, int i) {
        this.index = i;
        this.withinRow = f;
        this.y = f2;
        this.scale = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinchAnchor)) {
            return false;
        }
        PinchAnchor pinchAnchor = (PinchAnchor) obj;
        if (this.index != pinchAnchor.index) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and treats 0.0 as different from -0.0.
        if (Float.compare(this.withinRow, pinchAnchor.withinRow) != 0) {
            return false;
        }
        if (Float.compare(this.y, pinchAnchor.y) != 0) {
            return false;
        }
        return Float.compare(this.scale, pinchAnchor.scale) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash passes index*31, withinRow and y through HashCombiner with 31 each time, then
        // adds the Float hash of scale.
        int i = this.index * 31;
        int d = HashCombiner.combineFloat(this.withinRow, i, 31);
        int d2 = HashCombiner.combineFloat(this.y, d, 31);
        Float valueOf = Float.valueOf(this.scale);
        return valueOf.hashCode() + d2;
    }

    @Override
    public final String toString() {
        // The printed label is TextRowPinchAnchor, not the class name.
        return "TextRowPinchAnchor(index=" + this.index + ", withinRow=" + this.withinRow + ", y=" + this.y + ", scale=" + this.scale + ")";
    }
}
