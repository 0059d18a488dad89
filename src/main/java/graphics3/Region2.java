/*
 * Holds a region attribute as a float array named rectangle. Equality goes through
 * Intrinsics.areEqual, and the hash goes through Arrays.hashCode of the array's contents.
 */
package graphics3;

import java.util.Arrays;
import geom.Intrinsics;
import text2.HashUtils;

// Region
public final class Region2 implements Attribute {
    public final float[] rectangle;

    public Region2(float[] rectangle) {
        this.rectangle = rectangle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Region2)) return false;
        Region2 o = (Region2) other;
        if (!Intrinsics.areEqual(this.rectangle, o.rectangle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor accepts a null rectangle, which hashes as 0 here and prints as "null" in
        // toString.
        float[] rectangle = this.rectangle;
        if (rectangle == null) {
            return 0;
        }
        return Arrays.hashCode(rectangle);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Region(rectangle=", Arrays.toString(this.rectangle), ")");
    }
}
