/*
 * Pairs a QoiImageInfo with an int pixel array and supplies equals, hashCode and toString over
 * both.
 */
package app.document2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class QoiImage {
    public final QoiImageInfo info;
    public final int[] pixels;

    public QoiImage(QoiImageInfo qoiImageInfo, int[] iArr) {
        this.info = qoiImageInfo;
        this.pixels = iArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QoiImage)) {
            return false;
        }
        QoiImage qoiImage = (QoiImage) obj;
        return Intrinsics.areEqual(this.info, qoiImage.info) && Intrinsics.areEqual(this.pixels, qoiImage.pixels);
    }

    public final int hashCode() {
        // Hashes the pixel contents with Arrays.hashCode, then adds 31 times the info's hash.
        return Arrays.hashCode(this.pixels) + (this.info.hashCode() * 31);
    }

    public final String toString() {
        // Arrays.toString lists every pixel, so the output grows with the pixel count.
        return "QoiImage(info=" + this.info + ", pixels=" + Arrays.toString(this.pixels) + ")";
    }
}
