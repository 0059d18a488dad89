/*
 * Value that pairs a Section with an anchor row and an extent row, with equality over all three
 * and a matching hash and text form. No order between the two rows is enforced, so an anchor after
 * the extent is kept as given.
 */
package app.viewer;

public final class VirtualTextSelection {
    public final Section owner;
    public final int anchorRow;
    public final int extentRow;

    public VirtualTextSelection(Section owner, int anchorRow, int extentRow) {
        this.owner = owner;
        this.anchorRow = anchorRow;
        this.extentRow = extentRow;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VirtualTextSelection)) return false;
        VirtualTextSelection virtualTextSelection = (VirtualTextSelection) obj;
        // The owner goes through le.k_2.c, while both rows compare as plain ints.
        return le.k_2.c(this.owner, virtualTextSelection.owner) && this.anchorRow == virtualTextSelection.anchorRow && this.extentRow == virtualTextSelection.extentRow;
    }
    /**
     * Hashing starts from owner.hashCode(), so it needs a non-null owner even though the
     * constructor accepts null. The extent row is added last, after a1.j_2.b folds in the anchor.
     */
    @Override
    public final int hashCode() { return this.extentRow + a1.j_2.b(this.anchorRow, this.owner.hashCode() * 31, 31); }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VirtualTextSelection(owner=");
        sb.append(this.owner);
        sb.append(", anchorRow=");
        sb.append(this.anchorRow);
        sb.append(", extentRow=");
        // q5.x_2.h receives the extent row, the closing parenthesis and the builder, and returns
        // the finished string.
        return q5.x_2.h(this.extentRow, ")", sb);
    }
}
