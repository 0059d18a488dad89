/*
 * Value object of three ints: offset, width and type. Two instances are equal only when all three
 * match.
 */
package app.stats;

import app.opener.d2_2;

import q.w_2;

public final class AttrInfo {
    public final int offset;

    public final int width;

    public final int type;

    public AttrInfo(int offset, int width, int type) {
        this.offset = offset;
        this.width = width;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttrInfo)) {
            return false;
        }
        AttrInfo other = (AttrInfo) obj;
        if (this.offset != other.offset) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, starting from
        // offset's hash times 31, so equal objects hash alike.
        return Integer.hashCode(this.type) + a1.j_2.b(this.width, Integer.hashCode(this.offset) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form Attr(offset=…, width=…, type=…).
        return w_2.l(d2_2.p(this.offset, this.width, "Attr(offset=", ", width=", ", type="), this.type, ")");
    }
}
