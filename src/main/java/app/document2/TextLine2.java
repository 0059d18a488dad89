/*
 * Describes one laid-out line of text: its index, the items on it, a style rectangle, alignment, a
 * weight and flags. joinValues renders the items as one space-separated string by mapping each
 * through HexEscaper(7) to its text, and contentHash builds on that string.
 */
package app.document2;

import constants.CollectionUtils;
import java.util.ArrayList;

public final class TextLine2 {
    public final int flags;
    public final ArrayList items;
    public final Alignment alignment;
    public final int index;
    public final Rect3 style;
    public final float weight;

    public TextLine2(int i, ArrayList arrayList, Rect3 rect3, Alignment alignment, float f, int i2) {
        this.index = i;
        this.items = arrayList;
        this.style = rect3;
        this.alignment = alignment;
        this.weight = f;
        this.flags = i2;
    }

    public final int contentHash() {
        // Adds the item count to 31 times the joined text's hash, so ["a b"] and ["a","b"] still
        // differ by count; the sum wraps on overflow.
        return this.items.size() + joinValues().hashCode() * 31;
    }

    public final String joinValues() {
        return CollectionUtils.joinToString(this.items, " ", null, null, new HexEscaper(7), 30);
    }
}
