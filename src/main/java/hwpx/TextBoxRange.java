/*
 * Immutable value of four ints (start, end, chain and ordinal) that is compared, hashed and
 * printed field by field.
 */
package hwpx;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class TextBoxRange {
    public final int start;
    public final int end;
    public final int chain;
    public final int ordinal;

    /**
     * No relation between start and end is checked, so end may be less than start.
     */
    public TextBoxRange(int start, int end, int chain, int ordinal) {
        this.start = start;
        this.end = end;
        this.chain = chain;
        this.ordinal = ordinal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextBoxRange) {
                TextBoxRange textBoxRange = (TextBoxRange) obj;
                if (this.start != textBoxRange.start || this.end != textBoxRange.end || this.chain != textBoxRange.chain
                        || this.ordinal != textBoxRange.ordinal) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds start, end and chain with multiplier 31 and adds ordinal, the same fields equals
        // checks, so equal ranges hash alike.
        return Integer.hashCode(this.ordinal)
                + StringUtils.combineInt(this.chain,
                        StringUtils.combineInt(this.end, Integer.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.start, this.end, "TextBoxRange(start=", ", end=",
                ", chain=");
        return StringHelper.appendIntPairAndClose(buildIntPair, this.chain, ", ordinal=", this.ordinal, ")");
    }
}
