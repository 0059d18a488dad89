/*
 * Pairs a docx Block with the Rect3 area it occupies, as a value with field-based equality.
 */
package app.document2;

import docx.Block;

public final class PositionedBlock {
    public final Block block;
    public final Rect3 rect;

    public PositionedBlock(Block block, Rect3 rect) {
        this.block = block;
        this.rect = rect;
    }

    /**
     * Equal only when both block and rect match by le.k_2.c.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionedBlock)) {
            return false;
        }
        PositionedBlock positionedBlock = (PositionedBlock) obj;
        if (!le.k_2.c(this.block, positionedBlock.block)) {
            return false;
        }
        if (!le.k_2.c(this.rect, positionedBlock.rect)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null. The rect hash is added
        // to the block hash times 31.
        return this.rect.hashCode() + (this.block.hashCode() * 31);
    }

    public final String toString() {
        return "PositionedBlock(block=" + this.block + ", rect=" + this.rect + ")";
    }
}
