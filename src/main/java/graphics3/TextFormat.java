/*
 * Immutable text format attribute made of an int flags value, two alignment ints and a float
 * tracking value, with value equality and hashing.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class TextFormat implements Attribute {
    public final int flags;
    public final int align;
    public final int lineAlign;
    public final float tracking;

    /**
     * The arguments come in the order tracking, flags, align, lineAlign, which differs from the
     * field order. Since three of them are ints, misordered call arguments still compile.
     */
    public TextFormat(float tracking, int flags, int align, int lineAlign) {
        this.flags = flags;
        this.align = align;
        this.lineAlign = lineAlign;
        this.tracking = tracking;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFormat)) {
            return false;
        }
        TextFormat textFormat = (TextFormat) obj;
        // tracking goes through Float.compare, so NaN equals NaN and -0.0 differs from 0.0, which
        // matches Float.hashCode.
        if (this.flags != textFormat.flags || this.align != textFormat.align || this.lineAlign != textFormat.lineAlign || Float.compare(this.tracking, textFormat.tracking) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.tracking) + HashUtil.combineInt(this.lineAlign, HashUtil.combineInt(this.align, Integer.hashCode(this.flags) * 31, 31), 31);
    }

    public final String toString() {
        // The printed label is Format, and tracking is printed last.
        StringBuilder builder = HashCombiner.startIntsBuilder(this.flags, this.align, "Format(flags=", ", align=", ", lineAlign=");
        builder.append(this.lineAlign);
        builder.append(", tracking=");
        builder.append(this.tracking);
        builder.append(")");
        return builder.toString();
    }
}
