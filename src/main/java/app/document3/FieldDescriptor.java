package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

/**
 * An immutable record of seven values for one field: name, type character, length, decimals,
 * offset, flags and null bit. Its equality, hash and text form follow data-class conventions. Two
 * descriptors match only when every one of these values matches, so the descriptor can serve as a
 * map key or set element.
 */
public final class FieldDescriptor {
    public final int decimals;
    public final int flags;
    public final int length;
    public final String name;
    public final int nullBit;
    public final int offset;
    public final char type;

    public FieldDescriptor(String name, char type, int length, int decimals, int offset, int flags, int nullBit) {
        Intrinsics.g(name, "name");
        this.name = name;
        this.type = type;
        this.length = length;
        this.decimals = decimals;
        this.offset = offset;
        this.flags = flags;
        this.nullBit = nullBit;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Compares the name first and then each numeric and character value in declaration order,
     * returning false at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (!Intrinsics.c(this.name, fieldDescriptor.name)) {
            return false;
        }
        if (this.type != fieldDescriptor.type) {
            return false;
        }
        if (this.length != fieldDescriptor.length) {
            return false;
        }
        if (this.decimals != fieldDescriptor.decimals) {
            return false;
        }
        if (this.offset != fieldDescriptor.offset) {
            return false;
        }
        if (this.flags != fieldDescriptor.flags) {
            return false;
        }
        if (this.nullBit != fieldDescriptor.nullBit) {
            return false;
        }
        return true;
    }

    /**
     * Folds the values in the order name, type, length, decimals, offset, flags and nullBit,
     * multiplying by 31 between steps. This covers the same values that equals compares, so equal
     * descriptors hash alike.
     */
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = (Character.hashCode(this.type) + hashCode) * 31;
        int hashCode3 = StringUtils.b(this.length, hashCode2, 31);
        int hashCode4 = StringUtils.b(this.decimals, hashCode3, 31);
        int hashCode5 = StringUtils.b(this.offset, hashCode4, 31);
        int hashCode6 = StringUtils.b(this.flags, hashCode5, 31);
        return Integer.hashCode(this.nullBit) + hashCode6;
    }

    /**
     * Produces Field(name=..., type=..., length=..., decimals=..., offset=..., flags=...,
     * nullBit=...). Note that it prints the label Field, not the class name.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Field(name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", length=");
        StringHelper.appendIntStringIntVoid(sb, this.length, ", decimals=", this.decimals, ", offset=");
        StringHelper.appendIntStringIntVoid(sb, this.offset, ", flags=", this.flags, ", nullBit=");
        return q.w_2.l(sb, this.nullBit, ")");
    }
}
