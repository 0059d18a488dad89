/*
 * Value type for an item with a numeric id, a type string, a protection flag and an optional
 * content type; equality and hashing cover all four fields.
 */
package app.document3;

import app.layout.LayoutMath;
import lf.HashMix;
import q.StringConcat;

public final class Item {
    public final long id;
    public final String type;
    public final boolean isProtected;
    /**
     * May be null. hashCode maps a null contentType to 0, and toString prints "null".
     */
    public final String contentType;

    public Item(long id, String type, boolean isProtected, String contentType) {
        this.id = id;
        this.type = type;
        this.isProtected = isProtected;
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item OffsetObject = (Item) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.id != OffsetObject.id) {
            return false;
        }
        if (!ae.l_2.c(this.type, OffsetObject.type)) {
            return false;
        }
        if (this.isProtected != OffsetObject.isProtected) {
            return false;
        }
        if (!ae.l_2.c(this.contentType, OffsetObject.contentType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, type and isProtected with multiplier 31, then adds contentType's hash
        // without a further multiply.
        int result = HashMix.combineBoolean(StringConcat.hashWithString(Long.hashCode(this.id) * 31, this.type, 31),
                31, this.isProtected);
        String contentType = this.contentType;
        return result + (contentType == null ? 0 : contentType.hashCode());
    }

    @Override
    public final String toString() {
        // Labels isProtected as "protected=" in the output, so logs show that key rather than the
        // field name.
        return LayoutMath.buildLongStringBuilder(this.id, "Item(id=", ", type=", this.type)
                .append(", protected=").append(this.isProtected)
                .append(", contentType=").append(this.contentType)
                .append(")")
                .toString();
    }
}
