/*
 * Describes one box in a byte layout by its start offset, total size, header length and type text,
 * and derives where its body starts and where it ends. Equality covers all four fields, and
 * hashCode folds them in the same order.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class Box4 {
    public final int at;
    public final int size;
    public final int header;
    public final String type;

    public Box4(int at, int size, int header, String type) {
        this.at = at;
        this.size = size;
        this.header = header;
        this.type = type;
    }

    /**
     * The body follows the header, so a box at 100 with an 8-byte header has its body start at
     * 108.
     */
    public final int getBodyStart() {
        return this.at + this.header;
    }

    /**
     * size counts the header too, so at 100 with size 24 gives 124; the int addition wraps past
     * Integer.MAX_VALUE.
     */
    public final int getEnd() {
        return this.at + this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Box4)) {
            return false;
        }
        Box4 box4 = (Box4) obj;
        if (this.at != box4.at || this.size != box4.size || this.header != box4.header || !ae.l_2.c(this.type, box4.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.at) * 31;
        int hash1 = StringUtils.mixInt(this.size, hash, 31);
        int hash2 = StringUtils.mixInt(this.header, hash1, 31);
        // type is dereferenced here, so a box made with a null type cannot be hashed.
        return this.type.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelper.buildIntPair(this.at, this.size, "Box(at=", ", size=", ", header=");
        builder.append(this.header);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
