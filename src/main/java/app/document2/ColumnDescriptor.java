/*
 * Describes one column of a record as a plain value: a name, a one-char type code and five int
 * attributes, among them its offset. Two descriptors are equal only when all seven fields match.
 * hashCode folds the same seven fields in the same order, so descriptors can serve as map keys and
 * set members.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

/**
 * One column of a record: name, type code, declared length, decimal places,
 * byte offset within the record, flags and null bit.
 */
public final class ColumnDescriptor {
    public final String name;
    public final char type;
    public final int length;
    public final int decimals;
    public final int offset;
    public final int flags;
    public final int nullBit;

    public ColumnDescriptor(String name, char type, int length, int decimals, int offset, int flags, int nullBit) {
        // Only name is passed to this call; the six primitive fields take whatever the caller
        // gives, with no range check on length, decimals, offset or nullBit.
        le.k_2.g(name, "name");
        this.name = name;
        this.type = type;
        this.length = length;
        this.decimals = decimals;
        this.offset = offset;
        this.flags = flags;
        this.nullBit = nullBit;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColumnDescriptor)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false without
        // looking at the rest.
        ColumnDescriptor other = (ColumnDescriptor) o;
        if (!le.k_2.c(name, other.name)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (length != other.length) {
            return false;
        }
        if (decimals != other.decimals) {
            return false;
        }
        if (offset != other.offset) {
            return false;
        }
        if (flags != other.flags) {
            return false;
        }
        return nullBit == other.nullBit;
    }

    @Override
    public final int hashCode() {
        // Name and type are folded by hand with the multiplier 31; the next four ints go through
        // the shared mixer with the same multiplier, and nullBit is added last with no further
        // multiply.
        int nameHash = name.hashCode() * 31;
        int typeHash = (Character.hashCode(this.type) + nameHash) * 31;
        int lengthHash = HashUtil.mixInt(length, typeHash, 31);
        int decimalsHash = HashUtil.mixInt(decimals, lengthHash, 31);
        int offsetHash = HashUtil.mixInt(offset, decimalsHash, 31);
        int flagsHash = HashUtil.mixInt(flags, offsetHash, 31);
        return Integer.hashCode(nullBit) + flagsHash;
    }

    @Override
    public final String toString() {
        // The printed label is Field, not the class name, so anyone searching log output should
        // look for Field(name=.
        StringBuilder builder = new StringBuilder("Field(name=");
        builder.append(name);
        builder.append(", type=");
        builder.append(type);
        builder.append(", length=");
        BuilderAppender.appendIntPair(builder, length, ", decimals=", decimals, ", offset=");
        BuilderAppender.appendIntPair(builder, offset, ", flags=", flags, ", nullBit=");
        return HashUtils.appendIntAndFinish(nullBit, ")", builder);
    }
}
