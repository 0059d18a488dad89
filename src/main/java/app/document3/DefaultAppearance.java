/*
 * Holds one parsed form default appearance (font name, font size and color operator) as an
 * immutable value. `copy` builds a modified instance, with a bit mask choosing which fields come
 * from the base. Equality, hashing and `toString` cover all three fields.
 */
package app.document3;

import app.layout.LayoutMath;
import viewer4.ViewerUtils;

public final class DefaultAppearance {
    public final String fontName;
    public final double fontSize;
    public final String colorOp;

    public DefaultAppearance(double fontSize, String fontName, String colorOp) {
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.colorOp = colorOp;
    }

    /**
     * Each set bit in `mask` keeps the base's field in place of the argument: 1 for `fontName`, 2
     * for `fontSize`, 4 for `colorOp`. With mask 5, the result keeps the base's font name and
     * color and takes the passed size.
     */
    public static DefaultAppearance copy(
            DefaultAppearance base, String fontName, double fontSize, String colorOp, int mask) {
        if ((mask & 1) != 0) {
            fontName = base.fontName;
        }
        if ((mask & 2) != 0) {
            fontSize = base.fontSize;
        }
        if ((mask & 4) != 0) {
            colorOp = base.colorOp;
        }
        ae.l_2.g(colorOp, "colorOp");
        return new DefaultAppearance(fontSize, fontName, colorOp);
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultAppearance)) {
            return false;
        }
        DefaultAppearance other = (DefaultAppearance) o;
        if (!ae.l_2.c(fontName, other.fontName)) {
            return false;
        }
        // `Double.compare` treats NaN as equal to NaN and 0.0 as different from -0.0, unlike `==`.
        if (Double.compare(fontSize, other.fontSize) != 0) {
            return false;
        }
        if (!ae.l_2.c(this.colorOp, other.colorOp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // `fontName` is dereferenced directly here, while `equals` compares it through a helper
        // call.
        int h = fontName.hashCode() * 31;
        int s = LayoutMath.hashScaled(fontSize, h, 31);
        return colorOp.hashCode() + s;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParsedFormDefaultAppearance(fontName=")
                .append(fontName).append(", fontSize=").append(fontSize);
        return ViewerUtils.joinThree(", colorOp=", colorOp, ")", builder);
    }
}
