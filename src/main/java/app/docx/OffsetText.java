/*
 * A model item pairing an integer offset with non-null text.
 */
package app.docx;

public final class OffsetText extends DocxModelBase {
    public final int offset;
    public final String text;

    public OffsetText(int i, String text) {
        super();
        ae.l_2.g(text, "text");
        this.offset = i;
        this.text = text;
    }
}
