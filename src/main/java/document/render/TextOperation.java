/*
 * Document item pairing an integer index with a text string.
 */
package document.render;

public final class TextOperation extends DocumentItem {
    public final int index;
    public final String text;

    public TextOperation(int index, String str) {
        super();
        // The text argument is passed through le.k_2.g before any field is set.
        le.k_2.g(str, "text");
        this.index = index;
        this.text = str;
    }
}
