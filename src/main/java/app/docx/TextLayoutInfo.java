/*
 * Describes one paragraph for text layout: index bounds, spacing values, direction, and an
 * optional editable layout. Its accessors prefer the editable layout's text, state and version
 * when one is present, and fall back to the paragraph's content text otherwise.
 */
package app.docx;

public final class TextLayoutInfo {
    public final int startIndex;
    public final int endIndex;
    public final int length;
    public final Paragraph style;
    public final EditableText layout;
    public final int maxLines;
    public final int spacing;
    public final int alignment;
    public final int indent;
    public final int padding;
    public final int flags;
    public final int lineSpacing;
    public final boolean isRtl;

    public TextLayoutInfo(int startIndex, int endIndex, int length, Paragraph paragraph, EditableText layout, int maxLines, int spacing, int alignment, int indent, int padding, int flags, int lineSpacing, boolean isRtl) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.length = length;
        this.style = paragraph;
        this.layout = layout;
        this.maxLines = maxLines;
        this.spacing = spacing;
        this.alignment = alignment;
        this.indent = indent;
        this.padding = padding;
        this.flags = flags;
        this.lineSpacing = lineSpacing;
        this.isRtl = isRtl;
    }

    /**
     * False whenever there is no editable layout.
     */
    public final boolean getEnabled() {
        EditableText editableText = this.layout;
        return editableText != null && editableText.enabled;
    }

    /**
     * A value of -1 means there is no editable layout.
     */
    public final int getVersion() {
        EditableText editableText = this.layout;
        if (editableText != null) {
            return editableText.version;
        }
        return -1;
    }

    /**
     * Measured from getText each time, so it can differ from the stored length field.
     */
    public final int getLength() {
        String text = getText();
        return text.length();
    }

    public final String getText() {
        String str;
        EditableText editableText = this.layout;
        // A missing layout and a layout with null text both fall back to the paragraph content.
        if (editableText == null || (str = editableText.text) == null) {
            return this.style.content.text;
        }
        return str;
    }

    public final String getDisplayText() {
        EditableText layout = this.layout;
        if (layout != null) {
            String str;
            // Only build a new string when at least one span carries a replacement.
            boolean hasReplacement = false;
            // Stops at the first span that has a replacement, because one is enough to choose the
            // rebuild path.
            for (Object span : layout.spans) {
                if (((TextSpan) span).replacement != null) {
                    hasReplacement = true;
                    break;
                }
            }
            if (hasReplacement) {
                StringBuilder builder = new StringBuilder(layout.text);
                // The builder starts from the layout text, and the layout writes its replacements
                // into it.
                layout.appendReplacements(builder);
                str = builder.toString();
            } else {
                str = layout.text;
            }
            // A null result from the non-replacement path falls through to the paragraph content
            // text.
            if (str != null) {
                return str;
            }
        }
        return this.style.content.text;
    }
}
