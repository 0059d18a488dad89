/*
 * Wraps one integer index in an immutable, non-subclassable model object.
 */
package document.render;

import app.docx.DocxModelBase;

public final class IndexedToken extends DocxModelBase {
    public final int index;

    /**
     * Any int is accepted, including negatives; nothing is checked.
     */
    public IndexedToken(int index) {
        this.index = index;
    }
}
