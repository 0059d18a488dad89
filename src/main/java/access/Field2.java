/*
 * Field2 is an immutable value record describing one field by a name, eight integer attributes and
 * two boolean flags. equals checks every field, starting with name. hashCode folds the fields in
 * declaration order with multiplier 31. toString writes the class label as "Field(" rather than
 * "Field2(".
 */
package access;

import app.async.ConcurrentHelpers;

import app.coroutine.jobs.HashUtil;

import le.k_2;

import org.jetbrains.annotations.NotNull;

import shared.reader.HashCombiner;

import strings.BuilderAppender;

public final class Field2 {
    @NotNull
    public final String name;
    public final int type;
    public final int id;
    public final int variable;
    public final boolean fixed;
    public final int offset;
    public final int size;
    public final int scale;
    public final int flags;
    public final boolean calculated;

    public Field2(@NotNull String name, int type, int id, int variable, boolean fixed, int offset, int size, int scale, int flags, boolean calculated) {
        this.name = name;
        this.type = type;
        this.id = id;
        this.variable = variable;
        this.fixed = fixed;
        this.offset = offset;
        this.size = size;
        this.scale = scale;
        this.flags = flags;
        this.calculated = calculated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Field2)) {
            return false;
        }
        Field2 other = (Field2) obj;
        // Name is compared first, then each primitive in declaration order; the first difference
        // returns false.
        if (!k_2.c(name, other.name))
            return false;
        if (type != other.type)
            return false;
        if (id != other.id)
            return false;
        if (variable != other.variable)
            return false;
        if (fixed != other.fixed)
            return false;
        if (offset != other.offset)
            return false;
        if (size != other.size)
            return false;
        if (scale != other.scale)
            return false;
        if (flags != other.flags)
            return false;
        return calculated == other.calculated;
    }

    public final int hashCode() {
        // The seed is name hash times 31. type, id and variable are folded next, then fixed
        // through hashBoolean, then offset, size, scale and flags, each with multiplier 31. The
        // calculated flag's hash is added last without a multiplier.
        int i = name.hashCode() * 31;
        return Boolean.hashCode(calculated) + HashUtil.hashInt(flags, HashUtil.hashInt(scale, HashUtil.hashInt(size, HashUtil.hashInt(offset, HashCombiner.hashBoolean(HashUtil.hashInt(variable, HashUtil.hashInt(id, HashUtil.hashInt(type, i, 31), 31), 31), 31, fixed), 31), 31), 31), 31);
    }

    @NotNull
    public final String toString() {
        // type is passed ahead of the label strings, and the builder writes name first, then type.
        StringBuilder builderDraftBlocksRow = ConcurrentHelpers.buildString(type, "Field(name=", name, ", type=", ", id=");
        BuilderAppender.appendIntPair2(builderDraftBlocksRow, id, ", variable=", variable, ", fixed=");
        builderDraftBlocksRow.append(fixed);
        builderDraftBlocksRow.append(", offset=");
        builderDraftBlocksRow.append(offset);
        builderDraftBlocksRow.append(", size=");
        // size and scale are appended as a pair here, in the same order as the constructor.
        BuilderAppender.appendIntPair2(builderDraftBlocksRow, size, ", scale=", scale, ", flags=");
        builderDraftBlocksRow.append(flags);
        builderDraftBlocksRow.append(", calculated=");
        builderDraftBlocksRow.append(calculated);
        builderDraftBlocksRow.append(")");
        return builderDraftBlocksRow.toString();
    }
}
