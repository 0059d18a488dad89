/*
 * DocumentItem carrying a row span count and a merged flag, both fixed at construction and read
 * through plain getters.
 */
package document.render;

public final class FlaggedSize extends DocumentItem {
    public final int rowSpan;
    public final boolean merged;

    public FlaggedSize(int rowSpan, boolean merged) {
        this.rowSpan = rowSpan;
        this.merged = merged;
    }

    public final boolean getMerged() {
        return this.merged;
    }

    public final int getRowSpan() {
        return this.rowSpan;
    }
}
