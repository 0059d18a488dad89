/*
 * Holds a sheet's name, relationship id, visibility state and part path, with field-wise equality,
 * hashing and text form. getHidden treats the states hidden and veryHidden as hidden, so visible
 * and any other value read as shown.
 */
package app.office3;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class SheetRef {
    public final String name;
    public final String relationshipId;
    public final String state;
    public final String partPath;

    /**
     * Only name and state are null-checked; relationshipId and partPath may be null, and hashCode
     * maps each of them to 0.
     */
    public SheetRef(String name, String relationshipId, String state, String partPath) {
        Intrinsics.checkParam(name, "name");
        Intrinsics.checkParam(state, "state");
        this.name = name;
        this.relationshipId = relationshipId;
        this.state = state;
        this.partPath = partPath;
    }

    public final boolean getHidden() {
        String s = this.state;
        return Intrinsics.isEqual(s, "hidden") || Intrinsics.isEqual(s, "veryHidden");
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SheetRef)) return false;
        SheetRef o = (SheetRef) other;
        if (!Intrinsics.isEqual(this.name, o.name)) return false;
        if (!Intrinsics.isEqual(this.relationshipId, o.relationshipId)) return false;
        if (!Intrinsics.isEqual(this.state, o.state)) return false;
        if (!Intrinsics.isEqual(this.partPath, o.partPath)) return false;
        return true;
    }

    public final int hashCode() {
        int h = this.name.hashCode();
        h *= 31;
        String s = this.relationshipId;
        int h2 = s == null ? 0 : s.hashCode();
        int h3 = HashUtils.hashCombine((h + h2) * 31, 31, this.state);
        String s2 = this.partPath;
        int h4 = s2 == null ? 0 : s2.hashCode();
        // The partPath hash is added last without a multiplier, unlike the earlier fields.
        return h3 + h4;
    }

    public final String toString() {
        return HashUtil.finishStringWithPath(HashUtils.buildPrefix("SheetRef(name=", this.name, ", relationshipId=", this.relationshipId, ", state="), this.state, ", partPath=", this.partPath, ")");
    }
}
