/*
 * Holds one sheet as a workbook declares it: name, relationship id and state. PartsReader creates
 * these and fills in a numbered name and the state "visible" when the attributes are missing.
 */
package app.office3;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class DeclaredSheet {
    public final String name;
    public final String relationshipId;
    public final String state;

    /**
     * Only name is checked for null; relationshipId may be null, as equals and hashCode show,
     * while state is hashed directly, so hashCode expects it to be set.
     */
    public DeclaredSheet(String name, String relationshipId, String state) {
        Intrinsics.checkParam(name, "name");
        this.name = name;
        this.relationshipId = relationshipId;
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeclaredSheet)) return false;
        DeclaredSheet o = (DeclaredSheet) other;
        if (!Intrinsics.isEqual(this.name, o.name)) return false;
        if (!Intrinsics.isEqual(this.relationshipId, o.relationshipId)) return false;
        if (!Intrinsics.isEqual(this.state, o.state)) return false;
        return true;
    }

    public final int hashCode() {
        int h = this.name.hashCode();
        h *= 31;
        String s = this.relationshipId;
        int h2 = s == null ? 0 : s.hashCode();
        // Combines the three field hashes with the usual 31 multiplier; a null relationshipId
        // counts as 0.
        return this.state.hashCode() + (h + h2) * 31;
    }

    public final String toString() {
        return HashUtil.finishString2(HashUtils.buildPrefix("DeclaredSheet(name=", this.name, ", relationshipId=", this.relationshipId, ", state="), this.state, ")");
    }
}
