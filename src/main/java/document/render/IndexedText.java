/*
 * DocxBaseElement that pairs a text string with an int index, both fixed at construction.
 */
package document.render;

import geom.Intrinsics;

public final class IndexedText extends DocxBaseElement {
    public final int index;
    public final String text;

    public IndexedText(int index, String text) {
        Intrinsics.g(text, "text");
        super();
        this.index = index;
        this.text = text;
    }
}
