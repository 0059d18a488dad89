/*
 * Pairs a TextLine with an int index, both fixed at construction.
 */
package app.viewer;

import app.data.TextLine;

public final class IndexedLine {
    public final TextLine item;
    public final int index;

    public IndexedLine(TextLine item, int index) {
        this.item = item;
        this.index = index;
    }
}
