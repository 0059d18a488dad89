/*
 * Renders one list row as a bracketed, comma-separated string of its child values, each formatted
 * through ArrowReader.formatValue.
 */
package app.arrow;

import office.util.OfficeUtilsKt;

public final class ListFormatter implements kotlin.jvm.functions.Function1 {
    public final ColumnBuffer buffer;

    public final int width;

    /**
     * Fixed element count per row, used only when buffer is null.
     */
    public final long stride;

    public final ColumnAccessor values;

    public final Field2 type;

    public ListFormatter(ColumnBuffer columnBuffer, int width, long stride, ColumnAccessor columnAccessor, Field2 field2) {
        this.buffer = columnBuffer;
        this.width = width;
        this.stride = stride;
        this.values = columnAccessor;
        this.type = field2;
    }

    @Override
    public final Object invoke(Object obj) {
        long index = (Long) obj;
        ColumnBuffer columnBuffer = this.buffer;
        int width = this.width;
        long stride = this.stride;
        // With an offsets buffer the row spans entries index and index+1. Without one it spans
        // from index*stride to stride elements later, so stride 3 and index 2 give 6..9.
        long start = columnBuffer != null ? columnBuffer.readLong(width, width * index) : index * stride;
        long end = columnBuffer != null ? columnBuffer.readLong(width, ((long) width) * (1 + index)) : start + stride;
        ColumnAccessor columnAccessor = this.values;
        // A row may hold at most 4096 elements, all inside the child column.
        OfficeUtilsKt.require(start >= 0 && end >= start && end <= columnAccessor.getSize() && end - start <= 4096);
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (long position = start; position < end; position++) {
            if (position != start) {
                sb.append(',');
            }
            sb.append(ArrowReader.formatValue((Field2) vd.o_2.X0(this.type.children), columnAccessor.valueAt(position)));
            // Output is capped at 32768 characters, checked after each element.
            OfficeUtilsKt.require(sb.length() <= 32768);
        }
        sb.append(']');
        return sb.toString();
    }
}
