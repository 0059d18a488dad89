/*
 * Composite value of a part path, a group and an id; equals and hashCode cover all three, which
 * lets it serve as a hash-map key.
 */
package docx;

import app.util.Intrinsics;
import concat.StringConcat;

public final class LogicalKey {

    public final String partPath;
    public final String group;
    public final String id;

    /**
     * partPath and group are null-checked; id is not.
     */
    public LogicalKey(String partPath, String group, String id) {
        Intrinsics.checkNotNullParameter(partPath, "partPath");
        Intrinsics.checkNotNullParameter(group, "group");
        this.partPath = partPath;
        this.group = group;
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogicalKey)) {
            return false;
        }
        LogicalKey that = (LogicalKey)other;
        if (!Intrinsics.areEqual(this.partPath, that.partPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, that.group)) {
            return false;
        }
        // areEqual treats two null ids as equal.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // partPath and group are folded first via StringConcat.hashCombine with multiplier 31,
        // then id.hashCode() is added directly, so hashing needs a non-null id even though the
        // constructor accepts null.
        int hash = StringConcat.hashCombine(this.partPath.hashCode() * 31, this.group, 31);
        return this.id.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LogicalKey(partPath=");
        sb.append(this.partPath);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
