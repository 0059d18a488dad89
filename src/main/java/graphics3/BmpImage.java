/*
 * Describes a positioned bitmap draw operation: the BMP bytes, a destination rectangle given by
 * left, top, width and height, and two flip flags. copy builds a changed instance, while equals
 * and hashCode make each instance equal only to itself.
 */
package graphics3;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.Arrays;

// Bitmap draw op kept as its BMP bytes.
public final class BmpImage implements DrawOp {
    public final byte[] bmpBytes;
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public final boolean flipX;
    public final boolean flipY;

    public BmpImage(byte[] bmpBytes, float left, float top, float width, float height, boolean flipX, boolean flipY) {
        Intrinsics.checkNotNullParameter(bmpBytes, "bmpBytes");
        this.bmpBytes = bmpBytes;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.flipX = flipX;
        this.flipY = flipY;
    }

    /**
     * Each set mask bit takes that field from image and ignores the argument: 1 bmpBytes, 2 left,
     * 4 top, 8 width, 16 height, 32 flipX, 64 flipY. With mask 6, left and top come from image and
     * the other five come from the arguments. Mask 127 yields a field-for-field copy.
     */
    public static BmpImage copy(BmpImage image, byte[] bmpBytes, float left, float top, float width, float height, boolean flipX, boolean flipY, int mask) {
        if ((mask & 1) != 0) {
            bmpBytes = image.bmpBytes;
        }
        if ((mask & 2) != 0) {
            left = image.left;
        }
        if ((mask & 4) != 0) {
            top = image.top;
        }
        if ((mask & 8) != 0) {
            width = image.width;
        }
        if ((mask & 16) != 0) {
            height = image.height;
        }
        if ((mask & 32) != 0) {
            flipX = image.flipX;
        }
        if ((mask & 64) != 0) {
            flipY = image.flipY;
        }
        Intrinsics.checkNotNullParameter(bmpBytes, "bmpBytes");
        return new BmpImage(bmpBytes, left, top, width, height, flipX, flipY);
    }

    /**
     * Equality is identity only, so two instances with identical bytes and geometry are unequal.
     * The constant hash below stays consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(bmpBytes=");
        sb.append(Arrays.toString(this.bmpBytes));
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", top=");
        HashUtil.appendFloats(sb, this.top, ", width=", this.width, ", height=");
        return ConcurrentHelpers.finishWithBoolean(")", sb.append(this.height).append(", flipX=").append(this.flipX).append(", flipY="), this.flipY);
    }
}
