/*
 * Immutable row made of a label, a value, a CoefficientBlock group and an optional trackId.
 * Equality, hashing and the text form all cover those four fields.
 */
package app.viewer3;

import geom.Intrinsics;
import text2.HashUtils;

public final class SharedDetailsRow {
    public final String label;
    public final String value;
    public final CoefficientBlock group;
    /**
     * The only field without a name check in the constructor. hashCode counts it as 0 when null.
     */
    public final String trackId;

    public SharedDetailsRow(String label, String value, CoefficientBlock group, String trackId) {
        // label, value and group are each passed to Intrinsics.g together with their names.
        // trackId is not.
        Intrinsics.g(label, "label");
        Intrinsics.g(value, "value");
        Intrinsics.g(group, "group");
        this.label = label;
        this.value = value;
        this.group = group;
        this.trackId = trackId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedDetailsRow)) {
            return false;
        }
        SharedDetailsRow sharedDetailsRow = (SharedDetailsRow) obj;
        // group is compared with ==, so two rows match only when they hold the same
        // CoefficientBlock instance.
        return Intrinsics.c(this.label, sharedDetailsRow.label) && Intrinsics.c(this.value, sharedDetailsRow.value) && this.group == sharedDetailsRow.group && Intrinsics.c(this.trackId, sharedDetailsRow.trackId);
    }

    @Override
    public final int hashCode() {
        // label's hash is multiplied by 31 and combined with value. The sum with group's hash is
        // then multiplied by 31 and trackId's hash is added, covering the same fields as equals.
        int iHashCode = (this.group.hashCode() + HashUtils.c(this.label.hashCode() * 31, 31, this.value)) * 31;
        String str = this.trackId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sbM = HashUtils.m("SharedDetailsRow(label=", this.label, ", value=", this.value, ", group=");
        sbM.append(this.group);
        sbM.append(", trackId=");
        sbM.append(this.trackId);
        sbM.append(")");
        return sbM.toString();
    }
}
