/*
 * Value record for a TGA image's width, height, bits per pixel and image type. Equality compares
 * all four fields in that order, and hashing and the text form follow the same order.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class TgaImageInfo {
    public final int bitsPerPixel;
    public final int height;
    public final int imageType;
    public final int width;

    /**
     * The constructor arguments are width, height, bitsPerPixel, imageType, in that order; no
     * ranges are checked.
     */
    public TgaImageInfo(int n, int n2, int n3, int n4) {
        this.width = n;
        this.height = n2;
        this.bitsPerPixel = n3;
        this.imageType = n4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TgaImageInfo)) {
            return false;
        }
        TgaImageInfo other = (TgaImageInfo) object;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.bitsPerPixel != other.bitsPerPixel) {
            return false;
        }
        return this.imageType == other.imageType;
    }

    @Override
    public final int hashCode() {
        // The width's hash is premultiplied by 31, height and bitsPerPixel are folded in through
        // HashUtil.b, and imageType is added last with no multiplier.
        int n = Integer.hashCode(this.width) * 31;
        int n2 = HashUtil.b(this.height, n, 31);
        int n3 = HashUtil.b(this.bitsPerPixel, n2, 31);
        return Integer.hashCode(this.imageType) + n3;
    }

    @Override
    public final String toString() {
        // HashCombiner.r starts the builder from width, height and the three labels, and the
        // remaining fields are appended after it.
        StringBuilder stringBuilder = HashCombiner.r(this.width, this.height, "TgaImageInfo(width=", ", height=", ", bitsPerPixel=");
        stringBuilder.append(this.bitsPerPixel);
        stringBuilder.append(", imageType=");
        stringBuilder.append(this.imageType);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
