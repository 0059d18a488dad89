/*
 * Value holder for the four padding amounts of a table cell, in dp and given in top, right,
 * bottom, left order. Equality and hashing cover all four values, so instances compare by content.
 */
package app.docx;

public final class DocxRenderTableCellInsets {
    public final float topDp;
    public final float rightDp;
    public final float bottomDp;
    public final float leftDp;

    /**
     * The default insets are 4 dp top and bottom and 8 dp right and left.
     */
    public DocxRenderTableCellInsets() {
        this(4f, 8f, 4f, 8f);
    }

    public DocxRenderTableCellInsets(float topDp, float rightDp, float bottomDp, float leftDp) {
        this.topDp = topDp;
        this.rightDp = rightDp;
        this.bottomDp = bottomDp;
        this.leftDp = leftDp;
    }

    public final float getBottomDp() {
        return this.bottomDp;
    }

    public final float getLeftDp() {
        return this.leftDp;
    }

    public final float getRightDp() {
        return this.rightDp;
    }

    public final float getTopDp() {
        return this.topDp;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DocxRenderTableCellInsets)) {
            return false;
        }
        DocxRenderTableCellInsets insets = (DocxRenderTableCellInsets) other;
        // Float.compare treats NaN as equal to NaN and distinguishes 0.0 from -0.0, unlike ==, so
        // equals stays consistent with Float.hashCode.
        if(Float.compare(this.topDp, insets.topDp) != 0) {
            return false;
        }
        if(Float.compare(this.rightDp, insets.rightDp) != 0) {
            return false;
        }
        if(Float.compare(this.bottomDp, insets.bottomDp) != 0) {
            return false;
        }
        return Float.compare(this.leftDp, insets.leftDp) == 0;
    }

    @Override
    public final int hashCode() {
        // The values are mixed in top, right, bottom, left order with a multiplier of 31.
        // Reordering the fields would change the hashes but keep equal objects hashing equally.
        int result = Float.hashCode(this.topDp) * 31;
        result = (result + Float.hashCode(this.rightDp)) * 31;
        result = (result + Float.hashCode(this.bottomDp)) * 31;
        return Float.hashCode(this.leftDp) + result;
    }

    @Override
    public final String toString() {
        return "DocxRenderTableCellInsets(topDp=" + this.topDp + ", rightDp=" + this.rightDp + ", bottomDp=" + this.bottomDp + ", leftDp=" + this.leftDp + ")";
    }
}
