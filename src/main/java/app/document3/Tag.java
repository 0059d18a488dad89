/*
 * Immutable triple of a type, a count and a position, with value equality over all three fields
 * and a text form that labels the position as at.
 */
package app.document3;

import app.concat.StringConcat;
import app.formatting.PairFormat;
import app.numeric.IntHash;

public final class Tag {
    public final int type;
    public final int count;
    public final int position;

    public Tag(int type, int count, int position) {
        this.type = type;
        this.count = count;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tag)) return false;
        Tag that = (Tag) other;
        if (type != that.type) return false;
        if (count != that.count) return false;
        if (position != that.position) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(type) * 31;
        // The type hash times 31 is mixed with count by IntHash.mixInt, then the position hash is
        // added.
        result = IntHash.mixInt(count, result, 31);
        return Integer.hashCode(position) + result;
    }

    @Override
    public String toString() {
        // PairFormat starts the text with the type and count labels, and StringConcat adds the
        // position and closing bracket, giving Tag(type=1, count=2, at=3).
        return StringConcat.finishWithInt(PairFormat.startBuilder(type, count, "Tag(type=", ", count=", ", at="), position, ")");
    }
}
