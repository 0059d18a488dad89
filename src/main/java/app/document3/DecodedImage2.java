/*
 * Holds one decoded image's bytes with its index, four flags and an offset; the constructor fills
 * defaults chosen by a bitmask argument.
 */
package app.document3;

import app.util.Intrinsics;

public final class DecodedImage2 {
    public final int index;
    public final byte[] decoded;
    public final boolean interpolate;
    public final boolean mask;
    public final boolean smooth;
    public final boolean invert;
    public final int offset;

    public DecodedImage2(int i, byte[] bArr, boolean z2, boolean z3, boolean z4, int i2, int i3) {
        // interpolate depends only on the default-argument mask
        boolean z = (i3 & 4) == 0;
        // Each set bit in the last argument replaces the passed value with a default: 8 clears
        // mask, 16 sets smooth, 32 clears invert and 64 zeroes offset; for example, mask 24 gives
        // mask false and smooth true whatever was passed.
        z2 = (i3 & 8) != 0 ? false : z2;
        z3 = (i3 & 16) != 0 ? true : z3;
        z4 = (i3 & 32) != 0 ? false : z4;
        i2 = (i3 & 64) != 0 ? 0 : i2;
        Intrinsics.checkNotNullParameter(bArr, "decoded");
        this.index = i;
        this.decoded = bArr;
        this.interpolate = z;
        this.mask = z2;
        this.smooth = z3;
        this.invert = z4;
        this.offset = i2;
    }
}
