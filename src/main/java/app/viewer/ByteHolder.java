/*
 * Carries a byte array as a CellBorders value, keeping the reference passed in.
 */
package app.viewer;

public final class ByteHolder implements CellBorders {
    public final byte[] onServicesDiscovered;

    public ByteHolder(byte[] bytes) {
        this.onServicesDiscovered = bytes;
    }
}
