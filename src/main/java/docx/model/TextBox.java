/*
 * Immutable text-box drawable that holds its text, an optional style, a layout, an optional
 * drawing and optional read-back text. A convenience constructor uses bit flags to replace omitted
 * arguments with defaults before delegating to the full constructor. equals, hashCode and toString
 * cover all five fields in declaration order.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;

public final class TextBox extends Drawable2 {
    public final String text;
    public final TextBoxStyle style;
    public final ImageLayout layout;
    public final DocxWordDrawing drawing;
    /**
     * Always null when built through the flags constructor; only the full constructor sets it.
     */
    public final String readText;

    /**
     * Flag bit 2 drops the style, bit 4 substitutes a freshly built default ImageLayout, and bit 8
     * drops the drawing. For example, flags 6 yields a null style and a default layout but keeps
     * the given drawing.
     */
    public TextBox(String text, TextBoxStyle style, ImageLayout layout, DocxWordDrawing drawing, int flags) {
        this(text, (flags & 2) != 0 ? null : style, (flags & 4) != 0 ? new ImageLayout(false, null, null, null, null, null, null, null, null, false, null, null, null, 0L, 32767) : layout, (flags & 8) != 0 ? null : drawing, (String) null);
    }

    public TextBox(String text, TextBoxStyle style, ImageLayout layout, DocxWordDrawing drawing, String readText) {
        le.k_2.g(text, "text");
        le.k_2.g(layout, "layout");
        this.text = text;
        this.style = style;
        this.layout = layout;
        this.drawing = drawing;
        this.readText = readText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextBox)) {
            return false;
        }
        TextBox textBox = (TextBox) obj;
        if (!le.k_2.c(this.text, textBox.text)) {
            return false;
        }
        if (!le.k_2.c(this.style, textBox.style)) {
            return false;
        }
        if (!le.k_2.c(this.layout, textBox.layout)) {
            return false;
        }
        if (!le.k_2.c(this.drawing, textBox.drawing)) {
            return false;
        }
        if (!le.k_2.c(this.readText, textBox.readText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equivalent to ((((text*31 + style)*31 + layout)*31 + drawing)*31 + readText), with each
        // null field contributing 0.
        int hashCode = this.text.hashCode() * 31;
        TextBoxStyle textBoxStyle = this.style;
        int hashCode2 = (this.layout.hashCode() + ((hashCode + (textBoxStyle == null ? 0 : textBoxStyle.hashCode())) * 31)) * 31;
        DocxWordDrawing docxWordDrawing = this.drawing;
        int hashCode3 = (hashCode2 + (docxWordDrawing == null ? 0 : docxWordDrawing.hashCode())) * 31;
        String readText = this.readText;
        return hashCode3 + (readText != null ? readText.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TextBox(text=");
        builder.append(this.text);
        builder.append(", style=");
        builder.append(this.style);
        builder.append(", layout=");
        builder.append(this.layout);
        builder.append(", drawing=");
        builder.append(this.drawing);
        builder.append(", readText=");
        return HashUtil.finish(builder, this.readText, ")");
    }
}
