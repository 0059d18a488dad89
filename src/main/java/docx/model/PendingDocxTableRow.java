/*
 * Mutable holder for a table row while it is being read: cells are appended to the list, and the
 * setters record the header, can't-split and height properties. Equality and hash cover every
 * field, including the growing cells list.
 */
package docx.model;

import billing2.Helpers;
import geom.NullChecks;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;

public final class PendingDocxTableRow {
    /**
     * Filled in place; because equals and hashCode read it, a row's hash changes as cells are
     * added, so it should not sit in a hash-based collection while being filled.
     */
    public final List cells = new ArrayList();
    /**
     * Set by markInProperties and never cleared in this class.
     */
    public boolean inProperties;
    public boolean isHeader;
    public boolean cantSplit;
    /**
     * Row height in twips; it is null when no height is recorded and then adds 0 to the hash.
     */
    public Integer heightTwips;

    public final void setCantSplit(boolean z) {
        this.cantSplit = z;
    }

    public final void setHeader(boolean z) {
        this.isHeader = z;
    }

    public final void setHeightTwips(Integer num) {
        this.heightTwips = num;
    }

    public final void markInProperties() {
        this.inProperties = true;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingDocxTableRow)) {
            return false;
        }
        PendingDocxTableRow pendingDocxTableRow = (PendingDocxTableRow) other;
        if (!NullChecks.areEqual(this.cells, pendingDocxTableRow.cells) || this.inProperties != pendingDocxTableRow.inProperties || this.isHeader != pendingDocxTableRow.isHeader || this.cantSplit != pendingDocxTableRow.cantSplit || !NullChecks.areEqual(this.heightTwips, pendingDocxTableRow.heightTwips)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = HashCombiner.hashCombineBoolean(HashCombiner.hashCombineBoolean(HashCombiner.hashCombineBoolean(this.cells.hashCode() * 31, 31, this.inProperties), 31, this.isHeader), 31, this.cantSplit);
        return hash + (this.heightTwips == null ? 0 : this.heightTwips.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PendingDocxTableRow(cells=");
        builder.append(this.cells);
        builder.append(", inProperties=");
        builder.append(this.inProperties);
        builder.append(", isHeader=");
        Helpers.appendBooleans(builder, this.isHeader, ", cantSplit=", this.cantSplit, ", heightTwips=");
        return HashCombiner.appendToString(builder, this.heightTwips, ")");
    }
}
