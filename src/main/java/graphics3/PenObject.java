/*
 * An immutable pen description made of a null-style marker, a width, a packed argb value, a style
 * code and a dash list, compared and hashed by value. The five-argument constructor stores each
 * value directly. The flag-taking constructor derives the style from a flag bit, supplies a fixed
 * dash list and then delegates to the first constructor.
 */
package graphics3;

import java.util.List;

public final class PenObject implements GraphicObject {
    public final boolean styleIsNull;
    public final float width;
    public final int argb;
    public final int style;
    public final List userDash;

    public PenObject(boolean styleIsNull, float width,
                      int argb, int style, List userDash) {
        this.styleIsNull = styleIsNull;
        this.width = width;
        this.argb = argb;
        this.style = style;
        this.userDash = userDash;
    }

    public PenObject(boolean styleIsNull, float width, int argb, int style, int flags) {
        // Flag bit 8 forces the style to 0; for example flags 8 with style 3 stores 0, while flags
        // 0 keeps 3. The dash list is always vd.v_2.g on this path.
        this(styleIsNull, width, argb, (flags & 8) != 0 ? 0 : style, vd.v_2.g);
    }

    public int getArgb() { return this.argb; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PenObject)) return false;
        PenObject that = (PenObject)other;
        if (this.styleIsNull != that.styleIsNull) return false;
        // Float.compare makes the width check agree with Float.hashCode, so a NaN width equals
        // itself and 0.0f differs from -0.0f.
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
        // The dash list's own hashCode is folded in last, in the same order equals compares the
        // fields.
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
