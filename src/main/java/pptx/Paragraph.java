/*
 * Value for one slide paragraph: its position index, its text and whether it may be edited. Two
 * paragraphs are equal only when all three match.
 */
package pptx;

import app.async.ConcurrentHelpers;
import document.render.DocxXmlUtils;
import text2.HashUtils;

public final class Paragraph {
    public final int index;
    public final String text;
    public final boolean editable;

    /**
     * The parameter order (text, editable, index) differs from the field order, so callers pass
     * the index last.
     */
    public Paragraph(String text, boolean editable, int index) {
        this.index = index;
        this.text = text;
        this.editable = editable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        Paragraph paragraph = (Paragraph) obj;
        return this.index == paragraph.index && le.k_2.c(this.text, paragraph.text) && this.editable == paragraph.editable;
    }

    public final int hashCode() {
        // Index hash times 31 is combined with text, then Boolean.hashCode(editable) is added,
        // which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.editable) + HashUtils.hashString(Integer.hashCode(this.index) * 31, 31, this.text);
    }

    public final String toString() {
        return ConcurrentHelpers.finishWithBoolean(")", DocxXmlUtils.startWithInt(this.index, "Paragraph(index=", ", text=", this.text, ", editable="), this.editable);
    }
}
