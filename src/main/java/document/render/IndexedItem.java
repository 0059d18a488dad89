/*
 * Inventory item that holds only an integer index fixed at construction.
 */
package document.render;

public final class IndexedItem extends BaseInventoryItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
