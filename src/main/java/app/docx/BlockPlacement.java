/*
 * Holds one block's horizontal position, vertical position and width as three floats, with value
 * equality, a hash built from all three fields, and a readable text form.
 */
package app.docx;

public final class BlockPlacement {
    public final float xDp;
    public final float yDp;
    public final float widthDp;

    public BlockPlacement(float xDp, float yDp, float widthDp) {
        this.xDp = xDp;
        this.yDp = yDp;
        this.widthDp = widthDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockPlacement)) {
            return false;
        }
        BlockPlacement blockPlacement = (BlockPlacement) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the bit-based Float.hashCode used in hashCode.
        if (Float.compare(this.xDp, blockPlacement.xDp) == 0 && Float.compare(this.yDp, blockPlacement.yDp) == 0 && Float.compare(this.widthDp, blockPlacement.widthDp) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.widthDp) + lf.b_2.c(this.yDp, Float.hashCode(this.xDp) * 31, 31);
    }

    @Override
    public final String toString() {
        return db.b3_2.l(a1.j_2.r("DocxBlockPlacement(xDp=", this.xDp, ", yDp=", this.yDp, ", widthDp="), this.widthDp, ")");
    }
}
