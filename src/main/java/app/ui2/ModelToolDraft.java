/*
 * An immutable value holding the settings of a model tool draft: two strings (percent and target),
 * three ints (axis, mirror and units) and two flags (center and floor). The no-argument
 * constructor gives "100", "", -1, -1, false, false and 0. copy derives a changed instance under a
 * bitmask, and equals, hashCode and toString each cover all seven fields.
 */
package app.ui2;

public final class ModelToolDraft {
    public final int axis;
    public final boolean center;
    public final boolean floor;
    public final int mirror;
    public final String percent;
    public final String target;
    public final int units;

    public ModelToolDraft() {
        this("100", "", -1, -1, false, false, 0);
    }

    public ModelToolDraft(String str, String str2, int i, int i2, boolean z, boolean z2, int i3) {
        this.percent = str;
        this.target = str2;
        this.axis = i;
        this.mirror = i2;
        this.center = z;
        this.floor = z2;
        this.units = i3;
    }

    // Each set bit in mask keeps the corresponding value of draft instead of the argument.
    public static ModelToolDraft copy(ModelToolDraft draft, String percent, String target, int axis, int mirror, boolean center, boolean floor, int units, int mask) {
        // Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 map, in order, to percent, target, axis, mirror,
        // center, floor and units. For example, mask 0x7E keeps every field of draft except
        // percent, which comes from the argument.
        String newPercent = (mask & 1) != 0 ? draft.percent : percent;
        String newTarget = (mask & 2) != 0 ? draft.target : target;
        int newAxis = (mask & 4) != 0 ? draft.axis : axis;
        int newMirror = (mask & 8) != 0 ? draft.mirror : mirror;
        boolean newCenter = (mask & 0x10) != 0 ? draft.center : center;
        boolean newFloor = (mask & 0x20) != 0 ? draft.floor : floor;
        int newUnits = (mask & 0x40) != 0 ? draft.units : units;
        // Dereferences draft even when mask is 0, so a null draft always throws
        // NullPointerException here.
        draft.getClass();
        le.k_2.g(newPercent, "percent");
        le.k_2.g(newTarget, "target");
        return new ModelToolDraft(newPercent, newTarget, newAxis, newMirror, newCenter, newFloor, newUnits);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelToolDraft)) {
            return false;
        }
        ModelToolDraft modelToolDraft = (ModelToolDraft) obj;
        // The two strings are compared through le.k_2.c; the ints and flags are compared with ==.
        if (!le.k_2.c(this.percent, modelToolDraft.percent)) {
            return false;
        }
        if (!le.k_2.c(this.target, modelToolDraft.target)) {
            return false;
        }
        if (this.axis != modelToolDraft.axis) {
            return false;
        }
        if (this.mirror != modelToolDraft.mirror) {
            return false;
        }
        if (this.center != modelToolDraft.center) {
            return false;
        }
        if (this.floor != modelToolDraft.floor) {
            return false;
        }
        return this.units == modelToolDraft.units;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the same seven fields equals compares, so equal
        // drafts get equal hashes. Boolean.hashCode contributes 1231 for true and 1237 for false.
        int m = (this.percent.hashCode() * 31 + this.target.hashCode()) * 31;
        m = (Integer.hashCode(this.axis) + m) * 31;
        m = (Integer.hashCode(this.mirror) + m) * 31;
        m = (m + Boolean.hashCode(this.center)) * 31;
        m = (m + Boolean.hashCode(this.floor)) * 31;
        return Integer.hashCode(this.units) + m;
    }

    @Override
    public final String toString() {
        // The default draft prints as ModelToolDraft(percent=100, target=, axis=-1, mirror=-1,
        // center=false, floor=false, units=0).
        StringBuilder sb = new StringBuilder("ModelToolDraft(percent=");
        sb.append(this.percent);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", axis=");
        sb.append(this.axis);
        sb.append(", mirror=");
        sb.append(this.mirror);
        sb.append(", center=");
        sb.append(this.center);
        sb.append(", floor=");
        sb.append(this.floor);
        sb.append(", units=");
        sb.append(this.units);
        sb.append(")");
        return sb.toString();
    }
}
