/*
 * Immutable value describing one component by sample precision, a signed flag and the two integers
 * dx and dy. equals compares all four fields, and hashCode folds them in the same order with
 * multiplier 31, so instances that compare equal also hash equal.
 */
package app.reach;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import lf.HashMix;

public final class ComponentInfo {
    public final int precision;
    public final boolean signed;
    public final int dx;
    public final int dy;

    public ComponentInfo(int precision, int dx, int dy, boolean signed) {
        this.precision = precision;
        this.signed = signed;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComponentInfo)) {
            return false;
        }
        ComponentInfo other = (ComponentInfo) o;
        return this.precision == other.precision && this.signed == other.signed && this.dx == other.dx && this.dy == other.dy;
    }

    @Override
    public final int hashCode() {
        // The chain starts from precision times 31, mixes in signed, then dx, and adds dy last
        // without a final multiply; reordering these steps changes every hash value.
        int result = HashMix.mixBoolean(Integer.hashCode(this.precision) * 31, 31, this.signed);
        result = StringUtils.hashStep(this.dx, result, 31);
        return Integer.hashCode(this.dy) + result;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndFinish(new StringBuilder("ComponentInfo(precision=").append(this.precision).append(", signed=").append(this.signed)
                .append(", dx="), this.dx, ", dy=", this.dy, ")");
    }
}
