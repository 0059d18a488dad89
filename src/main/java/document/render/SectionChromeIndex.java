/*
 * Document item that carries a single int index, read through getIndex.
 */
package document.render;

public final class SectionChromeIndex extends DocumentItem {
    public final int index;

    public final int getIndex() {
        return this.index;
    }

    public SectionChromeIndex(int index2) {
        this.index = index2;
    }
}
