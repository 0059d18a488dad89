/*
 * Holds one worksheet as a set of 52 public final fields covering cell text, formulas, styles,
 * layout sizes, filters, drawings and status flags. The short constructor fills most fields with
 * fixed values and forwards to the full constructor, which copy also ends in. copy builds a new
 * sheet that swaps in a chosen handful of fields, picked by bit masks whose bit positions follow
 * the full constructor's parameter order. The query methods read the row-by-column lists:
 * getCellText prefers rawValues over rows, getSheetRowIndex turns a list position into a worksheet
 * row number, and hasFormulas and hasFormattedCells stop at the first qualifying cell. equals,
 * hashCode and toString all walk the fields in declaration order, so a new field must be added to
 * each of them, to both constructors and to copy.
 */
package xlsx;

import buildersupport.BuilderSupport;
import flagsupport.FlagSupport;
import intsupport.IntSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import listsupport.ListSupport;
import mapsupport.MapSupport;
import setsupport.SetSupport;
import textsupport.TextSupport;

/**
 * Final, with only final fields, so a changed sheet is obtained through copy or a constructor
 * rather than by assigning to an existing instance.
 */
public final class XlsxSheet {
  public final String name;
  /**
   * Displayed text as one inner list of Strings per row, indexed by column; getCellText reads it
   * only when rawValues yields nothing for the cell.
   */
  public final List rows;
  /**
   * Worksheet row number for each position in rows, read as Integer by getSheetRowIndex; it may be
   * shorter than rows, and later positions then count on from its last entry.
   */
  public final List rowIndices;
  public final int totalRows;
  public final String worksheetPath;
  /**
   * Set to -1 by the short constructor and always carried over unchanged by copy.
   */
  public final int workbookSheetIndex;
  /**
   * Base row number that getSheetRowIndex adds the position to when rowIndices gives no answer.
   */
  public final int firstRowIndex;
  public final Integer nextRowOffset;
  public final Map columnWidthsPx;
  public final Map rowHeightsPx;
  public final Integer defaultColumnWidthPx;
  public final Integer defaultRowHeightPx;
  /**
   * The short constructor puts 100 here when bit 0x1000 of defaultsMask is set.
   */
  public final int numberFitZoomPercent;
  public final boolean truncatedColumns;
  /**
   * Formula text as lists of Strings, row by column; hasFormulas scans it.
   */
  public final List formulas;
  /**
   * Per-cell XlsxCellStyle entries, row by column, scanned by hasFormattedCells.
   */
  public final List cellStyles;
  public final List numericCells;
  public final Map hyperlinks;
  public final Map comments;
  public final List mergedRanges;
  public final Set hiddenRows;
  public final Set hiddenColumns;
  public final boolean date1904;
  public final int frozenRows;
  public final List pivotHeadings;
  public final int frozenColumns;
  public final CellRange autoFilterRange;
  public final List filterColumns;
  public final List sortConditions;
  public final List conditionalFormattingRanges;
  public final List conditionalFormattingRules;
  public final SheetProtection sheetProtection;
  public final List chartPaths;
  public final List chartPreviews;
  public final List imagePaths;
  public final List imagePreviews;
  public final List drawings;
  public final boolean artworkIncomplete;
  public final Map drawingTheme;
  public final Map drawingMarkers;
  public final Map formulaEvaluations;
  public final Set displayedFormulaEvaluations;
  public final boolean fullCalculationRequested;
  /**
   * Compared by reference in equals and hashed without a null test; the short constructor defaults
   * it to SheetState.Visible.
   */
  public final SheetState visibility;
  public final Map formulaNumberFormats;
  public final Map numberFormats;
  /**
   * Raw cell text in the same row-by-column shape as rows; any non-null entry wins over the
   * displayed text in getCellText.
   */
  public final List rawValues;
  public final boolean formulaEvaluationLimited;
  /**
   * copy sets this to true unless bit 0x10000 of moreKeepMask keeps the source sheet's value.
   */
  public final boolean recoveredValues;
  public final boolean tableStyleLimited;
  public final List tables;
  /**
   * The short constructor fills this with the same expression it uses for worksheetPath, so both
   * start equal there.
   */
  public final String sourceWorksheetPath;

  /**
   * Creates a sheet with defaults for the fields not given here; a set bit in
   * {@code defaultsMask} or {@code moreDefaultsMask} replaces the matching argument by its default.
   */
  public XlsxSheet(
      String name,
      List rows,
      ArrayList rowIndices,
      int totalRows,
      String worksheetPath,
      int firstRowIndex,
      Integer nextRowOffset,
      Map columnWidthsPx,
      Map rowHeightsPx,
      Integer defaultColumnWidthPx,
      Integer defaultRowHeightPx,
      int numberFitZoomPercent,
      boolean truncatedColumns,
      ArrayList cellStyles,
      ArrayList numericCells,
      List mergedRanges,
      Set hiddenRows,
      Set hiddenColumns,
      int frozenRows,
      int frozenColumns,
      List imagePreviews,
      List drawings,
      boolean artworkIncomplete,
      SheetState visibility,
      boolean recoveredValues,
      int defaultsMask,
      int moreDefaultsMask
  ) {
    // Bit n of defaultsMask stands for parameter n (counting from 0) of the full constructor, and
    // bit n of moreDefaultsMask for parameter 32 + n, so the bits follow the full parameter order,
    // not this one: firstRowIndex is the sixth argument here but its bit is 0x40, position 6,
    // because workbookSheetIndex sits at position 5 in the full list. name, rows and totalRows
    // have no tested bit and are always taken as given, and full-constructor parameters missing
    // here, such as formulas, hyperlinks and date1904, get fixed values whatever the masks hold.
    this(
        name,
        rows,
        (defaultsMask & 4) != 0 ? vd.v_2.g : rowIndices,
        totalRows,
        (defaultsMask & 0x10) != 0 ? "" : worksheetPath,
        -1,
        (defaultsMask & 0x40) != 0 ? 0 : firstRowIndex,
        (defaultsMask & 0x80) != 0 ? null : nextRowOffset,
        (defaultsMask & 0x100) != 0 ? vd.w_2.g : columnWidthsPx,
        (defaultsMask & 0x200) != 0 ? vd.w_2.g : rowHeightsPx,
        (defaultsMask & 0x400) != 0 ? null : defaultColumnWidthPx,
        (defaultsMask & 0x800) != 0 ? null : defaultRowHeightPx,
        (defaultsMask & 0x1000) != 0 ? 100 : numberFitZoomPercent,
        (defaultsMask & 0x2000) != 0 ? false : truncatedColumns,
        vd.v_2.g,
        (defaultsMask & 0x8000) != 0 ? vd.v_2.g : cellStyles,
        (defaultsMask & 0x10000) != 0 ? vd.v_2.g : numericCells,
        vd.w_2.g,
        vd.w_2.g,
        (defaultsMask & 0x80000) != 0 ? vd.v_2.g : mergedRanges,
        (defaultsMask & 0x100000) != 0 ? vd.x_2.g : hiddenRows,
        (defaultsMask & 0x200000) != 0 ? vd.x_2.g : hiddenColumns,
        false,
        (defaultsMask & 0x800000) != 0 ? 0 : frozenRows,
        vd.v_2.g,
        (defaultsMask & 0x2000000) != 0 ? 0 : frozenColumns,
        null,
        vd.v_2.g,
        vd.v_2.g,
        vd.v_2.g,
        vd.v_2.g,
        null,
        vd.v_2.g,
        vd.v_2.g,
        vd.v_2.g,
        (moreDefaultsMask & 8) != 0 ? vd.v_2.g : imagePreviews,
        (moreDefaultsMask & 0x10) != 0 ? vd.v_2.g : drawings,
        (moreDefaultsMask & 0x20) != 0 ? false : artworkIncomplete,
        vd.w_2.g,
        vd.w_2.g,
        vd.w_2.g,
        vd.x_2.g,
        false,
        (moreDefaultsMask & 0x800) != 0 ? SheetState.Visible : visibility,
        vd.w_2.g,
        vd.w_2.g,
        vd.v_2.g,
        false,
        (moreDefaultsMask & 0x10000) != 0 ? false : recoveredValues,
        false,
        vd.v_2.g,
        (defaultsMask & 0x10) != 0 ? "" : worksheetPath);
  }

  /**
   * Stores the references it is given without copying them, after calling le.k_2.g on 27 of the
   * arguments together with their names; reference arguments left out of those calls, such as
   * comments, tables, autoFilterRange and sheetProtection, go straight to their fields.
   */
  public XlsxSheet(
      String name,
      List rows,
      List rowIndices,
      int totalRows,
      String worksheetPath,
      int workbookSheetIndex,
      int firstRowIndex,
      Integer nextRowOffset,
      Map columnWidthsPx,
      Map rowHeightsPx,
      Integer defaultColumnWidthPx,
      Integer defaultRowHeightPx,
      int numberFitZoomPercent,
      boolean truncatedColumns,
      List formulas,
      List cellStyles,
      List numericCells,
      Map hyperlinks,
      Map comments,
      List mergedRanges,
      Set hiddenRows,
      Set hiddenColumns,
      boolean date1904,
      int frozenRows,
      List pivotHeadings,
      int frozenColumns,
      CellRange autoFilterRange,
      List filterColumns,
      List sortConditions,
      List conditionalFormattingRanges,
      List conditionalFormattingRules,
      SheetProtection sheetProtection,
      List chartPaths,
      List chartPreviews,
      List imagePaths,
      List imagePreviews,
      List drawings,
      boolean artworkIncomplete,
      Map drawingTheme,
      Map drawingMarkers,
      Map formulaEvaluations,
      Set displayedFormulaEvaluations,
      boolean fullCalculationRequested,
      SheetState visibility,
      Map formulaNumberFormats,
      Map numberFormats,
      List rawValues,
      boolean formulaEvaluationLimited,
      boolean recoveredValues,
      boolean tableStyleLimited,
      List tables,
      String sourceWorksheetPath
  ) {
    le.k_2.g(name, "name");
    le.k_2.g(rows, "rows");
    le.k_2.g(rowIndices, "rowIndices");
    le.k_2.g(worksheetPath, "worksheetPath");
    le.k_2.g(columnWidthsPx, "columnWidthsPx");
    le.k_2.g(rowHeightsPx, "rowHeightsPx");
    le.k_2.g(formulas, "formulas");
    le.k_2.g(cellStyles, "cellStyles");
    le.k_2.g(numericCells, "numericCells");
    le.k_2.g(hyperlinks, "hyperlinks");
    le.k_2.g(mergedRanges, "mergedRanges");
    le.k_2.g(hiddenRows, "hiddenRows");
    le.k_2.g(hiddenColumns, "hiddenColumns");
    le.k_2.g(filterColumns, "filterColumns");
    le.k_2.g(sortConditions, "sortConditions");
    le.k_2.g(conditionalFormattingRanges, "conditionalFormattingRanges");
    le.k_2.g(conditionalFormattingRules, "conditionalFormattingRules");
    le.k_2.g(chartPaths, "chartPaths");
    le.k_2.g(imagePreviews, "imagePreviews");
    le.k_2.g(drawings, "drawings");
    le.k_2.g(drawingTheme, "drawingTheme");
    le.k_2.g(drawingMarkers, "drawingMarkers");
    le.k_2.g(visibility, "visibility");
    le.k_2.g(formulaNumberFormats, "formulaNumberFormats");
    le.k_2.g(numberFormats, "numberFormats");
    le.k_2.g(rawValues, "rawValues");
    le.k_2.g(sourceWorksheetPath, "sourceWorksheetPath");

    // Fields are assigned in declaration order, the same order the mask bits of the short
    // constructor and copy count through.
    this.name = name;
    this.rows = rows;
    this.rowIndices = rowIndices;
    this.totalRows = totalRows;
    this.worksheetPath = worksheetPath;
    this.workbookSheetIndex = workbookSheetIndex;
    this.firstRowIndex = firstRowIndex;
    this.nextRowOffset = nextRowOffset;
    this.columnWidthsPx = columnWidthsPx;
    this.rowHeightsPx = rowHeightsPx;
    this.defaultColumnWidthPx = defaultColumnWidthPx;
    this.defaultRowHeightPx = defaultRowHeightPx;
    this.numberFitZoomPercent = numberFitZoomPercent;
    this.truncatedColumns = truncatedColumns;
    this.formulas = formulas;
    this.cellStyles = cellStyles;
    this.numericCells = numericCells;
    this.hyperlinks = hyperlinks;
    this.comments = comments;
    this.mergedRanges = mergedRanges;
    this.hiddenRows = hiddenRows;
    this.hiddenColumns = hiddenColumns;
    this.date1904 = date1904;
    this.frozenRows = frozenRows;
    this.pivotHeadings = pivotHeadings;
    this.frozenColumns = frozenColumns;
    this.autoFilterRange = autoFilterRange;
    this.filterColumns = filterColumns;
    this.sortConditions = sortConditions;
    this.conditionalFormattingRanges = conditionalFormattingRanges;
    this.conditionalFormattingRules = conditionalFormattingRules;
    this.sheetProtection = sheetProtection;
    this.chartPaths = chartPaths;
    this.chartPreviews = chartPreviews;
    this.imagePaths = imagePaths;
    this.imagePreviews = imagePreviews;
    this.drawings = drawings;
    this.artworkIncomplete = artworkIncomplete;
    this.drawingTheme = drawingTheme;
    this.drawingMarkers = drawingMarkers;
    this.formulaEvaluations = formulaEvaluations;
    this.displayedFormulaEvaluations = displayedFormulaEvaluations;
    this.fullCalculationRequested = fullCalculationRequested;
    this.visibility = visibility;
    this.formulaNumberFormats = formulaNumberFormats;
    this.numberFormats = numberFormats;
    this.rawValues = rawValues;
    this.formulaEvaluationLimited = formulaEvaluationLimited;
    this.recoveredValues = recoveredValues;
    this.tableStyleLimited = tableStyleLimited;
    this.tables = tables;
    this.sourceWorksheetPath = sourceWorksheetPath;
  }

  /**
   * Copies a sheet; a set bit in {@code keepMask} or {@code moreKeepMask} keeps the sheet's own value,
   * a clear bit takes the given argument (an empty worksheet path, or true for recovered values).
   */
  public static XlsxSheet copy(
      XlsxSheet sheet,
      ArrayList rows,
      ArrayList rowIndices,
      int totalRows,
      Integer nextRowOffset,
      List formulas,
      List cellStyles,
      List numericCells,
      List chartPreviews,
      List rawValues,
      int keepMask,
      int moreKeepMask
  ) {
    // Bit positions match the full constructor's parameter order, as in the short constructor: 2
    // is rows (position 1), 0x4000 is formulas (position 14), and 2 in moreKeepMask is
    // chartPreviews (position 33). Fields without a tested bit always come from sheet, so only
    // rows, rowIndices, totalRows, worksheetPath, nextRowOffset, formulas, cellStyles,
    // numericCells, chartPreviews, rawValues and recoveredValues can differ from the source.
    String name = sheet.name;
    List newRows;
    if ((keepMask & 2) != 0) {
      newRows = sheet.rows;
    } else {
      newRows = rows;
    }
    List newRowIndices;
    if ((keepMask & 4) != 0) {
      newRowIndices = sheet.rowIndices;
    } else {
      newRowIndices = rowIndices;
    }
    int newTotalRows = (keepMask & 8) != 0 ? sheet.totalRows : totalRows;
    String worksheetPath;
    if ((keepMask & 0x10) != 0) {
      worksheetPath = sheet.worksheetPath;
    } else {
      // With bit 0x10 clear the path becomes the empty string rather than an argument, while
      // sourceWorksheetPath below still comes from sheet, so the two paths can then differ.
      worksheetPath = "";
    }
    // workbookSheetIndex and firstRowIndex are always kept, so getSheetRowIndex's fallback base
    // stays that of the source sheet even when rows and rowIndices are replaced.
    int workbookSheetIndex = sheet.workbookSheetIndex;
    int firstRowIndex = sheet.firstRowIndex;
    Integer newNextRowOffset = (keepMask & 0x80) != 0 ? sheet.nextRowOffset : nextRowOffset;
    Map columnWidthsPx = sheet.columnWidthsPx;
    Map rowHeightsPx = sheet.rowHeightsPx;
    Integer defaultColumnWidthPx = sheet.defaultColumnWidthPx;
    Integer defaultRowHeightPx = sheet.defaultRowHeightPx;
    int numberFitZoomPercent = sheet.numberFitZoomPercent;
    boolean truncatedColumns = sheet.truncatedColumns;
    List newFormulas;
    if ((keepMask & 0x4000) != 0) {
      newFormulas = sheet.formulas;
    } else {
      newFormulas = formulas;
    }
    List newCellStyles;
    if ((keepMask & 0x8000) != 0) {
      newCellStyles = sheet.cellStyles;
    } else {
      newCellStyles = cellStyles;
    }
    List newNumericCells;
    if ((keepMask & 0x10000) != 0) {
      newNumericCells = sheet.numericCells;
    } else {
      newNumericCells = numericCells;
    }
    Map hyperlinks = sheet.hyperlinks;
    Map comments = sheet.comments;
    List mergedRanges = sheet.mergedRanges;
    Set hiddenRows = sheet.hiddenRows;
    Set hiddenColumns = sheet.hiddenColumns;
    boolean date1904 = sheet.date1904;
    int frozenRows = sheet.frozenRows;
    List pivotHeadings = sheet.pivotHeadings;
    int frozenColumns = sheet.frozenColumns;
    CellRange autoFilterRange = sheet.autoFilterRange;
    List filterColumns = sheet.filterColumns;
    List sortConditions = sheet.sortConditions;
    List conditionalFormattingRanges = sheet.conditionalFormattingRanges;
    List conditionalFormattingRules = sheet.conditionalFormattingRules;
    SheetProtection sheetProtection = sheet.sheetProtection;
    List chartPaths = sheet.chartPaths;
    List newChartPreviews;
    if ((moreKeepMask & 2) != 0) {
      newChartPreviews = sheet.chartPreviews;
    } else {
      newChartPreviews = chartPreviews;
    }
    List imagePaths = sheet.imagePaths;
    List imagePreviews = sheet.imagePreviews;
    List drawings = sheet.drawings;
    boolean artworkIncomplete = sheet.artworkIncomplete;
    Map drawingTheme = sheet.drawingTheme;
    Map drawingMarkers = sheet.drawingMarkers;
    Map formulaEvaluations = sheet.formulaEvaluations;
    Set displayedFormulaEvaluations = sheet.displayedFormulaEvaluations;
    boolean fullCalculationRequested = sheet.fullCalculationRequested;
    SheetState visibility = sheet.visibility;
    Map formulaNumberFormats = sheet.formulaNumberFormats;
    Map numberFormats = sheet.numberFormats;
    List newRawValues;
    if ((moreKeepMask & 0x4000) != 0) {
      newRawValues = sheet.rawValues;
    } else {
      newRawValues = rawValues;
    }
    boolean formulaEvaluationLimited = sheet.formulaEvaluationLimited;
    // Only bit 0x10000 of moreKeepMask keeps the source flag; with it clear the copy is marked as
    // holding recovered values.
    boolean recoveredValues = (moreKeepMask & 0x10000) != 0 ? sheet.recoveredValues : true;
    boolean tableStyleLimited = sheet.tableStyleLimited;
    List tables = sheet.tables;
    String sourceWorksheetPath = sheet.sourceWorksheetPath;
    // These 34 le.k_2.g calls cover the chosen values and, unlike the full constructor's, also
    // comments, pivotHeadings, chartPreviews, imagePaths, formulaEvaluations,
    // displayedFormulaEvaluations and tables; nextRowOffset, the two default sizes,
    // autoFilterRange and sheetProtection are not among them.
    le.k_2.g(name, "name");
    le.k_2.g(newRows, "rows");
    le.k_2.g(newRowIndices, "rowIndices");
    le.k_2.g(worksheetPath, "worksheetPath");
    le.k_2.g(columnWidthsPx, "columnWidthsPx");
    le.k_2.g(rowHeightsPx, "rowHeightsPx");
    le.k_2.g(newFormulas, "formulas");
    le.k_2.g(newCellStyles, "cellStyles");
    le.k_2.g(newNumericCells, "numericCells");
    le.k_2.g(hyperlinks, "hyperlinks");
    le.k_2.g(comments, "comments");
    le.k_2.g(mergedRanges, "mergedRanges");
    le.k_2.g(hiddenRows, "hiddenRows");
    le.k_2.g(hiddenColumns, "hiddenColumns");
    le.k_2.g(pivotHeadings, "pivotHeadings");
    le.k_2.g(filterColumns, "filterColumns");
    le.k_2.g(sortConditions, "sortConditions");
    le.k_2.g(conditionalFormattingRanges, "conditionalFormattingRanges");
    le.k_2.g(conditionalFormattingRules, "conditionalFormattingRules");
    le.k_2.g(chartPaths, "chartPaths");
    le.k_2.g(newChartPreviews, "chartPreviews");
    le.k_2.g(imagePaths, "imagePaths");
    le.k_2.g(imagePreviews, "imagePreviews");
    le.k_2.g(drawings, "drawings");
    le.k_2.g(drawingTheme, "drawingTheme");
    le.k_2.g(drawingMarkers, "drawingMarkers");
    le.k_2.g(formulaEvaluations, "formulaEvaluations");
    le.k_2.g(displayedFormulaEvaluations, "displayedFormulaEvaluations");
    le.k_2.g(visibility, "visibility");
    le.k_2.g(formulaNumberFormats, "formulaNumberFormats");
    le.k_2.g(numberFormats, "numberFormats");
    le.k_2.g(newRawValues, "rawValues");
    le.k_2.g(tables, "tables");
    le.k_2.g(sourceWorksheetPath, "sourceWorksheetPath");
    // The full constructor then makes its own le.k_2.g calls on these same values before storing
    // them.
    return new XlsxSheet(name, newRows, newRowIndices, newTotalRows, worksheetPath, workbookSheetIndex,
        firstRowIndex, newNextRowOffset, columnWidthsPx, rowHeightsPx, defaultColumnWidthPx, defaultRowHeightPx,
        numberFitZoomPercent, truncatedColumns, newFormulas, newCellStyles, newNumericCells, hyperlinks, comments,
        mergedRanges, hiddenRows, hiddenColumns, date1904, frozenRows, pivotHeadings, frozenColumns,
        autoFilterRange, filterColumns, sortConditions, conditionalFormattingRanges, conditionalFormattingRules,
        sheetProtection, chartPaths, newChartPreviews, imagePaths, imagePreviews, drawings, artworkIncomplete,
        drawingTheme, drawingMarkers, formulaEvaluations, displayedFormulaEvaluations, fullCalculationRequested,
        visibility, formulaNumberFormats, numberFormats, newRawValues, formulaEvaluationLimited, recoveredValues,
        tableStyleLimited, tables, sourceWorksheetPath);
  }

  public final int getFirstRowIndex() {
    return this.firstRowIndex;
  }

  /** Returns the raw value of a cell if there is one, else its displayed text, else an empty string. */
  public final String getCellText(int rowIndex, int columnIndex) {
    // rawValues is looked up by row and then by column; a null result at either step falls through
    // to the displayed rows.
    List values = (List) vd.o_2.v0(rowIndex, this.rawValues);
    String value = values != null ? (String) vd.o_2.v0(columnIndex, values) : null;
    // A non-null raw value is returned even when it is an empty string, so it hides any displayed
    // text for that cell.
    if (value != null) {
      return value;
    }

    // Same two-step lookup on rows, used only when rawValues had nothing for the cell.
    List displayedRow = (List) vd.o_2.v0(rowIndex, this.rows);
    String displayedValue = displayedRow != null ? (String) vd.o_2.v0(columnIndex, displayedRow) : null;
    // Callers always get a non-null String: a cell missing from both lists reads as "".
    return displayedValue == null ? "" : displayedValue;
  }

  public final List getCellStyles() {
    return this.cellStyles;
  }

  public final List getChartPaths() {
    return this.chartPaths;
  }

  public final Map getDrawingTheme() {
    return this.drawingTheme;
  }

  public final List getFormulas() {
    return this.formulas;
  }

  public final int getFrozenRows() {
    return this.frozenRows;
  }

  /** Whether any cell holds a formula that is not blank. */
  public final boolean hasFormulas() {
    // An empty outer list returns false at once; otherwise rows are walked in order and the first
    // formula that is non-null and fails te.n_2.P0 ends the scan with true.
    List formulas = this.formulas;
    if (formulas != null && formulas.isEmpty()) {
      return false;
    }
    // The casts to List<List> and List<String> are unchecked, so an element of another type fails
    // inside the loop rather than here.
    for (List row : (List<List>) formulas) {
      if (row != null && row.isEmpty()) {
        continue;
      }
      for (String formula : (List<String>) row) {
        // Null entries are passed over, so a row holding only nulls counts as having no formula.
        if (formula != null && !te.n_2.P0(formula)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Whether any cell style carries formatting. */
  public final boolean hasFormattedCells() {
    List cellStyles = this.cellStyles;
    if (cellStyles != null && cellStyles.isEmpty()) {
      return false;
    }
    // This is the same scan as hasFormulas: it stops at the first styled cell and skips empty rows
    // and null styles. Elements must be XlsxCellStyle or the loop throws ClassCastException.
    for (List row : (List<List>) cellStyles) {
      if (row != null && row.isEmpty()) {
        continue;
      }
      for (XlsxCellStyle style : (List<XlsxCellStyle>) row) {
        // style.hasNonDefault decides per cell; when no cell passes, the whole list is scanned
        // before false is returned.
        if (style != null && style.hasNonDefault()) {
          return true;
        }
      }
    }
    return false;
  }

  public final Set getHiddenRows() {
    return this.hiddenRows;
  }

  public final boolean getRecoveredValues() {
    return this.recoveredValues;
  }

  public final Map getRowHeightsPx() {
    return this.rowHeightsPx;
  }

  /**
   * Maps a position in {@link #rows} to its row index in the worksheet; positions past the known
   * indices continue from the last one, and without indices the first row index is the base.
   */
  public final int getSheetRowIndex(int position) {
    List rowIndices = this.rowIndices;
    // The element is cast to Integer, so rowIndices must hold Integer values; a non-null result is
    // returned as the row number directly.
    Number number = (Integer) vd.o_2.v0(position, rowIndices);
    if (number != null) {
      return number.intValue();
    }
    // Only a non-empty list at or past its size reaches this branch; a null lookup for a smaller
    // position drops to the base case below instead.
    if (!rowIndices.isEmpty() && position >= rowIndices.size()) {
      // Worked example: three indices, position 5 and a vd.o_2.C0 result of 9 give 5 - (3 - 1) + 9
      // = 12, so positions 3, 4 and 5 map to 10, 11 and 12, one after another.
      int lastIndex = ((Number) vd.o_2.C0(rowIndices)).intValue();
      return position - (rowIndices.size() - 1) + lastIndex;
    }
    // With no indices, positions run on from firstRowIndex: a base of 4 and position 2 give 6.
    return this.firstRowIndex + position;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity skips the 52 field comparisons.
    if (this == other) {
      return true;
    }
    // instanceof also rejects null, and since the class is final no subclass instance can reach
    // the comparisons.
    if (!(other instanceof XlsxSheet)) {
      return false;
    }
    XlsxSheet sheet = (XlsxSheet) other;
    // Reference fields go through le.k_2.c, while int and boolean fields and visibility use !=;
    // the first difference returns false, and the fields are tested in declaration order, as in
    // hashCode and toString.
    if (!le.k_2.c(name, sheet.name)) {
      return false;
    }
    if (!le.k_2.c(rows, sheet.rows)) {
      return false;
    }
    if (!le.k_2.c(rowIndices, sheet.rowIndices)) {
      return false;
    }
    if (totalRows != sheet.totalRows) {
      return false;
    }
    if (!le.k_2.c(worksheetPath, sheet.worksheetPath)) {
      return false;
    }
    if (workbookSheetIndex != sheet.workbookSheetIndex) {
      return false;
    }
    if (firstRowIndex != sheet.firstRowIndex) {
      return false;
    }
    if (!le.k_2.c(nextRowOffset, sheet.nextRowOffset)) {
      return false;
    }
    if (!le.k_2.c(columnWidthsPx, sheet.columnWidthsPx)) {
      return false;
    }
    if (!le.k_2.c(rowHeightsPx, sheet.rowHeightsPx)) {
      return false;
    }
    if (!le.k_2.c(defaultColumnWidthPx, sheet.defaultColumnWidthPx)) {
      return false;
    }
    if (!le.k_2.c(defaultRowHeightPx, sheet.defaultRowHeightPx)) {
      return false;
    }
    if (numberFitZoomPercent != sheet.numberFitZoomPercent) {
      return false;
    }
    if (truncatedColumns != sheet.truncatedColumns) {
      return false;
    }
    if (!le.k_2.c(formulas, sheet.formulas)) {
      return false;
    }
    if (!le.k_2.c(cellStyles, sheet.cellStyles)) {
      return false;
    }
    if (!le.k_2.c(numericCells, sheet.numericCells)) {
      return false;
    }
    if (!le.k_2.c(hyperlinks, sheet.hyperlinks)) {
      return false;
    }
    if (!le.k_2.c(comments, sheet.comments)) {
      return false;
    }
    if (!le.k_2.c(mergedRanges, sheet.mergedRanges)) {
      return false;
    }
    if (!le.k_2.c(hiddenRows, sheet.hiddenRows)) {
      return false;
    }
    if (!le.k_2.c(hiddenColumns, sheet.hiddenColumns)) {
      return false;
    }
    if (date1904 != sheet.date1904) {
      return false;
    }
    if (frozenRows != sheet.frozenRows) {
      return false;
    }
    if (!le.k_2.c(pivotHeadings, sheet.pivotHeadings)) {
      return false;
    }
    if (frozenColumns != sheet.frozenColumns) {
      return false;
    }
    if (!le.k_2.c(autoFilterRange, sheet.autoFilterRange)) {
      return false;
    }
    if (!le.k_2.c(filterColumns, sheet.filterColumns)) {
      return false;
    }
    if (!le.k_2.c(sortConditions, sheet.sortConditions)) {
      return false;
    }
    if (!le.k_2.c(conditionalFormattingRanges, sheet.conditionalFormattingRanges)) {
      return false;
    }
    if (!le.k_2.c(conditionalFormattingRules, sheet.conditionalFormattingRules)) {
      return false;
    }
    if (!le.k_2.c(sheetProtection, sheet.sheetProtection)) {
      return false;
    }
    if (!le.k_2.c(chartPaths, sheet.chartPaths)) {
      return false;
    }
    if (!le.k_2.c(chartPreviews, sheet.chartPreviews)) {
      return false;
    }
    if (!le.k_2.c(imagePaths, sheet.imagePaths)) {
      return false;
    }
    if (!le.k_2.c(imagePreviews, sheet.imagePreviews)) {
      return false;
    }
    if (!le.k_2.c(drawings, sheet.drawings)) {
      return false;
    }
    if (artworkIncomplete != sheet.artworkIncomplete) {
      return false;
    }
    if (!le.k_2.c(drawingTheme, sheet.drawingTheme)) {
      return false;
    }
    if (!le.k_2.c(drawingMarkers, sheet.drawingMarkers)) {
      return false;
    }
    if (!le.k_2.c(formulaEvaluations, sheet.formulaEvaluations)) {
      return false;
    }
    if (!le.k_2.c(displayedFormulaEvaluations, sheet.displayedFormulaEvaluations)) {
      return false;
    }
    if (fullCalculationRequested != sheet.fullCalculationRequested) {
      return false;
    }
    if (visibility != sheet.visibility) {
      return false;
    }
    if (!le.k_2.c(formulaNumberFormats, sheet.formulaNumberFormats)) {
      return false;
    }
    if (!le.k_2.c(numberFormats, sheet.numberFormats)) {
      return false;
    }
    if (!le.k_2.c(rawValues, sheet.rawValues)) {
      return false;
    }
    if (formulaEvaluationLimited != sheet.formulaEvaluationLimited) {
      return false;
    }
    if (recoveredValues != sheet.recoveredValues) {
      return false;
    }
    if (tableStyleLimited != sheet.tableStyleLimited) {
      return false;
    }
    if (!le.k_2.c(tables, sheet.tables)) {
      return false;
    }
    if (!le.k_2.c(sourceWorksheetPath, sheet.sourceWorksheetPath)) {
      return false;
    }
    // Reached only when every one of the 52 fields matched.
    return true;
  }

  @Override
  public final int hashCode() {
    // Builds a 31-based hash over all fields in declaration order, starting from name.hashCode() *
    // 31.
    int result = ListSupport.hashStep(ListSupport.hashStep(name.hashCode() * 31, 31, rows), 31, rowIndices);
    // IntSupport and SetSupport take the value first and the running result second (value, result,
    // 31), while ListSupport, TextSupport, MapSupport and FlagSupport take the result first
    // (result, 31, value); each step has to keep its helper's argument order.
    result = TextSupport.hashStep(IntSupport.hashStep(totalRows, result, 31), 31, worksheetPath);
    result = IntSupport.hashStep(workbookSheetIndex, result, 31);
    result = IntSupport.hashStep(firstRowIndex, result, 31);
    // The nullable Integer, CellRange and SheetProtection fields each add 0 when null.
    Integer nextRowOffset = this.nextRowOffset;
    // Nullable fields are folded inline as (result + hash) * 31 rather than through a helper, here
    // nextRowOffset before the two map steps.
    result = MapSupport.hashStep(MapSupport.hashStep(
        (result + (nextRowOffset == null ? 0 : nextRowOffset.hashCode())) * 31, 31, columnWidthsPx), 31,
        rowHeightsPx);
    Integer defaultColumnWidthPx = this.defaultColumnWidthPx;
    result = (result + (defaultColumnWidthPx == null ? 0 : defaultColumnWidthPx.hashCode())) * 31;
    Integer defaultRowHeightPx = this.defaultRowHeightPx;
    result = (result + (defaultRowHeightPx == null ? 0 : defaultRowHeightPx.hashCode())) * 31;
    // This nest folds numberFitZoomPercent through mergedRanges from the innermost call outward,
    // so the innermost call handles the earliest field in declaration order.
    result = ListSupport.hashStep(MapSupport.hashStep(MapSupport.hashStep(ListSupport.hashStep(
        ListSupport.hashStep(ListSupport.hashStep(FlagSupport.hashStep(
            IntSupport.hashStep(numberFitZoomPercent, result, 31), 31, truncatedColumns), 31, formulas), 31,
            cellStyles), 31, numericCells), 31, hyperlinks), 31, comments), 31, mergedRanges);
    result = SetSupport.hashStep(hiddenRows, result, 31);
    result = FlagSupport.hashStep(SetSupport.hashStep(hiddenColumns, result, 31), 31, date1904);
    result = ListSupport.hashStep(IntSupport.hashStep(frozenRows, result, 31), 31, pivotHeadings);
    result = IntSupport.hashStep(frozenColumns, result, 31);
    CellRange autoFilterRange = this.autoFilterRange;
    result = ListSupport.hashStep(ListSupport.hashStep(ListSupport.hashStep(ListSupport.hashStep(
        (result + (autoFilterRange == null ? 0 : autoFilterRange.hashCode())) * 31, 31, filterColumns), 31,
        sortConditions), 31, conditionalFormattingRanges), 31, conditionalFormattingRules);
    SheetProtection sheetProtection = this.sheetProtection;
    // Same inside-out reading: sheetProtection is folded first, then chartPaths through drawings,
    // artworkIncomplete, the two drawing maps and finally formulaEvaluations.
    result = MapSupport.hashStep(MapSupport.hashStep(MapSupport.hashStep(FlagSupport.hashStep(
        ListSupport.hashStep(ListSupport.hashStep(ListSupport.hashStep(ListSupport.hashStep(ListSupport.hashStep(
            (result + (sheetProtection != null ? sheetProtection.hashCode() : 0)) * 31, 31, chartPaths), 31,
            chartPreviews), 31, imagePaths), 31, imagePreviews), 31, drawings), 31, artworkIncomplete), 31,
        drawingTheme), 31, drawingMarkers), 31, formulaEvaluations);
    result = FlagSupport.hashStep(SetSupport.hashStep(displayedFormulaEvaluations, result, 31), 31,
        fullCalculationRequested);
    // visibility is folded as visibility.hashCode() + result before the multiply, the operands
    // reversed from the other inline steps, which gives the same sum.
    result = ListSupport.hashStep(FlagSupport.hashStep(FlagSupport.hashStep(FlagSupport.hashStep(
        ListSupport.hashStep(MapSupport.hashStep(MapSupport.hashStep((visibility.hashCode() + result) * 31, 31,
            formulaNumberFormats), 31, numberFormats), 31, rawValues), 31, formulaEvaluationLimited), 31,
        recoveredValues), 31, tableStyleLimited), 31, tables);
    // sourceWorksheetPath's hash is added last without a further multiply by 31; name, visibility
    // and this path are the only fields whose hashCode is called directly without a null test.
    return sourceWorksheetPath.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Prints every field as label=value in declaration order inside "XlsxSheet(" and ")"; the last
    // label argument of each helper call names the field whose value the next line appends.
    StringBuilder builder = ListSupport.startBuilder("XlsxSheet(name=", name, ", rows=", rows, ", rowIndices=");
    builder.append(rowIndices);
    builder.append(", totalRows=");
    builder.append(totalRows);
    builder.append(", worksheetPath=");
    // Unlike the other helpers, this one takes the number and text first and the builder last.
    MapSupport.appendTextAndNumber(workbookSheetIndex, worksheetPath, ", workbookSheetIndex=", ", firstRowIndex=",
        builder);
    builder.append(firstRowIndex);
    builder.append(", nextRowOffset=");
    builder.append(nextRowOffset);
    builder.append(", columnWidthsPx=");
    builder.append(columnWidthsPx);
    builder.append(", rowHeightsPx=");
    builder.append(rowHeightsPx);
    builder.append(", defaultColumnWidthPx=");
    // Passes both nullable default sizes as Integer values, ending with the label for
    // numberFitZoomPercent that the next call prints with its value.
    BuilderSupport.appendIntegers(builder, defaultColumnWidthPx, ", defaultRowHeightPx=", defaultRowHeightPx,
        ", numberFitZoomPercent=");
    FlagSupport.appendNumberAndFlag(builder, numberFitZoomPercent, ", truncatedColumns=", truncatedColumns,
        ", formulas=");
    BuilderSupport.appendValues(builder, formulas, ", cellStyles=", cellStyles, ", numericCells=");
    builder.append(numericCells);
    builder.append(", hyperlinks=");
    builder.append(hyperlinks);
    builder.append(", comments=");
    builder.append(comments);
    builder.append(", mergedRanges=");
    builder.append(mergedRanges);
    builder.append(", hiddenRows=");
    builder.append(hiddenRows);
    builder.append(", hiddenColumns=");
    builder.append(hiddenColumns);
    builder.append(", date1904=");
    builder.append(date1904);
    builder.append(", frozenRows=");
    builder.append(frozenRows);
    builder.append(", pivotHeadings=");
    builder.append(pivotHeadings);
    builder.append(", frozenColumns=");
    builder.append(frozenColumns);
    builder.append(", autoFilterRange=");
    builder.append(autoFilterRange);
    builder.append(", filterColumns=");
    builder.append(filterColumns);
    builder.append(", sortConditions=");
    BuilderSupport.appendValues(builder, sortConditions, ", conditionalFormattingRanges=",
        conditionalFormattingRanges, ", conditionalFormattingRules=");
    builder.append(conditionalFormattingRules);
    builder.append(", sheetProtection=");
    builder.append(sheetProtection);
    builder.append(", chartPaths=");
    BuilderSupport.appendValues(builder, chartPaths, ", chartPreviews=", chartPreviews, ", imagePaths=");
    BuilderSupport.appendValues(builder, imagePaths, ", imagePreviews=", imagePreviews, ", drawings=");
    builder.append(drawings);
    builder.append(", artworkIncomplete=");
    builder.append(artworkIncomplete);
    builder.append(", drawingTheme=");
    builder.append(drawingTheme);
    builder.append(", drawingMarkers=");
    builder.append(drawingMarkers);
    builder.append(", formulaEvaluations=");
    builder.append(formulaEvaluations);
    builder.append(", displayedFormulaEvaluations=");
    builder.append(displayedFormulaEvaluations);
    builder.append(", fullCalculationRequested=");
    builder.append(fullCalculationRequested);
    builder.append(", visibility=");
    builder.append(visibility);
    builder.append(", formulaNumberFormats=");
    builder.append(formulaNumberFormats);
    builder.append(", numberFormats=");
    builder.append(numberFormats);
    builder.append(", rawValues=");
    builder.append(rawValues);
    builder.append(", formulaEvaluationLimited=");
    builder.append(formulaEvaluationLimited);
    builder.append(", recoveredValues=");
    // The call ends with the tables label, whose value is appended next, followed by
    // sourceWorksheetPath and the closing parenthesis.
    SetSupport.appendFlags(builder, recoveredValues, ", tableStyleLimited=", tableStyleLimited, ", tables=");
    return builder.append(tables).append(", sourceWorksheetPath=").append(sourceWorksheetPath).append(")")
        .toString();
  }
}
