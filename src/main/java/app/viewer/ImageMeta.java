/*
 * Immutable image dimensions paired with an orientation. Equality and hashing cover width, height
 * and orientation together, and the two-argument constructor fills in Rotation2.Normal.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class ImageMeta {
    public final int width;
    public final int height;
    public final Rotation2 orientation;

    public ImageMeta(int width, int height) {
        this(width, height, Rotation2.Normal);
    }

    public ImageMeta(int width, int height, Rotation2 orientation) {
        // A null orientation is rejected here at construction, before any field is assigned.
        le.k_2.g(orientation, "orientation");
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    public final int getOrientedWidth() {
        return this.orientation.swapsAxes ? this.width : this.height;
    }

    public final int getOrientedHeight() {
        return this.orientation.swapsAxes ? this.height : this.width;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageMeta)) {
            return false;
        }
        ImageMeta imageMeta = (ImageMeta) obj;
        return this.width == imageMeta.width && this.height == imageMeta.height && this.orientation == imageMeta.orientation;
    }

    /**
     * The width is multiplied by 31, combined with the height through hashStep, and the
     * orientation's hash is added to the result, so equal instances always hash equally.
     */
    public final int hashCode() {
        return this.orientation.hashCode() + HashUtil.hashStep(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    public final String toString() {
        int width = this.width;
        int height = this.height;
        Rotation2 orientation = this.orientation;
        StringBuilder sb = new StringBuilder("ImageMeta(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", orientation=");
        sb.append(orientation);
        sb.append(")");
        return sb.toString();
    }
}
