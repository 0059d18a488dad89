/*
 * Immutable row settings: header and no-split flags plus an optional height in twips. Equality and
 * hashing cover all three, and a null height is allowed. toString labels the value
 * DocxTableRowProperties.
 */
package docx;

public final class TableRowProperties {
    public final boolean isHeader;
    public final boolean cantSplit;
    public final Integer heightTwips;

    // A set bit 4 in the mask drops the given height.
    public TableRowProperties(int mask, Integer heightTwips) {
        // Always sets both flags to false. Mask 4 with height 360 gives (false, false, null),
        // while mask 0 keeps the 360.
        this(false, false, (mask & 4) != 0 ? null : heightTwips);
    }

    public TableRowProperties(boolean isHeader, boolean cantSplit, Integer heightTwips) {
        this.isHeader = isHeader;
        this.cantSplit = cantSplit;
        this.heightTwips = heightTwips;
    }

    public String toString() {
        return "DocxTableRowProperties(isHeader=" + this.isHeader + ", cantSplit=" + this.cantSplit + ", heightTwips=" + this.heightTwips + ')';
    }

    public int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values, and a null height adds 0. (false, false,
        // null) gives (1237*31 + 1237)*31 = 1227104.
        int result = this.isHeader ? 1231 : 1237;
        result = result * 31 + (this.cantSplit ? 1231 : 1237);
        Integer height = this.heightTwips;
        return result * 31 + (height == null ? 0 : height.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRowProperties)) {
            return false;
        }
        TableRowProperties tableRowProperties = (TableRowProperties)other;
        if (this.isHeader != tableRowProperties.isHeader) {
            return false;
        }
        if (this.cantSplit != tableRowProperties.cantSplit) {
            return false;
        }
        return ae.l_2.c(this.heightTwips, tableRowProperties.heightTwips);
    }
}
