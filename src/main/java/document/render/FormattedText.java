/*
 * Immutable holder that pairs a text string with a style value and a format value.
 */
package document.render;

public final class FormattedText {
    public final SectionData style;
    public final String text;
    public final LoadError format;

    public FormattedText(SectionData style, String text, LoadError format) {
        this.style = style;
        this.text = text;
        this.format = format;
    }
}
