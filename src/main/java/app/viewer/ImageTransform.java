/*
 * Immutable value of a float scale and an offset packed into a long, compared by value. Scales are
 * compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, and offsets are
 * compared with Offset.areEqual. hashCode adds Long.hashCode(offset) to Float.hashCode(scale) *
 * 31, and toString renders the offset through Offset.format.
 */
package app.viewer;

import geometry.Offset;

public final class ImageTransform {
    public final float scale;

    public ImageTransform(float f, long j) {
        this.scale = f;
        this.offset = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTransform)) {
            return false;
        }
        ImageTransform other = (ImageTransform) obj;
        if (Float.compare(this.scale, other.scale) != 0) {
            return false;
        }
        return Offset.areEqual(this.offset, other.offset);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (Float.hashCode(this.scale) * 31);
    }

    @Override
    public final String toString() {
        long offset = this.offset;
        String j = Offset.format(offset);
        StringBuilder sb = new StringBuilder("ImageTransform(scale=");
        sb.append(this.scale);
        sb.append(", offset=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }

    public final long offset;
}
