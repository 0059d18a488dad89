/*
 * Holds one stroke as a list of points, a colour and a width. Equality and hashing follow the list
 * contents in order.
 */
package paint;

import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import strings.BuilderAppender;

public final class PaintStroke implements ActionSafety {
    public final ArrayList points;
    public final int colorArgb;
    public final float width;

    /**
     * The list is kept by reference, so later edits to it change equals and hashCode; a stroke
     * held in a hash set must not have its list edited.
     */
    public PaintStroke(ArrayList points, int colorArgb, float width) {
        this.points = points;
        this.colorArgb = colorArgb;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintStroke)) {
            return false;
        }
        PaintStroke other = (PaintStroke) obj;
        if (!this.points.equals(other.points)) {
            return false;
        }
        if (this.colorArgb != other.colorArgb) {
            return false;
        }
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The width hash is added after the list and colour are combined, and points must be
        // non-null.
        return Float.hashCode(this.width) + HashUtil.mixInt(this.colorArgb, this.points.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaintStroke(points=");
        sb.append(this.points);
        sb.append(", colorArgb=");
        sb.append(this.colorArgb);
        sb.append(", width=");
        return BuilderAppender.appendFloatAndString(sb, this.width, ")");
    }
}
