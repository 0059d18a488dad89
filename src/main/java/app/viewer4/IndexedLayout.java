/*
 * Immutable pair of a Paragraph and an int index, with no equality or hashing of its own.
 */
package app.viewer4;

import app.document3.Paragraph;

public final class IndexedLayout {

    public final Paragraph layout;
    public final int index;

    public IndexedLayout(Paragraph paragraph, int i) {
        this.layout = paragraph;
        this.index = i;
    }
}
