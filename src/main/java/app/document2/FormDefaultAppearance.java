/*
 * Immutable triple of font name, font size and color operator, with a copy helper that overrides
 * chosen fields. Equality compares all three, the size through Double.compare.
 */
package app.document2;

public final class FormDefaultAppearance {
    public final String fontName;
    public final double fontSize;
    public final String colorOp;

    /**
     * Arguments come size first, then name and color, unlike the field order.
     */
    public FormDefaultAppearance(double fontSize, String fontName, String colorOp) {
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.colorOp = colorOp;
    }

    /**
     * Mask bits 1, 2 and 4 keep the existing fontName, fontSize and colorOp; a clear bit takes the
     * passed value instead. For example, mask 5 keeps the name and color and takes the new size.
     * colorOp must be non-null at the end.
     */
    public static FormDefaultAppearance copy$default(FormDefaultAppearance formDefaultAppearance, String fontName, double fontSize, String colorOp, int mask) {
        if ((mask & 1) != 0) {
            fontName = formDefaultAppearance.fontName;
        }
        if ((mask & 2) != 0) {
            fontSize = formDefaultAppearance.fontSize;
        }
        if ((mask & 4) != 0) {
            colorOp = formDefaultAppearance.colorOp;
        }
        geom.Intrinsics.checkNotNullParameter(colorOp, "colorOp");
        return new FormDefaultAppearance(fontSize, fontName, colorOp);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormDefaultAppearance)) {
            return false;
        }
        FormDefaultAppearance formDefaultAppearance = (FormDefaultAppearance) other;
        // Double.compare treats two NaN sizes as equal and 0.0 as different from -0.0.
        if (!geom.Intrinsics.areEqual(this.fontName, formDefaultAppearance.fontName) || Double.compare(this.fontSize, formDefaultAppearance.fontSize) != 0 || !geom.Intrinsics.areEqual(this.colorOp, formDefaultAppearance.colorOp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.colorOp.hashCode() + billing2.Helpers.hashDoubleMix(this.fontSize, this.fontName.hashCode() * 31, 31);
    }

    public final String toString() {
        String fontName = this.fontName;
        double fontSize = this.fontSize;
        String colorOp = this.colorOp;
        StringBuilder sb = new StringBuilder("ParsedFormDefaultAppearance(fontName=");
        sb.append(fontName);
        sb.append(", fontSize=");
        sb.append(fontSize);
        return docx.model.ShapeHelpers.appendAll(", colorOp=", colorOp, ")", sb);
    }
}
