/*
 * Holds one placed bitmap: its raw bytes, the float rectangle it occupies and two mirroring flags.
 * copy$default rebuilds an instance from another with chosen fields swapped. Equality is by
 * identity, so two instances with the same bytes and geometry still count as different in sets and
 * as map keys.
 */
package app.emf;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapImage implements Disposable {
    /**
     * Stored as given, not copied, so the caller and this object share one array.
     */
    public final byte[] bmpBytes;
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public final boolean flipX;
    public final boolean flipY;

    public BitmapImage(byte[] bmpBytes, float left, float top, float width, float height, boolean flipX, boolean flipY) {
        Intrinsics.checkNotNullParameter(bmpBytes, "bmpBytes");
        this.bmpBytes = bmpBytes;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.flipX = flipX;
        this.flipY = flipY;
    }

    // Bits set in mask keep the current value instead of the given one.
    public static BitmapImage copy$default(BitmapImage instance, byte[] bmpBytes, float left, float top, float width, float height, boolean flipX, boolean flipY, int mask) {
        // Example: mask 2|32 = 34 takes left and flipX from instance and every other field from
        // the arguments.
        if ((mask & 1) != 0) {
            bmpBytes = instance.bmpBytes;
        }
        if ((mask & 2) != 0) {
            left = instance.left;
        }
        if ((mask & 4) != 0) {
            top = instance.top;
        }
        if ((mask & 8) != 0) {
            width = instance.width;
        }
        if ((mask & 16) != 0) {
            height = instance.height;
        }
        if ((mask & 32) != 0) {
            flipX = instance.flipX;
        }
        if ((mask & 64) != 0) {
            flipY = instance.flipY;
        }
        // Runs after the mask merge, so a null bmpBytes argument is accepted when bit 1 is set and
        // rejected when it is clear.
        Intrinsics.checkNotNullParameter(bmpBytes, "bmpBytes");
        return new BitmapImage(bmpBytes, left, top, width, height, flipX, flipY);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity only. This pairs with identityHashCode below, so equal objects always share a
        // hash whatever the array holds.
        return this == other;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Image(bmpBytes=");
        // Arrays.toString lists every byte, so the string grows with the size of the bitmap.
        sb.append(Arrays.toString(this.bmpBytes));
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", flipX=");
        sb.append(this.flipX);
        sb.append(", flipY=");
        sb.append(this.flipY);
        sb.append(")");
        return sb.toString();
    }
}
