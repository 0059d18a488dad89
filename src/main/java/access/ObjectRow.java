/*
 * ObjectRow is an immutable value record with a name and three integer attributes: id, type and
 * flags. The constructor takes id, type and flags before name. equals, hashCode and toString put
 * name first, so callers must watch the argument order.
 */
package access;

import app.async.ConcurrentHelpers;

import app.coroutine.jobs.HashUtil;

import le.k_2;

import org.jetbrains.annotations.NotNull;

import strings.BuilderAppender;

public final class ObjectRow {
    @NotNull
    public final String name;
    public final int id;
    public final int type;
    public final int flags;

    public ObjectRow(int id, int type, int flags, @NotNull String name) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.flags = flags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectRow)) {
            return false;
        }
        ObjectRow other = (ObjectRow) obj;
        // Name is compared first, then id, type and flags, returning at the first mismatch.
        if (!k_2.c(name, other.name))
            return false;
        if (id != other.id)
            return false;
        if (type != other.type)
            return false;
        if (flags != other.flags)
            return false;
        return true;
    }

    public final int hashCode() {
        // The seed is name hash times 31. id and then type are folded in with multiplier 31, and
        // the flags hash is added last.
        return Integer.hashCode(this.flags) + HashUtil.hashInt(this.type, HashUtil.hashInt(this.id, this.name.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        // id is passed ahead of the labels and is printed after name.
        StringBuilder n = ConcurrentHelpers.buildString(this.id, "ObjectRow(name=", this.name, ", id=", ", type=");
        return BuilderAppender.appendIntPairAndFinish(n, this.type, ", flags=", this.flags, ")");
    }
}
