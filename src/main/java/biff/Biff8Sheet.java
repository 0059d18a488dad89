package biff;

import xlsx.SheetArtwork;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parsed sheet snapshot. equals and hashCode cover all 27 fields in constructor order.
 */
public final class Biff8Sheet {
    public final String name;
    public final SheetVisibility visibility;
    public final List rows;
    public final List rowIndices;
    public final int totalRows;
    public final int totalColumns;
    public final boolean truncatedRows;
    public final boolean truncatedColumns;
    public final List numericCells;
    public final List cellStyles;
    public final Map columnWidthsPx;
    public final Map rowHeightsPx;
    public final Integer defaultColumnWidthPx;
    public final Integer defaultRowHeightPx;
    public final int numberFitZoomPercent;
    public final List mergedRanges;
    public final Set hiddenRows;
    public final Set hiddenColumns;
    public final int frozenRows;
    public final int frozenColumns;
    public final boolean hasCachedFormulaValues;
    public final boolean windowed;
    public final boolean windowLoaded;
    public final int firstRowIndex;
    public final Integer nextRowOffset;
    public final boolean incomplete;
    public final SheetArtwork artwork;

    /**
     * rowIndices, both default sizes and nextRowOffset are stored even when null. hashCode guards
     * only the boxed integers, so rowIndices must not be null there.
     */
    public Biff8Sheet(String name, SheetVisibility visibility, List rows, List rowIndices, int totalRows, int totalColumns, boolean truncatedRows, boolean truncatedColumns, List numericCells, List cellStyles, Map columnWidthsPx, Map rowHeightsPx, Integer defaultColumnWidthPx, Integer defaultRowHeightPx, int numberFitZoomPercent, List mergedRanges, Set hiddenRows, Set hiddenColumns, int frozenRows, int frozenColumns, boolean hasCachedFormulaValues, boolean windowed, boolean windowLoaded, int firstRowIndex, Integer nextRowOffset, boolean incomplete, SheetArtwork artwork) {
        le.k_2.g(name, "name");
        le.k_2.g(visibility, "visibility");
        le.k_2.g(rows, "rows");
        le.k_2.g(numericCells, "numericCells");
        le.k_2.g(cellStyles, "cellStyles");
        le.k_2.g(columnWidthsPx, "columnWidthsPx");
        le.k_2.g(rowHeightsPx, "rowHeightsPx");
        le.k_2.g(mergedRanges, "mergedRanges");
        le.k_2.g(hiddenRows, "hiddenRows");
        le.k_2.g(hiddenColumns, "hiddenColumns");
        le.k_2.g(artwork, "artwork");
        this.name = name;
        this.visibility = visibility;
        this.rows = rows;
        this.rowIndices = rowIndices;
        this.totalRows = totalRows;
        this.totalColumns = totalColumns;
        this.truncatedRows = truncatedRows;
        this.truncatedColumns = truncatedColumns;
        this.numericCells = numericCells;
        this.cellStyles = cellStyles;
        this.columnWidthsPx = columnWidthsPx;
        this.rowHeightsPx = rowHeightsPx;
        this.defaultColumnWidthPx = defaultColumnWidthPx;
        this.defaultRowHeightPx = defaultRowHeightPx;
        this.numberFitZoomPercent = numberFitZoomPercent;
        this.mergedRanges = mergedRanges;
        this.hiddenRows = hiddenRows;
        this.hiddenColumns = hiddenColumns;
        this.frozenRows = frozenRows;
        this.frozenColumns = frozenColumns;
        this.hasCachedFormulaValues = hasCachedFormulaValues;
        this.windowed = windowed;
        this.windowLoaded = windowLoaded;
        this.firstRowIndex = firstRowIndex;
        this.nextRowOffset = nextRowOffset;
        this.incomplete = incomplete;
        this.artwork = artwork;
    }

    /** Uses defaults for every argument whose bit is set in {@code defaults}. */
    public Biff8Sheet(String name, SheetVisibility visibility, List rows, List rowIndices, int totalRows, int totalColumns, boolean truncatedRows, boolean truncatedColumns, ArrayList numericCells, ArrayList cellStyles, Map columnWidthsPx, Map rowHeightsPx, Integer defaultColumnWidthPx, Integer defaultRowHeightPx, int numberFitZoomPercent, ArrayList mergedRanges, Set hiddenRows, Set hiddenColumns, int frozenRows, int frozenColumns, boolean hasCachedFormulaValues, boolean windowed, int firstRowIndex, Integer nextRowOffset, boolean incomplete, SheetArtwork artwork, int defaults) {
        this(name, visibility, rows, rowIndices, totalRows, totalColumns, truncatedRows, truncatedColumns, (defaults & 256) != 0 ? vd.v_2.g : numericCells, (defaults & 512) != 0 ? vd.v_2.g : cellStyles, (defaults & 1024) != 0 ? vd.w_2.g : columnWidthsPx, (defaults & 2048) != 0 ? vd.w_2.g : rowHeightsPx, (defaults & 4096) != 0 ? null : defaultColumnWidthPx, (defaults & 8192) != 0 ? null : defaultRowHeightPx, (defaults & 16384) != 0 ? 100 : numberFitZoomPercent, (defaults & 32768) != 0 ? vd.v_2.g : mergedRanges, (defaults & 65536) != 0 ? vd.x_2.g : hiddenRows, (defaults & 131072) != 0 ? vd.x_2.g : hiddenColumns, (defaults & 262144) != 0 ? 0 : frozenRows, (defaults & 524288) != 0 ? 0 : frozenColumns, (defaults & 1048576) != 0 ? false : hasCachedFormulaValues, (defaults & 2097152) != 0 ? false : windowed, (defaults & 4194304) != 0, (defaults & 8388608) != 0 ? 0 : firstRowIndex, (defaults & 16777216) != 0 ? null : nextRowOffset, (defaults & 33554432) != 0 ? false : incomplete, (defaults & 67108864) != 0 ? new SheetArtwork(7, null, null) : artwork);
    }

    /**
     * Copies every field except truncatedRows, which becomes true. Lists, maps, sets and artwork
     * are shared with the source rather than copied.
     */
    public static Biff8Sheet withTruncatedRows(Biff8Sheet truncatedRows) {
        return new Biff8Sheet(truncatedRows.name, truncatedRows.visibility, truncatedRows.rows, truncatedRows.rowIndices, truncatedRows.totalRows, truncatedRows.totalColumns, true, truncatedRows.truncatedColumns, truncatedRows.numericCells, truncatedRows.cellStyles, truncatedRows.columnWidthsPx, truncatedRows.rowHeightsPx, truncatedRows.defaultColumnWidthPx, truncatedRows.defaultRowHeightPx, truncatedRows.numberFitZoomPercent, truncatedRows.mergedRanges, truncatedRows.hiddenRows, truncatedRows.hiddenColumns, truncatedRows.frozenRows, truncatedRows.frozenColumns, truncatedRows.hasCachedFormulaValues, truncatedRows.windowed, truncatedRows.windowLoaded, truncatedRows.firstRowIndex, truncatedRows.nextRowOffset, truncatedRows.incomplete, truncatedRows.artwork);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Biff8Sheet)) {
            return false;
        }
        Biff8Sheet that = (Biff8Sheet) other;
        // Every field takes part, so two sheets differing only in windowLoaded or nextRowOffset
        // are unequal.
        return le.k_2.c(this.name, that.name)
            && this.visibility == that.visibility
            && le.k_2.c(this.rows, that.rows)
            && le.k_2.c(this.rowIndices, that.rowIndices)
            && this.totalRows == that.totalRows
            && this.totalColumns == that.totalColumns
            && this.truncatedRows == that.truncatedRows
            && this.truncatedColumns == that.truncatedColumns
            && le.k_2.c(this.numericCells, that.numericCells)
            && le.k_2.c(this.cellStyles, that.cellStyles)
            && le.k_2.c(this.columnWidthsPx, that.columnWidthsPx)
            && le.k_2.c(this.rowHeightsPx, that.rowHeightsPx)
            && le.k_2.c(this.defaultColumnWidthPx, that.defaultColumnWidthPx)
            && le.k_2.c(this.defaultRowHeightPx, that.defaultRowHeightPx)
            && this.numberFitZoomPercent == that.numberFitZoomPercent
            && le.k_2.c(this.mergedRanges, that.mergedRanges)
            && le.k_2.c(this.hiddenRows, that.hiddenRows)
            && le.k_2.c(this.hiddenColumns, that.hiddenColumns)
            && this.frozenRows == that.frozenRows
            && this.frozenColumns == that.frozenColumns
            && this.hasCachedFormulaValues == that.hasCachedFormulaValues
            && this.windowed == that.windowed
            && this.windowLoaded == that.windowLoaded
            && this.firstRowIndex == that.firstRowIndex
            && le.k_2.c(this.nextRowOffset, that.nextRowOffset)
            && this.incomplete == that.incomplete
            && le.k_2.c(this.artwork, that.artwork);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals. The four nullable boxed integers hash as 0 when null.
        int result = this.name.hashCode();
        result = result * 31 + this.visibility.hashCode();
        result = result * 31 + this.rows.hashCode();
        result = result * 31 + this.rowIndices.hashCode();
        result = result * 31 + Integer.hashCode(this.totalRows);
        result = result * 31 + Integer.hashCode(this.totalColumns);
        result = result * 31 + Boolean.hashCode(this.truncatedRows);
        result = result * 31 + Boolean.hashCode(this.truncatedColumns);
        result = result * 31 + this.numericCells.hashCode();
        result = result * 31 + this.cellStyles.hashCode();
        result = result * 31 + this.columnWidthsPx.hashCode();
        result = result * 31 + this.rowHeightsPx.hashCode();
        result = result * 31 + (this.defaultColumnWidthPx == null ? 0 : this.defaultColumnWidthPx.hashCode());
        result = result * 31 + (this.defaultRowHeightPx == null ? 0 : this.defaultRowHeightPx.hashCode());
        result = result * 31 + Integer.hashCode(this.numberFitZoomPercent);
        result = result * 31 + this.mergedRanges.hashCode();
        result = result * 31 + this.hiddenRows.hashCode();
        result = result * 31 + this.hiddenColumns.hashCode();
        result = result * 31 + Integer.hashCode(this.frozenRows);
        result = result * 31 + Integer.hashCode(this.frozenColumns);
        result = result * 31 + Boolean.hashCode(this.hasCachedFormulaValues);
        result = result * 31 + Boolean.hashCode(this.windowed);
        result = result * 31 + Boolean.hashCode(this.windowLoaded);
        result = result * 31 + Integer.hashCode(this.firstRowIndex);
        result = result * 31 + (this.nextRowOffset == null ? 0 : this.nextRowOffset.hashCode());
        result = result * 31 + Boolean.hashCode(this.incomplete);
        result = result * 31 + this.artwork.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The output includes every row and cell list, so it grows with the sheet.
        return "Biff8Sheet(name=" + this.name + ", visibility=" + this.visibility + ", rows=" + this.rows + ", rowIndices=" + this.rowIndices + ", totalRows=" + this.totalRows + ", totalColumns=" + this.totalColumns + ", truncatedRows=" + this.truncatedRows + ", truncatedColumns=" + this.truncatedColumns + ", numericCells=" + this.numericCells + ", cellStyles=" + this.cellStyles + ", columnWidthsPx=" + this.columnWidthsPx + ", rowHeightsPx=" + this.rowHeightsPx + ", defaultColumnWidthPx=" + this.defaultColumnWidthPx + ", defaultRowHeightPx=" + this.defaultRowHeightPx + ", numberFitZoomPercent=" + this.numberFitZoomPercent + ", mergedRanges=" + this.mergedRanges + ", hiddenRows=" + this.hiddenRows + ", hiddenColumns=" + this.hiddenColumns + ", frozenRows=" + this.frozenRows + ", frozenColumns=" + this.frozenColumns + ", hasCachedFormulaValues=" + this.hasCachedFormulaValues + ", windowed=" + this.windowed + ", windowLoaded=" + this.windowLoaded + ", firstRowIndex=" + this.firstRowIndex + ", nextRowOffset=" + this.nextRowOffset + ", incomplete=" + this.incomplete + ", artwork=" + this.artwork + ")";
    }
}
