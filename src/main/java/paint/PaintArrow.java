/*
 * Holds one arrow as an immutable value: start, end and control objects, a colour and a width.
 * copy builds a changed instance under a bit mask. equals, hashCode and toString cover all five
 * fields, so arrows with equal fields behave alike as map keys.
 */
package paint;

import app.coroutine.jobs.HashUtil;
import b2.b_2;
import le.k_2;
import shared.reader.HashCombiner;

public final class PaintArrow implements ActionSafety {
    public final Object start;
    public final Object end;
    public final int colorArgb;
    public final float width;
    public final Object control;

    public PaintArrow(float width, int colorArgb, Object start, Object end, Object control) {
        this.start = start;
        this.end = end;
        this.colorArgb = colorArgb;
        this.width = width;
        this.control = control;
    }

    /**
     * A set mask bit keeps the original field: 1 for start, 2 for end, 0x10 for control; a clear
     * bit takes the argument. Colour and width are always carried over from the original. Mask 3
     * with a new control keeps both ends and replaces only the control.
     */
    public static PaintArrow copy(PaintArrow this_, b_2 start, b_2 end, b_2 control, int mask) {
        Object p_start = (mask & 1) != 0 ? this_.start : start;
        Object p_end = (mask & 2) != 0 ? this_.end : end;
        int p_colorArgb = this_.colorArgb;
        float p_width = this_.width;
        Object p_control = (mask & 0x10) != 0 ? this_.control : control;
        return new PaintArrow(p_width, p_colorArgb, p_start, p_end, p_control);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintArrow)) {
            return false;
        }
        PaintArrow other = (PaintArrow) obj;
        if (!k_2.c(this.start, other.start)) {
            return false;
        }
        if (!k_2.c(this.end, other.end)) {
            return false;
        }
        if (this.colorArgb != other.colorArgb) {
            return false;
        }
        // Float.compare treats NaN widths as equal, and 0.0 and -0.0 as different.
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        if (!k_2.c(this.control, other.control)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null points contribute 0; start is weighted by 31 before end is added.
        int hashCode = ((this.start == null ? 0 : this.start.hashCode()) * 31) + (this.end == null ? 0 : this.end.hashCode());
        return HashCombiner.mixFloat(this.width, HashUtil.mixInt(this.colorArgb, hashCode * 31, 31), 31) + (this.control == null ? 0 : this.control.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaintArrow(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", colorArgb=");
        sb.append(this.colorArgb);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", control=");
        sb.append(this.control);
        sb.append(')');
        return sb.toString();
    }
}
