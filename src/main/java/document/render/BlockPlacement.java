/*
 * Immutable value holding a block's x, y and width in dp, with equality and hashing over all three
 * fields.
 */
package document.render;

/**
 * Placement of a block: position and width in dp.
 */
public final class BlockPlacement {

    public final float xDp;
    public final float yDp;
    public final float widthDp;

    public BlockPlacement(final float xDp, final float yDp, final float widthDp) {
        super();
        this.xDp = xDp;
        this.yDp = yDp;
        this.widthDp = widthDp;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockPlacement)) {
            return false;
        }
        final BlockPlacement docxBlockPlacement = (BlockPlacement)o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // equals stays consistent with Float.hashCode.
        return Float.compare(this.xDp, docxBlockPlacement.xDp) == 0 && Float.compare(this.yDp, docxBlockPlacement.yDp) == 0 && Float.compare(this.widthDp, docxBlockPlacement.widthDp) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the three float hashes with the 31 multiplier in field order, so placements
        // equal under equals give equal hashes.
        return (Float.hashCode(this.xDp) * 31 + Float.hashCode(this.yDp)) * 31 + Float.hashCode(this.widthDp);
    }

    @Override
    public String toString() {
        return "DocxBlockPlacement(xDp=" + this.xDp + ", yDp=" + this.yDp + ", widthDp=" + this.widthDp + ")";
    }
}
