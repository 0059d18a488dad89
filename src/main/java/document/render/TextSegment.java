/*
 * Holds a text segment for the DOCX model: start and end indexes, a count of replaced characters,
 * its text and a found value. Only text is passed to le.k_2.g.
 */
package document.render;

import app.docx.DocxModelBase;

public final class TextSegment extends DocxModelBase {
    public final int startIndex;
    public final int endIndex;
    public final int charsReplaced;
    public final String text;
    public final String foundValue;

    public TextSegment(int startIndex, int endIndex, int charsReplaced, String text, String foundValue) {
        super();
        le.k_2.g(text, "text");
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.charsReplaced = charsReplaced;
        this.text = text;
        this.foundValue = foundValue;
    }
}
