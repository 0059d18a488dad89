/*
 * Table row settings: a header flag, a no-split flag and an optional height in twips that stays
 * null when unset. Equality and hashing cover all three.
 */
package docx.model;

import billing2.Helpers;
import shared.reader.HashCombiner;
import le.k_2;

public final class TableRowProperties {
    public final boolean isHeader;
    public final boolean cantSplit;
    public final Integer heightTwips;

    /**
     * Sets both flags to false and keeps heightTwips only when bit 4 of defaultsMask is clear:
     * mask 4 with height 300 gives null, and mask 0 gives 300.
     */
    public TableRowProperties(int defaultsMask, Integer heightTwips) {
        this(false, false, (defaultsMask & 4) != 0 ? null : heightTwips);
    }

    public TableRowProperties(boolean isHeader, boolean cantSplit, Integer heightTwips) {
        this.isHeader = isHeader;
        this.cantSplit = cantSplit;
        this.heightTwips = heightTwips;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRowProperties)) {
            return false;
        }
        TableRowProperties o = (TableRowProperties) other;
        return this.isHeader == o.isHeader && this.cantSplit == o.cantSplit && k_2.c(this.heightTwips, o.heightTwips);
    }

    @Override
    public final int hashCode() {
        // The two flags are folded with factor 31, and a null height then adds 0.
        int hash = HashCombiner.hashBoolean(Boolean.hashCode(this.isHeader) * 31, 31, this.cantSplit);
        Integer height = this.heightTwips;
        return hash + (height == null ? 0 : height.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder4 = Helpers.newStringBuilder4("DocxTableRowProperties(isHeader=", ", cantSplit=", ", heightTwips=", this.isHeader, this.cantSplit);
        return HashCombiner.appendAndClose(newStringBuilder4, this.heightTwips, ")");
    }
}
