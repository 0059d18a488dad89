/*
 * Records a tagged range with an item, a fixed start and an end that may be filled in later, then
 * converts it into an immutable RangeSnapshot once the end is known. toRange falls back to a
 * caller-supplied end while the stored end is still Integer.MIN_VALUE, and reports an illegal
 * state when neither is set. Equality and hashing cover item, start, end and tag.
 */
package app.text;

import app.checks.InlineChecks;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;

public final class MutableRange {

    public final Object item;

    public final int start;

    /**
     * Integer.MIN_VALUE while the end has not been set.
     */
    public int end;

    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    // Bit 4 of flags leaves the end unset, bit 8 selects an empty tag.
    public MutableRange(Object item, int start, int end, int flags) {
        // With flags 0, the given end and the default tag string are kept. With flags 12, both
        // bits are set, so end becomes Integer.MIN_VALUE and the tag becomes the empty string.
        this(start, (flags & 4) != 0 ? Integer.MIN_VALUE : end, item,
                (flags & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    /**
     * The stored end takes precedence over defaultEnd. For example, end 5 with defaultEnd 9 gives
     * a snapshot ending at 5, while an unset end with defaultEnd 9 gives 9. Passing
     * Integer.MIN_VALUE while the end is unset reaches the illegal-state check.
     */
    public final RangeSnapshot toRange(int defaultEnd) {
        int i = this.end;
        if (i != Integer.MIN_VALUE) {
            defaultEnd = i;
        }
        if (!(defaultEnd != Integer.MIN_VALUE)) {
            InlineChecks.throwIllegalState("Item.end should be set first");
        }
        return new RangeSnapshot(this.start, defaultEnd, this.item, this.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange range = (MutableRange) other;
        if (!Intrinsics.areEqual(this.item, range.item)) {
            return false;
        }
        if (this.start != range.start) {
            return false;
        }
        if (this.end != range.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, range.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The item hash (0 for a null item) is multiplied by 31 and folded with start and then end
        // through combineHash, and the tag hash is added last. Because tag.hashCode() is called
        // directly, a null tag makes hashing fail with a NullPointerException.
        return this.tag.hashCode() +
                StringUtils.combineHash(this.end,
                        StringUtils.combineHash(this.start,
                                (this.item == null ? 0 : this.item.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return ValueHelpers.appendStringAndChar(sb, this.tag, ')');
    }
}
