/*
 * Maps a stored pixel value through a lookup table and rescales the entry to 0..255. The input is
 * shifted by offset and clamped into the table, so values outside it take the first or last entry.
 */
package app.dicom;

import app.common.ResultUtils;
import kotlin.jvm.functions.Function1;

public final class LutMapper implements Function1 {
    public final int[] lut;
    public final int offset;
    public final int length;
    public final int bitDepth;

    public LutMapper(int offset, int length, int bitDepth, int[] lut) {
        this.lut = lut;
        this.offset = offset;
        this.length = length;
        this.bitDepth = bitDepth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Subtracting in long keeps extreme inputs from wrapping before the clamp; e.g. offset 100
        // and input 50 give index 0.
        int index = (int) ResultUtils.coerceIn((long) ((Number) obj).intValue() - this.offset, 0L, this.length - 1L);
        // e.g. bitDepth 12 and entry 4095 give 4095 * 255 / 4095 = 255; integer division truncates
        // any remainder.
        return Integer.valueOf((this.lut[index] * 255) / ((1 << this.bitDepth) - 1));
    }
}
