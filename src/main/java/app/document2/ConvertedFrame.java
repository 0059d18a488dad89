/*
 * Pairs a name, a delay in milliseconds and a byte array in one value, with equality, hashing and
 * a printable form.
 */
package app.document2;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertedFrame {
    public final String name;
    public final int delayMs;
    public final byte[] bytes;

    public ConvertedFrame(int delayMs, String name, byte[] bytes) {
        this.name = name;
        this.delayMs = delayMs;
        this.bytes = bytes;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConvertedFrame)) return false;
        ConvertedFrame that = (ConvertedFrame) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.delayMs != that.delayMs) return false;
        if (!Intrinsics.areEqual(this.bytes, that.bytes)) return false;
        return true;
    }

    public int hashCode() {
        // A null name makes hashCode throw, because name.hashCode() is called without a check; the
        // array adds to the hash by its content through Arrays.hashCode.
        int result = this.name.hashCode();
        result = 31 * result + this.delayMs;
        result = 31 * result + Arrays.hashCode(this.bytes);
        return result;
    }

    public String toString() {
        // Every byte of the array is printed, so the string grows with the array length.
        return "ConvertedFrame(name=" + this.name + ", delayMs=" + this.delayMs + ", bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
