/*
 * Holds image info together with an int array of pixel values. The array is stored as passed, not
 * copied, so later writes by the caller show through. toString prints every element, which gets
 * long for large images.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.Arrays;

public final class QoiImage {
    public final QoiInfo info;
    public final int[] pixels;

    public QoiImage(QoiInfo info, int[] pixels) {
        this.info = info;
        this.pixels = pixels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QoiImage)) return false;
        QoiImage qoiImage = (QoiImage) other;
        if (!Intrinsics.areEqual(this.info, qoiImage.info)) return false;
        if (!Intrinsics.areEqual(this.pixels, qoiImage.pixels)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.pixels) + (this.info.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QoiImage(info=");
        sb.append(this.info);
        sb.append(", pixels=");
        sb.append(Arrays.toString(this.pixels));
        sb.append(")");
        return sb.toString();
    }
}
