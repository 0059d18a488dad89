/*
 * Holds one parsed worksheet as a set of public final fields: name and visibility, row data with
 * row indices, dimensions and truncation flags, per-cell numeric and style lists, pixel sizes,
 * merged ranges, hidden and frozen rows and columns, windowing state and artwork. Callers either
 * pass every value to the full constructor, or pass a bitmask to the second constructor, which
 * swaps selected arguments for defaults before delegating to the first. The equals and hashCode
 * methods cover all 27 fields, so two sheets match only when every value matches.
 */
package biff;

import database.ValueHelpers;

import hashing.HashMix;

import app.layout.LayoutMath;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import text.Strings;

import xlsx.SheetArtwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Nothing here checks the arguments, so any agreement between fields (for example totalRows
 * against the size of rows, or frozenRows against totalRows) is up to the code that builds the
 * sheet.
 */
public final class BiffSheet {
  public final String name;
  public final SheetVisibility visibility;
  /**
   * rows and rowIndices are raw lists kept side by side; equals, hashCode and toString treat them
   * as two separate values, and their sizes are never compared here.
   */
  public final List rows;
  public final List rowIndices;
  public final int totalRows;
  public final int totalColumns;
  /**
   * copy always sets this to true, whatever the source sheet held.
   */
  public final boolean truncatedRows;
  public final boolean truncatedColumns;
  public final List numericCells;
  public final List cellStyles;
  public final Map columnWidthsPx;
  public final Map rowHeightsPx;
  /**
   * May be null: the flag constructor sets the two default sizes to null when bits 4096 and 8192
   * are set, and hashCode counts a null as 0.
   */
  public final Integer defaultColumnWidthPx;
  public final Integer defaultRowHeightPx;
  /**
   * Becomes 100 when the flag constructor sees bit 16384.
   */
  public final int numberFitZoomPercent;
  public final List mergedRanges;
  public final Set hiddenRows;
  public final Set hiddenColumns;
  public final int frozenRows;
  public final int frozenColumns;
  public final boolean hasCachedFormulaValues;
  public final boolean windowed;
  /**
   * The flag constructor takes no windowLoaded argument; there this is true only when bit 4194304
   * is set.
   */
  public final boolean windowLoaded;
  public final int firstRowIndex;
  /**
   * May be null; bit 16777216 in the flag constructor forces null, and hashCode counts null as 0.
   */
  public final Integer nextRowOffset;
  public final boolean incomplete;
  /**
   * Must be non-null for hashCode, which calls artwork.hashCode() directly; the flag constructor
   * substitutes new SheetArtwork(7, null, null) when bit 67108864 is set.
   */
  public final SheetArtwork artwork;

  /**
   * Stores each argument as given, with no copying or checks, so later changes made through a
   * passed-in list, map or set show through this sheet, and equals sees them too.
   */
  public BiffSheet(String name,
      SheetVisibility visibility,
      List rows,
      List rowIndices,
      int totalRows,
      int totalColumns,
      boolean truncatedRows,
      boolean truncatedColumns,
      List numericCells,
      List cellStyles,
      Map columnWidthsPx,
      Map rowHeightsPx,
      Integer defaultColumnWidthPx,
      Integer defaultRowHeightPx,
      int numberFitZoomPercent,
      List mergedRanges,
      Set hiddenRows,
      Set hiddenColumns,
      int frozenRows,
      int frozenColumns,
      boolean hasCachedFormulaValues,
      boolean windowed,
      boolean windowLoaded,
      int firstRowIndex,
      Integer nextRowOffset,
      boolean incomplete,
      SheetArtwork artwork) {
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

  /**
   * Each set bit from 256 (bit 8) to 67108864 (bit 26) replaces one argument with a default, in
   * parameter order from numericCells onward: an empty collection, null, 0, false, 100 or a new
   * SheetArtwork. Bits 0 to 7 are ignored, and the first eight arguments always pass through.
   * Example: flags = 256 | 4194304 gives an empty numericCells and windowLoaded true, with every
   * other value as passed.
   */
  public BiffSheet(String name,
      SheetVisibility visibility,
      List rows,
      List rowIndices,
      int totalRows,
      int totalColumns,
      boolean truncatedRows,
      boolean truncatedColumns,
      ArrayList numericCells,
      ArrayList cellStyles,
      Map columnWidthsPx,
      Map rowHeightsPx,
      Integer defaultColumnWidthPx,
      Integer defaultRowHeightPx,
      int numberFitZoomPercent,
      ArrayList mergedRanges,
      Set hiddenRows,
      Set hiddenColumns,
      int frozenRows,
      int frozenColumns,
      boolean hasCachedFormulaValues,
      boolean windowed,
      int firstRowIndex,
      Integer nextRowOffset,
      boolean incomplete,
      SheetArtwork artwork,
      int flags) {
    // Defaults come from Collections.emptyList, emptyMap and emptySet, which reject changes, so
    // code that later adds to one of those fields throws UnsupportedOperationException. The
    // argument order here must match the full constructor's parameter order.
    this(
        name,
        visibility,
        rows,
        rowIndices,
        totalRows,
        totalColumns,
        truncatedRows,
        truncatedColumns,
        (flags & 256) != 0 ? Collections.emptyList() : numericCells,
        (flags & 512) != 0 ? Collections.emptyList() : cellStyles,
        (flags & 1024) != 0 ? Collections.emptyMap() : columnWidthsPx,
        (flags & 2048) != 0 ? Collections.emptyMap() : rowHeightsPx,
        (flags & 4096) != 0 ? null : defaultColumnWidthPx,
        (flags & 8192) != 0 ? null : defaultRowHeightPx,
        (flags & 16384) != 0 ? 100 : numberFitZoomPercent,
        (flags & 32768) != 0 ? Collections.emptyList() : mergedRanges,
        (flags & 65536) != 0 ? Collections.emptySet() : hiddenRows,
        (flags & 131072) != 0 ? Collections.emptySet() : hiddenColumns,
        (flags & 262144) != 0 ? 0 : frozenRows,
        (flags & 524288) != 0 ? 0 : frozenColumns,
        (flags & 1048576) != 0 ? false : hasCachedFormulaValues,
        (flags & 2097152) != 0 ? false : windowed,
        (flags & 4194304) != 0,
        (flags & 8388608) != 0 ? 0 : firstRowIndex,
        (flags & 16777216) != 0 ? null : nextRowOffset,
        (flags & 33554432) != 0 ? false : incomplete,
        (flags & 67108864) != 0 ? new SheetArtwork(7, null, null) : artwork);
  }

  /**
   * Builds a new sheet that shares every field value with sheet, including the same collection
   * objects, except that truncatedRows is forced to true. The result therefore equals the source
   * only when the source was already marked truncated. A null sheet throws NullPointerException on
   * the first field read.
   */
  public static BiffSheet copy(BiffSheet sheet) {
    return new BiffSheet(sheet.name,
        sheet.visibility,
        sheet.rows,
        sheet.rowIndices,
        sheet.totalRows,
        sheet.totalColumns,
        true,
        sheet.truncatedColumns,
        sheet.numericCells,
        sheet.cellStyles,
        sheet.columnWidthsPx,
        sheet.rowHeightsPx,
        sheet.defaultColumnWidthPx,
        sheet.defaultRowHeightPx,
        sheet.numberFitZoomPercent,
        sheet.mergedRanges,
        sheet.hiddenRows,
        sheet.hiddenColumns,
        sheet.frozenRows,
        sheet.frozenColumns,
        sheet.hasCachedFormulaValues,
        sheet.windowed,
        sheet.windowLoaded,
        sheet.firstRowIndex,
        sheet.nextRowOffset,
        sheet.incomplete,
        sheet.artwork);
  }

  /**
   * Compares all 27 fields: visibility and the primitives with ==, the rest with Objects.equals,
   * so two null values match and collections compare by content.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BiffSheet)) {
      return false;
    }
    BiffSheet sheet = (BiffSheet) other;
    return Objects.equals(this.name, sheet.name) && this.visibility == sheet.visibility && Objects.equals(this.rows, sheet.rows) && Objects.equals(this.rowIndices, sheet.rowIndices) && this.totalRows == sheet.totalRows && this.totalColumns == sheet.totalColumns && this.truncatedRows == sheet.truncatedRows && this.truncatedColumns == sheet.truncatedColumns && Objects.equals(this.numericCells, sheet.numericCells) && Objects.equals(this.cellStyles, sheet.cellStyles) && Objects.equals(this.columnWidthsPx, sheet.columnWidthsPx) && Objects.equals(this.rowHeightsPx, sheet.rowHeightsPx) && Objects.equals(this.defaultColumnWidthPx, sheet.defaultColumnWidthPx) && Objects.equals(this.defaultRowHeightPx, sheet.defaultRowHeightPx) && this.numberFitZoomPercent == sheet.numberFitZoomPercent && Objects.equals(this.mergedRanges, sheet.mergedRanges) && Objects.equals(this.hiddenRows, sheet.hiddenRows) && Objects.equals(this.hiddenColumns, sheet.hiddenColumns) && this.frozenRows == sheet.frozenRows && this.frozenColumns == sheet.frozenColumns && this.hasCachedFormulaValues == sheet.hasCachedFormulaValues && this.windowed == sheet.windowed && this.windowLoaded == sheet.windowLoaded && this.firstRowIndex == sheet.firstRowIndex && Objects.equals(this.nextRowOffset, sheet.nextRowOffset) && this.incomplete == sheet.incomplete && Objects.equals(this.artwork, sheet.artwork);
  }

  /**
   * Folds the fields in declaration order into one running int. It starts from name.hashCode() *
   * 31, then passes the running value and the multiplier 31 to helper methods for lists, maps,
   * sets, ints and booleans. name, visibility and artwork are dereferenced directly, so all three
   * must be non-null here.
   */
  @Override
  public final int hashCode() {
    int nameHash = this.name.hashCode() * 31;
    int visibilityHash = (nameHash + this.visibility.hashCode()) * 31;
    int rowsHash = ValueHelpers.combineListHash(visibilityHash, 31, this.rows);
    int indicesHash = ValueHelpers.combineListHash(rowsHash, 31, this.rowIndices);
    int totalRowsHash = StringUtils.combineIntHash(this.totalRows, indicesHash, 31);
    int totalColsHash = StringUtils.combineIntHash(this.totalColumns, totalRowsHash, 31);
    int truncatedRowsHash = HashMix.mixBoolean(totalColsHash, 31, this.truncatedRows);
    int truncatedColsHash = HashMix.mixBoolean(truncatedRowsHash, 31, this.truncatedColumns);
    int numericCellsHash = ValueHelpers.combineListHash(truncatedColsHash, 31, this.numericCells);
    int cellStylesHash = ValueHelpers.combineListHash(numericCellsHash, 31, this.cellStyles);
    int colWidthsHash = LayoutMath.combineMapHash(cellStylesHash, 31, this.columnWidthsPx);
    int rowHeightsHash = LayoutMath.combineMapHash(colWidthsHash, 31, this.rowHeightsPx);
    // The nullable Integers (both default sizes and, later, nextRowOffset) are handled inline:
    // each contributes its hash, or 0 when null, and the sum is then multiplied by 31, the same
    // step used for name and visibility.
    int defaultColWidthHash;
    if (this.defaultColumnWidthPx != null) {
      defaultColWidthHash = this.defaultColumnWidthPx.hashCode();
    } else {
      defaultColWidthHash = 0;
    }
    int withColWidth = (rowHeightsHash + defaultColWidthHash) * 31;
    int defaultRowHeightHash;
    if (this.defaultRowHeightPx != null) {
      defaultRowHeightHash = this.defaultRowHeightPx.hashCode();
    } else {
      defaultRowHeightHash = 0;
    }
    int withRowHeight = (withColWidth + defaultRowHeightHash) * 31;
    int zoomHash = StringUtils.combineIntHash(this.numberFitZoomPercent, withRowHeight, 31);
    int mergedHash = ValueHelpers.combineListHash(zoomHash, 31, this.mergedRanges);
    int hiddenRowsHash = ValueHelpers.combineSetHash(this.hiddenRows, mergedHash, 31);
    int hiddenColsHash = ValueHelpers.combineSetHash(this.hiddenColumns, hiddenRowsHash, 31);
    int frozenRowsHash = StringUtils.combineIntHash(this.frozenRows, hiddenColsHash, 31);
    int frozenColsHash = StringUtils.combineIntHash(this.frozenColumns, frozenRowsHash, 31);
    int cachedValuesHash = HashMix.mixBoolean(frozenColsHash, 31, this.hasCachedFormulaValues);
    int windowedHash = HashMix.mixBoolean(cachedValuesHash, 31, this.windowed);
    int windowLoadedHash = HashMix.mixBoolean(windowedHash, 31, this.windowLoaded);
    int firstRowIndexHash = StringUtils.combineIntHash(this.firstRowIndex, windowLoadedHash, 31);
    int nextRowOffsetHash;
    if (this.nextRowOffset != null) {
      nextRowOffsetHash = this.nextRowOffset.hashCode();
    } else {
      nextRowOffsetHash = 0;
    }
    int nextOffsetHash = (firstRowIndexHash + nextRowOffsetHash) * 31;
    int incompleteHash = HashMix.mixBoolean(nextOffsetHash, 31, this.incomplete);
    // artwork's hash is added last with no further multiply, so it is the final term of the chain.
    return this.artwork.hashCode() + incompleteHash;
  }

  /**
   * The output starts with the label Biff8Sheet, not the class name. The helper calls receive the
   * labels of the fields that follow, so moving a label there changes which field it precedes.
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Biff8Sheet(name=");
    sb.append(this.name);
    sb.append(", visibility=");
    sb.append(this.visibility);
    sb.append(", rows=");
    Strings.appendListPair(sb, this.rows, ", rowIndices=", this.rowIndices, ", totalRows=");
    StringHelper.appendIntStringIntVoid(sb, this.totalRows, ", totalColumns=", this.totalColumns, ", truncatedRows=");
    LayoutMath.appendBooleanPair(sb, this.truncatedRows, ", truncatedColumns=", this.truncatedColumns, ", numericCells=");
    Strings.appendListPair(sb, this.numericCells, ", cellStyles=", this.cellStyles, ", columnWidthsPx=");
    sb.append(this.columnWidthsPx);
    sb.append(", rowHeightsPx=");
    sb.append(this.rowHeightsPx);
    sb.append(", defaultColumnWidthPx=");
    Strings.appendIntegerPair(sb, this.defaultColumnWidthPx, ", defaultRowHeightPx=", this.defaultRowHeightPx, ", numberFitZoomPercent=");
    sb.append(this.numberFitZoomPercent);
    sb.append(", mergedRanges=");
    sb.append(this.mergedRanges);
    sb.append(", hiddenRows=");
    sb.append(this.hiddenRows);
    sb.append(", hiddenColumns=");
    sb.append(this.hiddenColumns);
    sb.append(", frozenRows=");
    StringHelper.appendIntStringIntVoid(sb, this.frozenRows, ", frozenColumns=", this.frozenColumns, ", hasCachedFormulaValues=");
    LayoutMath.appendBooleanPair(sb, this.hasCachedFormulaValues, ", windowed=", this.windowed, ", windowLoaded=");
    sb.append(this.windowLoaded);
    sb.append(", firstRowIndex=");
    sb.append(this.firstRowIndex);
    sb.append(", nextRowOffset=");
    sb.append(this.nextRowOffset);
    sb.append(", incomplete=");
    sb.append(this.incomplete);
    sb.append(", artwork=");
    sb.append(this.artwork);
    sb.append(")");
    return sb.toString();
  }
}
