/*
 * Six-int immutable value holding r0, c0, layers, r1, c1 and order. equals compares them one by
 * one in that order and returns false at the first difference. hashCode chains the same fields
 * with multiplier 31 in the same order, adding order last. toString builds the text in three
 * helper calls, each receiving labels and values in sequence.
 */
package app.reach;

import app.opener.StringHelper;

import app.ripple.StringUtils;

public final class JpxProgression {
    public final int r0;
    public final int c0;
    public final int layers;
    public final int r1;
    public final int c1;
    public final int order;

    public JpxProgression(int r0, int c0, int layers, int r1, int c1, int order) {
        this.r0 = r0;
        this.c0 = c0;
        this.layers = layers;
        this.r1 = r1;
        this.c1 = c1;
        this.order = order;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JpxProgression)) {
            return false;
        }
        JpxProgression other = (JpxProgression) o;
        if (this.r0 != other.r0) {
            return false;
        }
        if (this.c0 != other.c0) {
            return false;
        }
        if (this.layers != other.layers) {
            return false;
        }
        if (this.r1 != other.r1) {
            return false;
        }
        if (this.c1 != other.c1) {
            return false;
        }
        return this.order == other.order;
    }

    @Override
    public final int hashCode() {
        // Field order matters: swapping two steps in this chain gives different hashes for the
        // same values, though equals is unaffected.
        int result = Integer.hashCode(this.r0) * 31;
        result = StringUtils.hashStep(this.c0, result, 31);
        result = StringUtils.hashStep(this.layers, result, 31);
        result = StringUtils.hashStep(this.r1, result, 31);
        result = StringUtils.hashStep(this.c1, result, 31);
        return Integer.hashCode(this.order) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelper.newBuilder(this.r0, this.c0, "JpxProgression(r0=", ", c0=", ", layers=");
        // The builder already ends with the layers label, so layers is the first value passed
        // here; each label argument sits just before the value it names.
        StringHelper.appendPair(builder, this.layers, ", r1=", this.r1, ", c1=");
        return StringHelper.appendAndFinish(builder, this.c1, ", order=", this.order, ")");
    }
}
