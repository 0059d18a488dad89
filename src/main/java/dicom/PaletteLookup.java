/*
 * Maps a pixel value through a palette table and rescales the entry to the range 0..255.
 */
package dicom;

import app.navigation.MathUtils;
import kotlin.jvm.functions.Function1;

public final class PaletteLookup implements Function1 {
    public final int[] lut;

    public final int bits;

    public final int offset;

    public final int length;

    public PaletteLookup(int offset, int length, int bits, int[] lut) {
        this.lut = lut;
        this.offset = offset;
        this.length = length;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value minus offset is clamped into 0..length-1, so out-of-range values take the
        // first or last entry.
        int index = (int) MathUtils.clampLong((long) ((Integer) obj).intValue() - this.offset, 0L, this.length - 1L);
        // Scales the entry by 255 over the largest value that fits in bits bits; e.g. with bits
        // 16, entry 65535 maps to 255 and 32768 maps to 127.
        return Integer.valueOf((this.lut[index] * 255) / ((1 << this.bits) - 1));
    }
}
