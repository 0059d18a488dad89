/*
 * Immutable three-part key of part path, group and id, with value equality over all three.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class LogicalKey {
    public final String partPath;
    public final String group;
    public final String id;

    public LogicalKey(String partPath, String group, String id) {
        // partPath and group are checked for null here; id is not.
        Intrinsics.checkNotNullParameter(partPath, "partPath");
        Intrinsics.checkNotNullParameter(group, "group");
        this.partPath = partPath;
        this.group = group;
        this.id = id;
    }

    public String toString() {
        return "LogicalKey(partPath=" + this.partPath + ", group=" + this.group + ", id=" + this.id + ")";
    }

    /**
     * Folds partPath then group with multiplier 31 and adds the id hash last.
     */
    public int hashCode() {
        int result = this.partPath.hashCode();
        result = (result * 31 + this.group.hashCode()) * 31;
        return this.id.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LogicalKey)) {
            return false;
        } else {
            LogicalKey candidate = (LogicalKey)other;
            if (!Intrinsics.areEqual(this.partPath, candidate.partPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.group, candidate.group)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.id, candidate.id);
            }
        }
    }
}
