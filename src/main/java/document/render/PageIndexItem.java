/*
 * A DocumentItem carrying one page index, fixed at construction and read through getIndex.
 */
package document.render;

public final class PageIndexItem extends DocumentItem {
    public final int index;

    public PageIndexItem(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
