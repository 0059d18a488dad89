/*
 * Holds a text string, start and end ints and an entries list, all set once at construction.
 */
package app.viewer;

import java.util.ArrayList;

public final class TextChunk {
    public final String text;
    public final int start;
    public final int end;
    public final ArrayList entries;

    /**
     * The argument order is start, end, text, entries, which differs from the field order.
     */
    public TextChunk(int start, int end, String text, ArrayList entries) {
        le.k_2.g(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.entries = entries;
    }
}
