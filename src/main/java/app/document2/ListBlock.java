/*
 * Value object describing a list block by its items, whether it is ordered, and the number it
 * starts at. Equality, hashing and the text form all use these same three fields, so two blocks
 * built from equal inputs behave as the same value.
 */
package app.document2;

import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;
import text2.HashUtils;

/** A list block: its items, whether it is ordered, and its start number. */
public final class ListBlock implements MarkerA {
    public final List items;
    public final boolean ordered;
    public final int startNumber;

    /**
     * The caller's list is stored as is, not copied, so later changes to that list show through
     * this block and change its equality and hash.
     */
    public ListBlock(int startNumber, ArrayList items, boolean ordered) {
        le.k_2.g(items, "items");
        this.items = items;
        this.ordered = ordered;
        this.startNumber = startNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListBlock)) {
            return false;
        }
        ListBlock that = (ListBlock) other;
        if (!le.k_2.c(this.items, that.items)) {
            return false;
        }
        return this.ordered == that.ordered && this.startNumber == that.startNumber;
    }

    /**
     * Folds in items, then the ordered flag, then startNumber, so blocks that are equal under
     * equals also hash alike.
     */
    @Override
    public final int hashCode() {
        int result = this.items.hashCode();
        result = HashCombiner.combineBoolean(result * 31, 31, this.ordered);
        return Integer.hashCode(this.startNumber) + result;
    }

    /**
     * Builds everything up to "startNumber=" here and hands the number and the closing ")" to the
     * helper.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListBlock(items=");
        sb.append(this.items);
        sb.append(", ordered=");
        sb.append(this.ordered);
        sb.append(", startNumber=");
        return HashUtils.appendWithSuffix(this.startNumber, ")", sb);
    }
}
