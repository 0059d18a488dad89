/*
 * Adds one integer index, fixed at construction, to DocxModelBase.
 */
package app.docx;

public final class IndexedBase extends DocxModelBase {
    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}
