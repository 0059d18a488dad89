/*
 * Definition is an immutable value record with a page number, a count, a raw list of columns and a
 * usage figure. equals, hashCode and toString cover all four fields. Columns are compared by list
 * equality, so element order matters.
 */
package access;

import app.async.ConcurrentHelpers;

import docx.model.ShapeHelpers;

import org.jetbrains.annotations.NotNull;

import shared.reader.HashCombiner;

import java.util.ArrayList;

public final class Definition {
    public final int page;
    public final long count;
    @NotNull
    public final ArrayList columns;
    public final long usage;

    public Definition(int page, long count, @NotNull ArrayList columns, long usage) {
        this.page = page;
        this.count = count;
        this.columns = columns;
        this.usage = usage;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Definition) {
                Definition other = (Definition) obj;
                // The two long fields are compared with ==, and columns through ArrayList.equals,
                // which checks elements pairwise in order.
                if (this.page == other.page && this.count == other.count && this.columns.equals(other.columns) && this.usage == other.usage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds page, then count, then columns with multiplier 31, and adds the usage
        // hash last.
        return Long.hashCode(this.usage) + ConcurrentHelpers.listHashMix(this.columns, HashCombiner.hashLong(Integer.hashCode(this.page) * 31, 31, this.count), 31);
    }

    @NotNull
    public final String toString() {
        StringBuilder append = ShapeHelpers.newBuilderWithIntAndLong(this.count, "Definition(page=", ", count=", this.page).append(", columns=").append(this.columns).append(", usage=");
        return ConcurrentHelpers.appendLongAndString(this.usage, ")", append);
    }
}
