/*
 * Holds one text-box block of a document as an immutable value: its required text and layout, plus
 * an optional style, drawing and read text. Equality, hashing and string form all cover the same
 * five fields, so two boxes built from equal parts are interchangeable as map keys or in
 * comparisons.
 */
package docx;

import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class TextBox extends DocxBlock {
    public final String text;
    public final TextBoxStyle style;
    public final DocxImageLayout layout;
    public final WordDrawing drawing;
    public final String readText;

    /**
     * Bit 2 of defaults drops the given style and bit 8 drops the given drawing; other bits are
     * ignored, and readText is always null here. For example, defaults 10 clears both, while 0
     * keeps both.
     */
    public TextBox(String text, TextBoxStyle style, DocxImageLayout layout, WordDrawing drawing, int defaults) {
        this(text, (defaults & 2) != 0 ? null : style, layout, (defaults & 8) != 0 ? null : drawing, null);
    }

    public TextBox(String text, TextBoxStyle style, DocxImageLayout layout, WordDrawing drawing, String readText) {
        super();
        // Only text and layout are checked, so style, drawing and readText may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.text = text;
        this.style = style;
        this.layout = layout;
        this.drawing = drawing;
        this.readText = readText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBox)) {
            return false;
        }
        TextBox textBox = (TextBox) other;
        if (!Intrinsics.areEqual(this.text, textBox.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, textBox.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layout, textBox.layout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawing, textBox.drawing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readText, textBox.readText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31, and a null field adds 0, matching
        // equals field for field.
        int withText = this.text.hashCode() * 31;
        TextBoxStyle style = this.style;
        int withLayout = (this.layout.hashCode() + ((withText + (style == null ? 0 : style.hashCode())) * 31)) * 31;
        WordDrawing drawing = this.drawing;
        int withDrawing = (withLayout + (drawing == null ? 0 : drawing.hashCode())) * 31;
        String readText = this.readText;
        return withDrawing + (readText != null ? readText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextBox(text=");
        sb.append(this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", drawing=");
        sb.append(this.drawing);
        sb.append(", readText=");
        // The helper receives the builder, readText and the closing ")".
        return StringUtils.finishWithString(sb, this.readText, ")");
    }
}
