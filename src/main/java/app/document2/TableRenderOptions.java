/*
 * Table rendering options in which only title and row limit vary. Font size 8, margin 36, page 792
 * by 612, cell padding 2.5, a header row and 128 columns are fixed and appear only in hashCode and
 * toString.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class TableRenderOptions {
    public final String title;
    public final int maxRows;

    // Bit 64 of mask selects the default title (none), bit 256 the default row limit.
    public TableRenderOptions(String title, int maxRows, int mask) {
        String resolvedTitle = (mask & 64) != 0 ? null : title;
        // Mask 320 sets both bits, giving a null title and maxRows 20000 whatever was passed; mask
        // 0 keeps both arguments.
        int resolvedMaxRows = (mask & 256) != 0 ? 20000 : maxRows;
        this.title = resolvedTitle;
        this.maxRows = resolvedMaxRows;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRenderOptions)) {
            return false;
        }
        TableRenderOptions tableRenderOptions = (TableRenderOptions) other;
        // The constant comparisons always hold, so equality rests on title and maxRows alone.
        return Float.compare(8.0f, 8.0f) == 0 && Float.compare(36.0f, 36.0f) == 0 && Float.compare(792.0f, 792.0f) == 0 && Float.compare(612.0f, 612.0f) == 0 && Float.compare(2.5f, 2.5f) == 0 && Intrinsics.areEqual(this.title, tableRenderOptions.title) && this.maxRows == tableRenderOptions.maxRows;
    }

    public int hashCode() {
        int result = ((((((((((Float.hashCode(8.0f) * 31) + Float.hashCode(36.0f)) * 31) + Float.hashCode(792.0f)) * 31) + Float.hashCode(612.0f)) * 31) + Float.hashCode(2.5f)) * 31) + Boolean.hashCode(true)) * 31;
        String str = this.title;
        // The constants add the same amount for every instance, and a null title adds 0.
        return ((((result + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(128)) * 31) + Integer.hashCode(this.maxRows);
    }

    public String toString() {
        return "Options(fontSize=8.0, margin=36.0, pageWidth=792.0, pageHeight=612.0, cellPadding=2.5, headerRow=true, title=" + this.title + ", maxColumns=128, maxRows=" + this.maxRows + ")";
    }
}
