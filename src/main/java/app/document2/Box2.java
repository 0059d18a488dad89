/*
 * Immutable rectangle of four float edges with value equality, hashing and a readable text form.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class Box2 {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Arguments come in left, top, right, bottom order, and nothing checks that left lies below
     * right or top below bottom.
     */
    public Box2(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Box2)) {
            return false;
        }
        Box2 box2 = (Box2) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals in step with Float.hashCode.
        if (Float.compare(this.left, box2.left) == 0 && Float.compare(this.top, box2.top) == 0 && Float.compare(this.right, box2.right) == 0 && Float.compare(this.bottom, box2.bottom) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Seeds with left's hash times 31, folds in top and then right through
        // HashCombiner.mixFloat, and adds bottom's hash last, so it covers the same four fields
        // that equals compares.
        return Float.hashCode(this.bottom) + HashCombiner.mixFloat(this.right, HashCombiner.mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder buildFloatPrefix = HashUtil.buildFloatPrefix("Box(left=", this.left, ", top=", this.top, ", right=");
        buildFloatPrefix.append(this.right);
        buildFloatPrefix.append(", bottom=");
        buildFloatPrefix.append(this.bottom);
        buildFloatPrefix.append(")");
        return buildFloatPrefix.toString();
    }
}
