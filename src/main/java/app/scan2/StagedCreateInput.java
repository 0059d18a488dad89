/*
 * Immutable pair of a display name and a path. equals and hashCode cover both fields, and toString
 * is built through HashUtil.concat.
 */
package app.scan2;

import geom.Intrinsics;
import app.coroutine.jobs.HashUtil;

public final class StagedCreateInput {
    public final String displayName;
    public final String path;

    /**
     * Only displayName goes through Intrinsics.checkParameter; path is stored without a check.
     */
    public StagedCreateInput(String displayName, String path) {
        Intrinsics.checkParameter(displayName, "displayName");
        this.displayName = displayName;
        this.path = path;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StagedCreateInput)) {
            return false;
        }
        StagedCreateInput stagedCreateInput = (StagedCreateInput) obj;
        if (!Intrinsics.areEqual(this.displayName, stagedCreateInput.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, stagedCreateInput.path)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls path.hashCode() directly, so an instance with a null path throws
        // NullPointerException when hashed. The value is the path's hash plus 31 times the name's
        // hash.
        return this.path.hashCode() + (this.displayName.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtil.concat("StagedCreateInput(displayName=", this.displayName, ", path=", this.path, ")");
    }
}
