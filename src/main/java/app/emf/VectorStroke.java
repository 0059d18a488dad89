/*
 * Stroke style holding a dash list, cap, join, miter limit and dash phase. Equality and hashing
 * are value-based across all five fields, and copy builds variants selectively.
 */
package app.emf;

import app.ripple.StringUtils;

import database.ValueHelpers;

import hashing.HashMix;

import java.util.ArrayList;
import java.util.List;

public final class VectorStroke {

    public final List<Float> dash;

    public final int cap;

    public final int join;

    public final float miterLimit;

    public final float dashPhase;

    public VectorStroke(int cap, int join, int mask, ArrayList list) {
        // Mask bit 1 swaps the given list for ld.v_2.h, bit 2 zeroes cap and bit 4 zeroes join.
        // Miter limit is 10 and phase 0. Example: mask 6 keeps the list and sets cap and join to
        // 0.
        this((mask & 1) != 0 ? ld.v_2.h : list, (mask & 2) != 0 ? 0 : cap, (mask & 4) != 0 ? 0 : join, 10.0f, 0.0f);
    }

    public VectorStroke(List<Float> dash, int cap, int join, float miterLimit, float dashPhase) {
        this.dash = dash;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.dashPhase = dashPhase;
    }

    // Copies the stroke; each set bit of the mask keeps the stroke's own dash, cap, join or miter limit.
    public static VectorStroke copy(VectorStroke stroke, List<Float> list, int cap, int join, float miterLimit, float dashPhase, int mask) {
        // dashPhase has no mask bit and always comes from the argument. Example: mask 9 keeps the
        // stroke's dash and miter limit and takes cap and join from the arguments.
        List<Float> newDash = (mask & 1) != 0 ? stroke.dash : list;
        int newCap = (mask & 2) != 0 ? stroke.cap : cap;
        int newJoin = (mask & 4) != 0 ? stroke.join : join;
        float newMiterLimit = (mask & 8) != 0 ? stroke.miterLimit : miterLimit;
        return new VectorStroke(newDash, newCap, newJoin, newMiterLimit, dashPhase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorStroke)) {
            return false;
        }
        VectorStroke vectorStroke = (VectorStroke) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike ==.
        return ae.l_2.c(this.dash, vectorStroke.dash) && this.cap == vectorStroke.cap && this.join == vectorStroke.join && Float.compare(this.miterLimit, vectorStroke.miterLimit) == 0 && Float.compare(this.dashPhase, vectorStroke.dashPhase) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds dash, cap, join and miter limit in order with multiplier 31, then adds the phase
        // hash.
        return Float.hashCode(this.dashPhase) + HashMix.mixFloat(this.miterLimit, StringUtils.multiplyAdd(this.join, StringUtils.multiplyAdd(this.cap, this.dash.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return ValueHelpers.appendFloatAndString(new StringBuilder("VectorStroke(dash=").append(this.dash).append(", cap=").append(this.cap).append(", join=").append(this.join).append(", miterLimit=").append(this.miterLimit).append(", dashPhase="), this.dashPhase, ")");
    }
}
