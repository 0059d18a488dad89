/*
 * Immutable description of one image component: sample precision, a signed flag and the dx and dy
 * values, compared and hashed field by field.
 */
package app.traversal;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class ComponentInfo {
    public final int precision;
    public final boolean signed;
    public final int dx;

    /**
     * Argument order is precision, dx, dy, signed, which differs from the field declaration order,
     * so callers must pass signed last.
     */
    public ComponentInfo(int precision, int dx, int dy, boolean signed) {
        this.precision = precision;
        this.signed = signed;
        this.dx = dx;
        this.dy = dy;
    }

    public final int dy;

    @Override public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof ComponentInfo) {
            ComponentInfo componentInfo = (ComponentInfo) object;
            if (this.precision != componentInfo.precision) return false;
            if (this.signed != componentInfo.signed) return false;
            if (this.dx != componentInfo.dx) return false;
            return this.dy == componentInfo.dy;
        }
        return false;
    }

    @Override public final int hashCode() {
        int j = this.precision;
        int j2 = HashUtil.mixBoolean(Integer.hashCode(j) * 31, 31, this.signed);
        // precision and signed are folded with multiplier 31, dx is mixed in through the helper,
        // and dy's hash is added last without a multiply.
        return Integer.hashCode(this.dy) + HashCombiner.mixInt(this.dx, j2, 31);
    }

    @Override public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ComponentInfo(precision=").append(this.precision).append(", signed=").append(this.signed).append(", dx=");
        return BuilderAppender.appendTwoIntsAndFinish(stringBuilder, this.dx, ", dy=", this.dy, ")");
    }
}
