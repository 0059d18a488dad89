/*
 * Immutable width and height pair of longs, tagged with Marker, with value equality over both
 * fields and a hash of 31 times the width hash plus the height hash.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class Dimensions implements Marker {
    public final long height;
    public final long width;

    public Dimensions(long width, long height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions other = (Dimensions) obj;
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.height) + (Long.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        // Renders the two fields in the form Dimensions(width=640, height=480).
        StringBuilder builder = HashUtils.builderWithLong(this.width, "Dimensions(width=", ", height=");
        return ConcurrentHelpers.appendLongAndString(this.height, ")", builder);
    }
}
