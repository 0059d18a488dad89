/*
 * A DocxBaseElement carrying one integer index, fixed at construction.
 */
package document.render;

public final class IndexedToken extends DocxBaseElement {
    public final int index;

    public IndexedToken(int index) {
        this.index = index;
    }
}
