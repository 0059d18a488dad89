/*
 * Immutable TIFF tag entry: a type code, a value count held as a long, and an int value offset.
 */
package graphics3;

import docx.model.ShapeHelpers;
import format.BoxFormatter;
import shared.reader.HashCombiner;

public final class TiffTag {
    public final int type;
    public final long count;
    public final int valueOffset;

    /**
     * The arguments come in the order type, valueOffset, count. An int count still fits the long
     * parameter, so swapping the last two arguments compiles without warning.
     */
    public TiffTag(int type, int valueOffset, long count) {
        this.type = type;
        this.count = count;
        this.valueOffset = valueOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiffTag)) {
            return false;
        }
        TiffTag tiffTag = (TiffTag) obj;
        if (this.type != tiffTag.type || this.count != tiffTag.count || this.valueOffset != tiffTag.valueOffset) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // type and count are combined with multiplier 31 before valueOffset is added.
        return Integer.hashCode(this.valueOffset) + HashCombiner.combineLong(Integer.hashCode(this.type) * 31, 31, this.count);
    }

    public final String toString() {
        StringBuilder builder = ShapeHelpers.startLongIntBuilder(this.count, "TiffTag(type=", ", count=", this.type);
        return BoxFormatter.appendIntAndFinish(this.valueOffset, ", valueOffset=", ")", builder);
    }
}
