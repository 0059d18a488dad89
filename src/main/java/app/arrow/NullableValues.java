/*
 * Wraps a column's row count, optional validity bitmap and value formatter, returning null for
 * null rows and the formatted string otherwise.
 */
package app.arrow;

import office.util.OfficeUtilsKt;

public final class NullableValues implements ColumnAccessor {
    public final long length;

    public final Field2 type;

    /**
     * Receives the node's null count, and zero skips the bitmap entirely.
     */
    public final long validityLength;

    public final ColumnBuffer validityBuffer;

    public final kotlin.jvm.functions.Function1 formatter;

    public final long size;

    public NullableValues(long length, Field2 field2, long validityLength, ColumnBuffer columnBuffer, kotlin.jvm.functions.Function1 formatter) {
        this.length = length;
        this.type = field2;
        this.validityLength = validityLength;
        this.validityBuffer = columnBuffer;
        this.formatter = formatter;
        this.size = length;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String valueAt(long index) {
        if (index < 0 || index >= this.length) {
            OfficeUtilsKt.failCorrupt();
            throw null;
        }
        // Null-type columns never hold values.
        if (this.type.typeId == 1) {
            return null;
        }
        if (this.validityLength > 0) {
            ColumnBuffer columnBuffer = this.validityBuffer;
            // The least significant bit comes first: index 10 tests bit 2 of byte 1, and a clear
            // bit means null.
            if (columnBuffer != null && (columnBuffer.readLong(1, index / 8) & (1L << (((int) index) & 7))) == 0) {
                return null;
            }
        }
        return (String) this.formatter.invoke(Long.valueOf(index));
    }
}
