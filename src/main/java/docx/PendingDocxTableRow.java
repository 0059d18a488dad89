/*
 * Collects one table row's cells with its header, cannot-split, height and in-properties settings
 * in public mutable fields, and compares, hashes and prints the row by all five of them.
 */
package docx;

import java.util.ArrayList;
import java.util.List;

import app.layout.LayoutMath;
import lf.HashMix;

public final class PendingDocxTableRow {
    /**
     * The constructor creates this list empty; the reference is final but its contents are not,
     * and equals and hashCode both read it.
     */
    public final List cells;
    /**
     * Starts false; markInProperties is the only method here that changes it, and only ever to
     * true.
     */
    public boolean inProperties;
    public boolean isHeader;
    public boolean cantSplit;
    /**
     * Row height in twips, or null while no height is set; hashCode counts null as 0.
     */
    public Integer heightTwips;

    public PendingDocxTableRow() {
        ArrayList cellList = new ArrayList();

        cells = (List) cellList;
        inProperties = false;
        isHeader = false;
        cantSplit = false;
        heightTwips = null;
    }

    public final void setCantSplit(boolean cantSplit) {
        this.cantSplit = cantSplit;
    }

    public final void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public final void setHeightTwips(Integer heightTwips) {
        this.heightTwips = heightTwips;
    }

    public final void markInProperties() {
        this.inProperties = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PendingDocxTableRow) {
                PendingDocxTableRow that = (PendingDocxTableRow) other;
                // All five fields take part, so two rows are equal only when their cells and every
                // setting match.
                if (ae.l_2.c(this.cells, that.cells) && this.inProperties == that.inProperties && this.isHeader == that.isHeader && this.cantSplit == that.cantSplit && ae.l_2.c(this.heightTwips, that.heightTwips)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Every field is mutable, so a row kept in a hash-based collection must not change afterwards,
     * or its hash will no longer match where it was stored.
     */
    @Override
    public final int hashCode() {
        // The cells' hash is scaled by 31 before HashMix.mix folds in the three flags; the
        // height's hash, or 0 for null, is added last with no further multiply.
        int hash = this.cells.hashCode();
        int result = HashMix.mix(hash * 31, 31, this.inProperties);
        result = HashMix.mix(result, 31, this.isHeader);
        result = HashMix.mix(result, 31, this.cantSplit);
        hash = this.heightTwips == null ? 0 : this.heightTwips.hashCode();

        return result + hash;
    }

    @Override
    public final String toString() {
        boolean inProperties = this.inProperties;
        boolean isHeader = this.isHeader;
        boolean cantSplit = this.cantSplit;
        Integer heightTwips = this.heightTwips;
        StringBuilder builder = new StringBuilder();
        builder.append("PendingDocxTableRow(cells=");
        builder.append(this.cells);
        builder.append(", inProperties=");
        builder.append(inProperties);
        builder.append(", isHeader=");
        // The isHeader value, the cantSplit label and value and the heightTwips label go through
        // LayoutMath.appendBoolPairs rather than separate appends.
        LayoutMath.appendBoolPairs(builder, isHeader, ", cantSplit=", cantSplit, ", heightTwips=");
        builder.append(heightTwips);
        builder.append(")");

        return builder.toString();
    }
}
