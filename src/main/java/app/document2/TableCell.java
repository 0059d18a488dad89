/*
 * Records a table cell's text, a stored value, a missing flag and an optional limitation. The mask
 * constructor and copy$default pick defaults by bit flags and then delegate to the four-argument
 * constructor. Equality and hash cover all four fields, and a null limitation hashes as 0.
 */
package app.document2;

import shared.reader.HashCombiner;
import le.k_2;
import text2.HashUtils;

public final class TableCell {
    public final String text;
    public final String storedValue;
    public final boolean missing;
    public final String limitation;

    /**
     * Bit 2 makes storedValue default to text, bit 8 clears limitation to null, and bit 4 forces
     * missing to false. For example, mask 6 gives storedValue=text and missing=false.
     */
    public TableCell(int mask, String text, String storedValue, String limitation, boolean missing) {
        this(text, (mask & 2) != 0 ? text : storedValue, (mask & 8) != 0 ? null : limitation, (mask & 4) != 0 ? false : missing);
    }

    /**
     * Only bit 2 is honoured, and it keeps tableCell's storedValue. missing and limitation are
     * always taken from tableCell, and text is always the argument.
     */
    public static TableCell copy$default(TableCell tableCell, String text, String storedValue, int mask) {
        if ((mask & 2) != 0) {
            storedValue = tableCell.storedValue;
        }
        boolean missing = tableCell.missing;
        String limitation = tableCell.limitation;
        k_2.g(text, "text");
        k_2.g(storedValue, "storedValue");
        return new TableCell(text, storedValue, limitation, missing);
    }

    public TableCell(String text, String storedValue, String limitation, boolean missing) {
        k_2.g(text, "text");
        k_2.g(storedValue, "storedValue");
        this.text = text;
        this.storedValue = storedValue;
        this.missing = missing;
        this.limitation = limitation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableCell)) {
            return false;
        }
        TableCell that = (TableCell) other;
        if (!k_2.c(this.text, that.text)) {
            return false;
        }
        if (!k_2.c(this.storedValue, that.storedValue)) {
            return false;
        }
        if (this.missing != that.missing) {
            return false;
        }
        if (!k_2.c(this.limitation, that.limitation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int i2;
        // limitation is nullable, so null contributes 0 to the hash.
        if (this.limitation == null) {
            i2 = 0;
        } else {
            i2 = this.limitation.hashCode();
        }
        // text's hash times 31 is chained with storedValue and then missing, and limitation's hash
        // is added last with no multiplier.
        return i2 + HashCombiner.combineBoolean(HashUtils.combineHashString(this.text.hashCode() * 31, 31, this.storedValue), 31, this.missing);
    }

    @Override
    public final String toString() {
        return HashUtils.newStringBuilderBuilder("Cell(text=", this.text, ", storedValue=", this.storedValue, ", missing=").append(this.missing).append(", limitation=").append(this.limitation)
                .append(")").toString();
    }
}
