/*
 * One outline point with float x and y and a move flag. Equality uses Float.compare, so NaN equals
 * NaN and 0.0 differs from -0.0. This matches the Float.hashCode values used in hashCode.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class OutlinePoint {
    public final float x;
    public final float y;
    public final boolean move;

    public OutlinePoint(float x, float y, boolean move) {
        this.x = x;
        this.y = y;
        this.move = move;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutlinePoint)) {
            return false;
        }
        OutlinePoint outlinePoint = (OutlinePoint) other;
        if (Float.compare(this.x, outlinePoint.x) != 0) {
            return false;
        }
        return Float.compare(this.y, outlinePoint.y) == 0 && this.move == outlinePoint.move;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.x) * 31;
        // Folds x, then y, then move, multiplying by 31 between steps.
        return Boolean.hashCode(this.move) + HashCombiner.mixFloat(this.y, hashCode, 31);
    }

    @Override
    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", HashUtil.startWithTwoFloats("OutlinePoint(x=", this.x, ", y=", this.y, ", move="), this.move);
    }
}
