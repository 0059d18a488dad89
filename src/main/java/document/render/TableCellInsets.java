/*
 * Holds the four padding values of a table cell in dp, given clockwise from the top, with value
 * equality over all four.
 */
package document.render;

public final class TableCellInsets {
	public final float topDp;
	public final float rightDp;
	public final float bottomDp;
	public final float leftDp;

	public TableCellInsets() {
		// Defaults to 4 on top and bottom and 8 on right and left.
		this(4.0f, 8.0f, 4.0f, 8.0f);
	}

	/**
	 * Arguments go top, right, bottom, left, which is not the getter order.
	 */
	public TableCellInsets(float topDp, float rightDp, float bottomDp, float leftDp) {
		this.topDp = topDp;
		this.rightDp = rightDp;
		this.bottomDp = bottomDp;
		this.leftDp = leftDp;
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

	public final float getBottomDp() {
		return this.bottomDp;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TableCellInsets)) {
			return false;
		}
		TableCellInsets tableCellInsets = (TableCellInsets) obj;
		// Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which matches
		// Float.hashCode below.
		return Float.compare(this.topDp, tableCellInsets.topDp) == 0 && Float.compare(this.rightDp, tableCellInsets.rightDp) == 0 && Float.compare(this.bottomDp, tableCellInsets.bottomDp) == 0 && Float.compare(this.leftDp, tableCellInsets.leftDp) == 0;
	}

	@Override
	public final int hashCode() {
		return (((((Float.hashCode(this.topDp) * 31) + Float.hashCode(this.rightDp)) * 31) + Float.hashCode(this.bottomDp)) * 31) + Float.hashCode(this.leftDp);
	}

	@Override
	public final String toString() {
		return "DocxRenderTableCellInsets(topDp=" + this.topDp + ", rightDp=" + this.rightDp + ", bottomDp=" + this.bottomDp + ", leftDp=" + this.leftDp + ')';
	}
}
