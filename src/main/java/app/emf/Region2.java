/*
 * Holds an optional float array for a rectangle. Equality, hash and text all handle a null array.
 */
package app.emf;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Region2 implements BiffUtil {
    public final float[] rectangle;

    public Region2(float[] rectangle) {
        this.rectangle = rectangle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Region2)) {
            return false;
        }
        // Array equality here is by reference, while hashCode hashes the contents; one array
        // always gives one hash, so the two agree.
        if (!Intrinsics.areEqual(this.rectangle, ((Region2) other).rectangle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        float[] values = this.rectangle;
        // Arrays.hashCode would also give 0 for null, so this check does not change the result.
        return values == null ? 0 : Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        return "Region(rectangle=" + Arrays.toString(this.rectangle) + ")";
    }
}
