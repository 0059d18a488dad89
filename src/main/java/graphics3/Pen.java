/*
 * Immutable pen value made of a null-style flag, width, colour, style and dash list, compared and
 * hashed by all five fields. It mirrors PenObject field for field, but the two never compare
 * equal, because equals requires a Pen.
 */
package graphics3;

import java.util.List;

public final class Pen implements GraphicObject {
    public final boolean styleIsNull;
    public final float width;
    public final int argb;
    public final int style;
    public final List userDash;

    /**
     * Bit 8 of flags resets style to 0, so flags 24 with style 3 stores 0. userDash is always set
     * to vd.v_2.g, since there is no dash-list parameter.
     */
    public Pen(boolean styleIsNull, float width, int argb, int style, int flags) {
        int style2 = (flags & 8) != 0 ? 0 : style;
        this.styleIsNull = styleIsNull;
        this.width = width;
        this.argb = argb;
        this.style = style2;
        this.userDash = vd.v_2.g;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pen)) return false;
        Pen that = (Pen)other;
        if (this.styleIsNull != that.styleIsNull) return false;
        if (Float.compare(this.width, that.width) != 0) return false;
        if (this.argb != that.argb) return false;
        if (this.style != that.style) return false;
        if (!le.k_2.c(this.userDash, that.userDash)) return false;
        return true;
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.styleIsNull);
        result = result * 31 + Float.hashCode(this.width);
        result = result * 31 + this.argb;
        result = result * 31 + this.style;
        return result * 31 + this.userDash.hashCode();
    }

    public String toString() {
        return "Pen(styleIsNull=" + this.styleIsNull
            + ", width=" + this.width
            + ", argb=" + this.argb
            + ", style=" + this.style
            + ", userDash=" + this.userDash
            + ")";
    }
}
