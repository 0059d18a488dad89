/*
 * Block holding list items, whether the list is ordered, and the number it starts from, with value
 * equality over all three fields.
 */
package app.document3;

import app.concat.StringConcat;
import app.hashing.HashMix;
import java.util.ArrayList;
import java.util.List;

public final class ListBlock implements Block {
    public final List items;
    public final boolean ordered;
    public final int startNumber;

    /**
     * Takes an ArrayList but stores it under the List type, without copying it, so later changes
     * by the caller show through.
     */
    public ListBlock(int startNumber, ArrayList items, boolean ordered) {
        this.items = items;
        this.ordered = ordered;
        this.startNumber = startNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListBlock)) return false;
        ListBlock casted = (ListBlock) other;
        if (!items.equals(casted.items)) return false;
        if (ordered != casted.ordered) return false;
        if (startNumber != casted.startNumber) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The items hash times 31 is mixed with the ordered flag by HashMix.mixBoolean, then the
        // startNumber hash is added.
        int result = HashMix.mixBoolean(items.hashCode() * 31, 31, ordered);
        return Integer.hashCode(startNumber) + result;
    }

    @Override
    public String toString() {
        return StringConcat.finishWithInt(new StringBuilder("ListBlock(items=").append(items).append(", ordered=").append(ordered)
                .append(", startNumber="), startNumber, ")");
    }
}
