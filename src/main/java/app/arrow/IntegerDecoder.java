/*
 * Formats one row of a fixed-width numeric column as text. Kind 0 handles plain integers and
 * honors signedness; any other kind handles decimals scaled by typeParams[1].
 */
package app.arrow;

import postscript.JpxBoxParser;

public final class IntegerDecoder implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final ColumnBuffer buffer;

    public final int width;

    public final Field2 fieldType;

    public IntegerDecoder(ColumnBuffer columnBuffer, int width, Field2 field2, int kind) {
        this.kind = kind;
        this.buffer = columnBuffer;
        this.width = width;
        this.fieldType = field2;
    }

    @Override
    public final Object invoke(Object obj) {
        Long boxedIndex = (Long) obj;
        switch (this.kind) {
            case 0: {
                long index = boxedIndex;
                int width = this.width;
                long value = this.buffer.readLong(width, index * width);
                // A signedness flag of 0 means unsigned, so an 8-byte all-ones value prints as
                // 18446744073709551615 rather than -1.
                if (((Number) this.fieldType.typeParams.get(1)).longValue() == 0) {
                    return Long.toUnsignedString(value);
                }
                if (width != 8) {
                    // Sign-extend values narrower than 64 bits.
                    int shift = 64 - (width * 8);
                    // For width 2 the shift is 48, so raw 0xFFFF becomes -1 while 0x7FFF stays
                    // 32767.
                    value = (value << shift) >> shift;
                }
                return String.valueOf(value);
            }
            default: {
                long index = boxedIndex;
                int width = this.width;
                byte[] reversed = vd.l_2.P1(this.buffer.readBytes(width, index * width));
                // The scale was limited to -1000..1000 when the column was built.
                int scale = (int) ((Number) this.fieldType.typeParams.get(1)).longValue();
                return JpxBoxParser.formatScaled(scale, JpxBoxParser.fromBytes(reversed));
            }
        }
    }
}
