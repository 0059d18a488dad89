/*
 * Formats the value at a row index as hex text of its fixed-width bytes.
 */
package app.arrow;

import office.util.OfficeUtilsKt;

public final class FixedWidthDecoder implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final ColumnBuffer buffer;

    public final int width;

    public FixedWidthDecoder(ColumnBuffer columnBuffer, int width, int kind) {
        this.kind = kind;
        this.buffer = columnBuffer;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        int width = this.width;
        ColumnBuffer columnBuffer = this.buffer;
        long index = (Long) obj;
        // Row index times width gives the byte position, so width 16 and index 3 read bytes 48 to
        // 63.
        return OfficeUtilsKt.toHex(columnBuffer.readBytes(width, index * width));
    }
}
