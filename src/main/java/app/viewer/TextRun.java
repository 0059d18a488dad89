/*
 * Holds a piece of text taken from a layout region, together with its start and end indices.
 */
package app.viewer;

public final class TextRun {
    public final TextLayout region;
    public final String text;
    public final int start;
    public final int end;

    public TextRun(TextLayout region, String text, int start, int end) {
        // A null text is checked. The region may be null, and the indices are not checked against
        // each other or against the text.
        le.k_2.g(text, "text");
        this.region = region;
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
