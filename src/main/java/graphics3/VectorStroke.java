/*
 * Immutable stroke style. The two constructors and copy build it from arguments or from defaults
 * picked by bit masks, and equals, hashCode and toString cover all five fields in the same order.
 */
package graphics3;

import java.util.ArrayList;

import java.util.List;

import java.util.Objects;

import constants.EmptyLists;

import app.coroutine.jobs.HashUtil;

import shared.reader.HashCombiner;

import strings.BuilderAppender;

// A stroke's dash pattern, cap, join, miter limit and dash phase.
public final class VectorStroke {

    public final List dash;

    public final int cap;

    public final int join;

    public final float miterLimit;

    public final float dashPhase;

    public VectorStroke(List dash, int cap, int join, float miterLimit, float dashPhase) {
        this.dash = dash;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.dashPhase = dashPhase;
    }

    // Set bits of flushBefore select the defaults: 1 an empty dash, 2 cap 0, 4 join 0.
    public VectorStroke(int cap, int join, int flushBefore, ArrayList dash) {
        // The miter limit defaults to 10 and the dash phase to 0. Example: flushBefore 3 gives an
        // empty dash and cap 0 but keeps the given join.
        this((flushBefore & 1) != 0 ? EmptyLists.INSTANCE : dash, (flushBefore & 2) != 0 ? 0 : cap, (flushBefore & 4) != 0 ? 0 : join, 10.0f, 0.0f);
    }

    // Set bits of defaults keep the stroke's own value: 1 dash, 2 cap, 4 join, 8 miterLimit.
    public static VectorStroke copy(VectorStroke stroke, List dash, int cap, int join, float miterLimit,
                                    float dashPhase, int defaults) {
        // dashPhase has no default bit and is always taken from the argument. Example: defaults 9
        // keeps the stroke's dash and miter limit and takes cap and join from the arguments.
        List newDash = (defaults & 1) != 0 ? stroke.dash : dash;
        int newCap = (defaults & 2) != 0 ? stroke.cap : cap;
        int newJoin = (defaults & 4) != 0 ? stroke.join : join;
        float newMiterLimit = (defaults & 8) != 0 ? stroke.miterLimit : miterLimit;
        return new VectorStroke(newDash, newCap, newJoin, newMiterLimit, dashPhase);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VectorStroke)) {
            return false;
        }
        VectorStroke other = (VectorStroke) o;
        if (!Objects.equals(dash, other.dash)) {
            return false;
        }
        if (cap != other.cap) {
            return false;
        }
        if (join != other.join) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Float.compare(miterLimit, other.miterLimit) != 0) {
            return false;
        }
        return Float.compare(dashPhase, other.dashPhase) == 0;
    }

    @Override
    public final int hashCode() {
        // dash must be non-null here or hashing throws NullPointerException, although equals
        // tolerates a null dash.
        int h = dash.hashCode() * 31;
        int h1 = HashUtil.combine(cap, h, 31);
        int h2 = HashUtil.combine(join, h1, 31);
        int h3 = HashCombiner.combineFloat(miterLimit, h2, 31);
        // dashPhase is added last, without a further multiply by 31.
        return Float.hashCode(dashPhase) + h3;
    }

    @Override
    public final String toString() {
        return BuilderAppender.appendLast2(new StringBuilder("VectorStroke(dash=").append(dash).append(", cap=")
                .append(cap).append(", join=").append(join).append(", miterLimit=").append(miterLimit)
                .append(", dashPhase="), dashPhase, ")");
    }

}
