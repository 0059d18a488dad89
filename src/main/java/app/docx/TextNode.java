/*
 * Document element holding non-null text at a level, plus an optional number that may be null and
 * is exposed through getNumber.
 */
package app.docx;

public final class TextNode extends DocxElement {
    public final int level;
    public final String text;
    public final Integer number;

    public TextNode(int level, Integer number, String text) {
        super();
        ae.l_2.g(text, "text");
        this.level = level;
        this.text = text;
        this.number = number;
    }

    public final Integer getNumber() {
        return this.number;
    }
}
