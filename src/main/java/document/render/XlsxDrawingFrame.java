/*
 * Immutable rectangle given by a float offset and a float size, with value equality and a readable
 * toString.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class XlsxDrawingFrame {
    public final float offsetX;
    public final float offsetY;
    public final float width;
    public final float height;

    public XlsxDrawingFrame(float offsetX, float offsetY, float width, float height) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XlsxDrawingFrame)) {
            return false;
        }
        XlsxDrawingFrame other = (XlsxDrawingFrame) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so frames match
        // only when every field compares equal this way.
        if (Float.compare(this.offsetX, other.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, other.offsetY) != 0) {
            return false;
        }
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        return Float.compare(this.height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.height) + HashCombiner.combineFloat(this.width, HashCombiner.combineFloat(this.offsetY, Float.hashCode(this.offsetX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The labels print offsetX as x and offsetY as y, which differs from the field names.
        return HashUtil.buildDescription("XlsxDrawingFrame(x=", this.offsetX, ", y=", this.offsetY, ", width=").append(this.width).append(", height=").append(this.height).append(")").toString();
    }
}
