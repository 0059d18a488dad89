/*
 * Document item carrying one integer index, read through getIndex.
 */
package document.render;

public final class IndexOperation extends DocumentItem {
    public final int index;

    public IndexOperation(int index) {
        super();
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
