/*
 * Render state holding a byte array by reference, without copying it. hashCode depends on the
 * array contents through Arrays.hashCode. toString uses Arrays.toString of the whole array, one
 * entry per byte, so large arrays give very long strings.
 */
package app.viewer4;

import app.util.Intrinsics;

import java.util.Arrays;

public final class ReadyBytesState implements ViewerRenderState {
    public final byte[] bytes;

    public ReadyBytesState(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadyBytesState)) return false;
        return Intrinsics.areEqual(this.bytes, ((ReadyBytesState) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return q.w_2.k("Ready(bytes=", Arrays.toString(this.bytes), ")");
    }
}
