/*
 * Immutable value object for seven tool settings: percent and target as strings, axis, mirror and
 * units as ints, and center and floor as flags. The no-argument constructor gives the defaults.
 * The static copy builds a new instance in which a bit mask decides, field by field, whether the
 * old value or the given one is used. equals, hashCode and toString each cover all seven fields,
 * in the same order.
 */
package app.ui4;

import app.common.StringConcat;
import app.hashing.HashMix;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class ModelToolDraft {
    public final String percent;
    public final String target;
    public final int axis;
    public final int mirror;
    public final boolean center;
    public final boolean floor;
    public final int units;

    public ModelToolDraft() {
        // Defaults: percent "100", target empty, axis and mirror -1, both flags false and units 0.
        this("100", "", -1, -1, false, false, 0);
    }

    public ModelToolDraft(String percent, String target, int axis, int mirror, boolean center, boolean floor, int units) {
        this.percent = percent;
        this.target = target;
        this.axis = axis;
        this.mirror = mirror;
        this.center = center;
        this.floor = floor;
        this.units = units;
    }

    // Each set bit of mask keeps the draft's own value instead of the given one
    public static ModelToolDraft copy(ModelToolDraft draft, String percent, String target, int axis, int mirror, boolean center, boolean floor, int units, int mask) {
        // Mask bits map to fields as 1 percent, 2 target, 4 axis, 8 mirror, 0x10 center, 0x20
        // floor, 0x40 units. For example, mask 0x7E keeps all fields except percent, so copy(d,
        // "50", ..., 0x7E) changes only percent to "50".
        String newPercent = (mask & 1) != 0 ? draft.percent : percent;
        String newTarget = (mask & 2) != 0 ? draft.target : target;
        int newAxis = (mask & 4) != 0 ? draft.axis : axis;
        int newMirror = (mask & 8) != 0 ? draft.mirror : mirror;
        boolean newCenter = (mask & 0x10) != 0 ? draft.center : center;
        boolean newFloor = (mask & 0x20) != 0 ? draft.floor : floor;
        int newUnits = (mask & 0x40) != 0 ? draft.units : units;
        // The null checks run on the chosen values, not on the arguments. A null percent or target
        // argument therefore passes when its mask bit keeps the draft's own value.
        Intrinsics.checkNotNullParameter(newPercent, "percent");
        Intrinsics.checkNotNullParameter(newTarget, "target");
        return new ModelToolDraft(newPercent, newTarget, newAxis, newMirror, newCenter, newFloor, newUnits);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelToolDraft)) {
            return false;
        }
        ModelToolDraft modelToolDraft = (ModelToolDraft) other;
        // The strings are compared by value through areEqual; the ints and flags are compared with
        // !=. Any single mismatch returns false before units is checked.
        if (!Intrinsics.areEqual(this.percent, modelToolDraft.percent) || !Intrinsics.areEqual(this.target, modelToolDraft.target) || this.axis != modelToolDraft.axis || this.mirror != modelToolDraft.mirror || this.center != modelToolDraft.center || this.floor != modelToolDraft.floor) {
            return false;
        }
        return this.units == modelToolDraft.units;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, with 31 passed as the multiplier at each
        // step. units is added at the end without a further multiply, so two drafts that are equal
        // always hash the same.
        int hash = HashMix.mixBoolean(HashMix.mixBoolean(StringUtils.hashInt(this.mirror, StringUtils.hashInt(this.axis, StringConcat.hashWith(this.percent.hashCode() * 31, this.target, 31), 31), 31), 31, this.center), 31, this.floor);
        return Integer.hashCode(this.units) + hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form ModelToolDraft(percent=..., target=..., axis=..., mirror=...,
        // center=..., floor=..., units=...), written in field order.
        StringBuilder builder = StringConcat.builderOf("ModelToolDraft(percent=", this.percent, ", target=", this.target, ", axis=");
        StringHelper.appendIntStringIntVoid(builder, this.axis, ", mirror=", this.mirror, ", center=");
        LayoutMath.appendBoolPairs(builder, this.center, ", floor=", this.floor, ", units=");
        return StringConcat.finish(builder, this.units, ")");
    }
}
