/*
 * Records where one piece of laid-out text sits: its page, paragraph, run and line indices, start
 * and end offsets, a left/top/right/bottom box and whether it is selected, together with its
 * paragraph and an optional edit buffer. The accessors read from the edit buffer when one is
 * present and its text is non-null, and otherwise fall back to the paragraph's text.h string.
 * Without a buffer, isEditable is false and getSequence gives -1.
 */
package document.render;

import java.util.Iterator;
import java.util.List;

public final class TextLayoutInfo {
    public final int pageIndex;
    public final int paragraphIndex;
    public final int runIndex;
    public final ParagraphState paragraph;
    public final TextEditBuffer editBuffer;
    public final int startOffset;
    public final int endOffset;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int lineIndex;
    public final boolean selected;

    public TextLayoutInfo(int pageIndex, int paragraphIndex, int runIndex, ParagraphState paragraph, TextEditBuffer editBuffer, int startOffset, int endOffset, int left, int top, int right, int bottom, int lineIndex, boolean selected) {
        this.pageIndex = pageIndex;
        this.paragraphIndex = paragraphIndex;
        this.runIndex = runIndex;
        this.paragraph = paragraph;
        this.editBuffer = editBuffer;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.lineIndex = lineIndex;
        this.selected = selected;
    }

    public final boolean isEditable() {
        TextEditBuffer textEditBuffer = this.editBuffer;
        return textEditBuffer != null && textEditBuffer.editable;
    }

    public final int getSequence() {
        TextEditBuffer textEditBuffer = this.editBuffer;
        if (textEditBuffer != null) {
            return textEditBuffer.sequence;
        }
        return -1;
    }

    /**
     * Measures the raw text from getText, not the display text, so display replacements in
     * protected ranges do not change this length.
     */
    public final int getTextLength() {
        return getText().length();
    }

    // Text with the display replacements of protected ranges applied, if any range has one.
    public final String getDisplayText() {
        TextEditBuffer textEditBuffer = this.editBuffer;
        if (textEditBuffer != null) {
            List<ProtectedTextRange> list = textEditBuffer.protectedRanges;
            if (list == null || !list.isEmpty()) {
                Iterator<ProtectedTextRange> it = list.iterator();
                // The loop stops at the first range with a display, and applyRangeDisplays then
                // runs once over the whole builder. Example: ranges whose displays are null and
                // "x" lead to a single call after the second range is checked. If every display is
                // null, the same text as getText is returned.
                while (it.hasNext()) {
                    if (it.next().display != null) {
                        // The builder starts from the buffer text; since Java strings are
                        // immutable, the buffer's own text value stays as it was.
                        StringBuilder sb = new StringBuilder(textEditBuffer.text);
                        textEditBuffer.applyRangeDisplays(sb);
                        String result = sb.toString();
                        le.k_2.f(result, "toString(...)");
                        return result;
                    }
                }
            }
            String str = textEditBuffer.text;
            if (str != null) {
                return str;
            }
        }
        return this.paragraph.text.h;
    }

    public final String getText() {
        String str;
        TextEditBuffer textEditBuffer = this.editBuffer;
        return (textEditBuffer == null || (str = textEditBuffer.text) == null) ? this.paragraph.text.h : str;
    }
}
