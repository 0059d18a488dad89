/*
 * Key pairing a Compose TextStyle with density and fontScale floats. Two keys are equal only when
 * the styles match and both floats compare equal, so one style at a different density or font
 * scale yields a distinct key.
 */
package document.render;

import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class StyleKey {
    public final androidx.compose.ui.text.TextStyle style;
    public final float density;
    public final float fontScale;

    public StyleKey(androidx.compose.ui.text.TextStyle style, float density, float fontScale) {
        // None of the three values is checked, so a null style is accepted here but fails in
        // hashCode.
        this.style = style;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StyleKey)) {
            return false;
        }
        StyleKey styleKey = (StyleKey) o;
        if (!le.k_2.c(this.style, styleKey.style)) {
            return false;
        }
        // Float.compare makes NaN match NaN and separates 0.0 from -0.0, in line with
        // Float.hashCode below.
        if (Float.compare(this.density, styleKey.density) != 0) {
            return false;
        }
        if (Float.compare(this.fontScale, styleKey.fontScale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Style's hash times 31 is folded with density through HashCombiner.mixFloat, and
        // fontScale's hash is added.
        int hash = HashCombiner.mixFloat(this.density, this.style.hashCode() * 31, 31);
        return Float.hashCode(this.fontScale) + hash;
    }

    @Override
    public final String toString() {
        // The text form is labelled "Key(" rather than with the class name.
        StringBuilder builder = new StringBuilder("Key(style=");
        builder.append(this.style);
        builder.append(", density=");
        builder.append(this.density);
        builder.append(", fontScale=");
        return BuilderAppender.finishWithFloat(builder, this.fontScale, ")");
    }
}
