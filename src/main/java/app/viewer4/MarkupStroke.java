/*
 * Value type for a stroke made of its point list, a color int and a width. equals, hashCode and
 * toString are all built from these three fields.
 */
package app.viewer4;

import app.ripple.StringUtils;
import database.ValueHelpers;
import java.util.ArrayList;

public final class MarkupStroke implements Annotation {
    public final ArrayList points;

    public MarkupStroke(ArrayList points, int colorArgb, float width) {
        // The caller's list is stored, not copied, so later edits to that list change this
        // stroke's equality and hash.
        this.points = points;
        this.colorArgb = colorArgb;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MarkupStroke) {
            MarkupStroke markupStroke = (MarkupStroke) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches the Float.hashCode used for the hash.
            if (this.points.equals(markupStroke.points) && this.colorArgb == markupStroke.colorArgb && Float.compare(this.width, markupStroke.width) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.width) + StringUtils.mixHash(this.colorArgb, this.points.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarkupStroke(points=");
        sb.append(this.points);
        sb.append(", colorArgb=");
        sb.append(this.colorArgb);
        sb.append(", width=");
        return ValueHelpers.appendFloatAndString(sb, this.width, ")");
    }

    public final int colorArgb;
    public final float width;
}
