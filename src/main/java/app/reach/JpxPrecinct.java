/*
 * Identifies a precinct by component, resolution and index, and carries x and y as longs. equals
 * tests the fields in declaration order and stops at the first mismatch. hashCode folds the three
 * ints and then both longs with multiplier 31, and toString lists all five fields with their
 * names.
 */
package app.reach;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import docx.AtomicCasUtils;

import lf.HashMix;

public final class JpxPrecinct {
    public final int component;
    public final int resolution;
    public final int index;
    public final long x;
    public final long y;

    public JpxPrecinct(int component, int resolution, int index, long x, long y) {
        this.component = component;
        this.resolution = resolution;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JpxPrecinct)) {
            return false;
        }
        JpxPrecinct other = (JpxPrecinct) o;
        if (this.component != other.component) {
            return false;
        }
        if (this.resolution != other.resolution) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        if (this.x != other.x) {
            return false;
        }
        return this.y == other.y;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.component) * 31;
        result = StringUtils.hashStep(this.resolution, result, 31);
        // index is folded with the int step before x is mixed in as a long. y is added last
        // through Long.hashCode, which XORs its high and low halves, with no multiply after it.
        result = HashMix.mixLong(StringUtils.hashStep(this.index, result, 31), 31, this.x);
        return Long.hashCode(this.y) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelper.newBuilder(this.component, this.resolution, "JpxPrecinct(component=", ", resolution=", ", index=")
                .append(this.index).append(", x=").append(this.x);
        return AtomicCasUtils.appendLongAndFinish(this.y, ", y=", ")", builder);
    }
}
