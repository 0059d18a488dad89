/*
 * Immutable record placing a table cell at a rectangle given by left, top, width and height, with
 * getters, value equality, a chained hash and a readable toString.
 */
package app.docx;

import app.ripple.StringUtils;
import database.ValueHelpers;
import hashing.HashMix;
import pptx.PptxTableCell;

public final class PptxPositionedCell {
    public final PptxTableCell cell;
    public final float height;
    public final float left;
    public final float top;
    public final float width;

    public PptxPositionedCell(PptxTableCell cell, float left, float top, float width, float height) {
        this.cell = cell;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxPositionedCell)) {
            return false;
        }
        PptxPositionedCell pptxPositionedCell = (PptxPositionedCell) obj;
        // The cell is compared first through ae.l_2.c. The four coordinates use Float.compare, so
        // two NaN values count as equal and 0.0f differs from -0.0f.
        return ae.l_2.c(this.cell, pptxPositionedCell.cell) && Float.compare(this.left, pptxPositionedCell.left) == 0 && Float.compare(this.top, pptxPositionedCell.top) == 0 && Float.compare(this.width, pptxPositionedCell.width) == 0 && Float.compare(this.height, pptxPositionedCell.height) == 0;
    }

    public final PptxTableCell getCell() {
        return this.cell;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getWidth() {
        return this.width;
    }

    @Override
    public final int hashCode() {
        // The hash folds from the inside out: cell.hashCode() * 31 is mixed with left, then top,
        // then width, each through HashMix.mixFloat with 31, and the hash of height is added last.
        // cell is dereferenced, so it must not be null.
        return Float.hashCode(this.height) + HashMix.mixFloat(this.width, HashMix.mixFloat(this.top, HashMix.mixFloat(this.left, this.cell.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PptxPositionedCell(cell=");
        sb.append(this.cell);
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", top=");
        StringUtils.appendFloatParts(sb, this.top, ", width=", this.width, ", height=");
        return ValueHelpers.appendFloatAndString(sb, this.height, ")");
    }
}
