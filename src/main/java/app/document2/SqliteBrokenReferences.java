/*
 * Immutable result holding a list of groups and a flag for whether they are fixable, compared by
 * both fields.
 */
package app.document2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteBrokenReferences {

    public final List groups;

    public final boolean fixable;

    public SqliteBrokenReferences(List groups, boolean fixable) {
        this.groups = groups;
        this.fixable = fixable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SqliteBrokenReferences))
            return false;
        SqliteBrokenReferences o = (SqliteBrokenReferences) other;
        if (!Intrinsics.areEqual(this.groups, o.groups))
            return false;
        if (this.fixable != o.fixable)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 1231 or 1237 for the flag to 31 times the list hash; the list is read directly, so
        // hashing needs a non-null groups list.
        return (this.fixable ? 1231 : 1237) + (this.groups.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SqliteBrokenReferences(groups=" + this.groups + ", fixable=" + this.fixable + ")";
    }
}
