/*
 * Immutable value of three ints, offset, width and type, whose equality, hash and text form all
 * come from exactly those fields.
 */
package dataset;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Attribute {
    public final int offset;
    public final int width;
    public final int type;

    public Attribute(int offset, int width, int type) {
        this.offset = offset;
        this.width = width;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attribute)) {
            return false;
        }
        final Attribute a = (Attribute) other;
        if (this.offset != a.offset) return false;
        if (this.width != a.width) return false;
        return this.type == a.type;
    }

    @Override
    public final int hashCode() {
        // Reads only the fields that equals compares, so equal attributes always hash equally.
        return Integer.hashCode(this.type)
                + HashUtil.mix(this.width, Integer.hashCode(this.offset) * 31, 31);
    }

    @Override
    public final String toString() {
        // The labels passed here give text shaped like Attr(offset=4, width=8, type=1).
        return HashUtils.appendAndBuild(type, ")",
                HashCombiner.startBuilder(offset, width, "Attr(offset=", ", width=", ", type="));
    }
}
