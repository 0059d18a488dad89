/*
 * Value object pairing a pptx table cell with its position and size as left, top, width and height
 * floats. equals, hashCode and toString cover all five fields.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import pptx.PptxTableCell;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PositionedCell {
    public final PptxTableCell cell;
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public PositionedCell(PptxTableCell pptxTableCell, float f, float f2, float f3, float f4) {
        this.cell = pptxTableCell;
        this.left = f;
        this.top = f2;
        this.width = f3;
        this.height = f4;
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionedCell)) {
            return false;
        }
        PositionedCell positionedCell = (PositionedCell) obj;
        if (!Intrinsics.areEqual(this.cell, positionedCell.cell)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, positionedCell.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, positionedCell.top) != 0) {
            return false;
        }
        if (Float.compare(this.width, positionedCell.width) != 0) {
            return false;
        }
        return Float.compare(this.height, positionedCell.height) == 0;
    }

    public final int hashCode() {
        // Folds the cell, left, top and width through HashCombiner.mixFloat with factor 31, then
        // adds the height hash; it draws on the same fields as equals, so equal cells hash alike.
        return Float.hashCode(this.height) + HashCombiner.mixFloat(this.width, HashCombiner.mixFloat(this.top, HashCombiner.mixFloat(this.left, this.cell.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Renders as PptxPositionedCell(cell=..., left=..., top=..., width=..., height=...), with
        // HashUtil.append and BuilderAppender.appendFinal adding the last fields and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("PptxPositionedCell(cell=");
        sb.append(this.cell);
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", top=");
        HashUtil.append(sb, this.top, ", width=", this.width, ", height=");
        return BuilderAppender.appendFinal(sb, this.height, ")");
    }
}
