/*
 * Value key combining a text style with the display density and font scale. Two keys are equal
 * only when all three match.
 */
package app.docx;

import database.ValueHelpers;
import hashing.HashMix;
import text.TextStyle2;
import app.util.Intrinsics;

public final class TextMeasureKey {
    public final androidx.compose.ui.text.TextStyle style;
    public final float density;
    public final float fontScale;

    public TextMeasureKey(androidx.compose.ui.text.TextStyle style, float density, float fontScale) {
        this.style = style;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMeasureKey)) {
            return false;
        }
        TextMeasureKey textMeasureKey = (TextMeasureKey) obj;
        // The style uses null-aware equality. The floats use Float.compare, so NaN equals NaN and
        // 0.0f differs from -0.0f.
        return Intrinsics.areEqual(this.style, textMeasureKey.style) && Float.compare(this.density, textMeasureKey.density) == 0 && Float.compare(this.fontScale, textMeasureKey.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds in style, then density, then fontScale, the same fields that equals checks.
        return Float.hashCode(this.fontScale) + HashMix.mixFloat(this.density, this.style.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(style=");
        sb.append(this.style);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return ValueHelpers.appendFloatAndString(sb, this.fontScale, ")");
    }
}
