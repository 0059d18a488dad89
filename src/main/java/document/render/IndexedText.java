/*
 * Holds a fixed integer index paired with a text string, both set once in the constructor.
 */
package document.render;

import app.docx.DocxModelBase;
import geom.Intrinsics;

public final class IndexedText extends DocxModelBase {
    public final int index;
    public final String text;

    public IndexedText(int index, String text) {
        Intrinsics.g(text, "text");
        this.index = index;
        this.text = text;
    }
}
