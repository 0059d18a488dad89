/*
 * PruneResult variant that carries a single integer index, read through getIndex.
 */
package app.docx;

public final class IndexedItem2 extends PruneResult {
    public final int index;

    public IndexedItem2(int i) {
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }
}
