/*
 * Immutable holder pairing optional raw bytes with a flag saying they were skipped, with
 * hand-written equals, hashCode and toString over both fields.
 */
package app.viewer4;

import androidx.annotation.Nullable;
import app.util.Intrinsics;
import java.util.Arrays;

public final class BoundedAudioArt {

    @Nullable public final byte[] bytes;
    public final boolean skipped;

    public BoundedAudioArt(@Nullable byte[] bytes, boolean skipped) {
        this.bytes = bytes;
        this.skipped = skipped;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoundedAudioArt)) return false;
        BoundedAudioArt that = (BoundedAudioArt) other;

        if (!Intrinsics.areEqual(bytes, that.bytes)) return false;
        if (skipped != that.skipped) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash covers the array's contents, and a null array counts as 0; for example, null
        // bytes with skipped true give 0 * 31 + Boolean.hashCode(true) = 1231.
        int result = bytes == null ? 0 : Arrays.hashCode(bytes);
        result = result * 31 + Boolean.hashCode(skipped);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BoundedAudioArt");
        sb.append("(bytes=");
        // Arrays.toString lists every element, and prints null for a null array.
        sb.append(Arrays.toString(bytes));
        sb.append(", skipped=");
        sb.append(skipped);
        sb.append(")");
        return sb.toString();
    }
}
