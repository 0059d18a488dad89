/*
 * Pairs a text string with an ArrayList of items; there are no methods.
 */
package app.document3;

import java.util.ArrayList;

public final class TextBlock {
    public final String text;
    public final ArrayList items;

    public TextBlock(String text, ArrayList items) {
        ae.l_2.g(text, "text");
        this.text = text;
        this.items = items;
    }
}
