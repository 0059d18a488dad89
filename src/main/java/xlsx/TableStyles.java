/*
 * Works out how an Excel table style colours one cell: a cell outside the table range, or in a
 * table whose style has no accent entry, keeps its style unchanged. Otherwise the accent colour
 * comes from the theme when it is six hex digits, or from a fallback table, and header, total and
 * banded rows get fill, text colour, bold and border values that the existing style has not
 * already set.
 */
package xlsx;

import app.ledger.SqlActionFunction;
import java.util.Locale;
import java.util.Map;
import text.ReadPatterns;

/** Applies defined Excel table styles to cell previews. */
public final class TableStyles {
  /**
   * Only these style names get any treatment; any other table style falls through with the cell
   * style untouched.
   */
  public static final Map<String, String> tableStyleAccents =
      ld.b0_2.A0(
          new kotlin.Pair("TableStyleMedium2", "accent1"),
          new kotlin.Pair("TableStyleMedium4", "accent3"),
          new kotlin.Pair("TableStyleMedium9", "accent1"));

  public static final Map<String, String> accentColors =
      ld.b0_2.A0(
          new kotlin.Pair("accent1", "4F81BD"),
          new kotlin.Pair("accent3", "9BBB59"));

  public static XlsxCellStyle applyTableStyle(
      TableInfo table, int row, int col, XlsxCellStyle style, Map<String, String> theme) {
    ae.l_2.g(table, "table");
    ae.l_2.g(theme, "theme");
    XlsxCellRange range = table.range;
    CellAddress start = range.start;
    if (!range.contains(row, col)) return style;

    String accent = tableStyleAccents.get(table.style);
    if (accent == null) return style;

    String rawThemeColor = theme.get(accent);
    // A theme value that is not exactly six hex digits is discarded, so a malformed theme entry
    // falls back to the built-in accent colour.
    String themeColor = rawThemeColor != null
        ? (ReadPatterns.matches("[0-9A-Fa-f]{6}", "compile(...)", rawThemeColor) ? rawThemeColor : null)
        : null;
    if (themeColor == null) themeColor = (String) ld.b0_2.y0(accent, accentColors);

    // When the colour matches the built-in accent the band is a fixed light tint; otherwise it is
    // built from indices 0 to 2 of themeColor through SqlActionFunction and upper-cased.
    String band = ie.t_2.I0(themeColor, accentColors.get(accent), true)
        ? (accent.equals("accent3") ? "EBF1DE" : "DCE6F1")
        : ld.o_2.h1(new kotlin.ranges.IntRange(0, 2), "", null, null, new SqlActionFunction(themeColor, 9), 30).toUpperCase(Locale.ROOT);

    boolean headerRow = table.hasHeaders && row == start.row;
    boolean totalRow = table.hasTotals && row == range.end.row;
    // Offsets are counted from the first data row, so with headers starting at row 2 rows 3, 5 and
    // 7 are banded; the header row gives offset -1, whose remainder is -1, so it is never banded.
    boolean bandedRow = table.hasBands && !totalRow && (row - start.row - (table.hasHeaders ? 1 : 0)) % 2 == 0;
    XlsxCellStyle resolved = style != null ? style : new XlsxCellStyle(null, null, null, null, null, null, false, false, false, false, false, 0, 0, false, false, 262143);
    CellBorders borders = resolved.borders;
    String bg = resolved.backgroundColor;
    // Values already present in the style always win; only missing fill and text colour are
    // supplied by the table style.
    if (bg == null) bg = headerRow ? themeColor : bandedRow ? band : null;
    String text = resolved.textColor;
    if (text == null) text = headerRow ? "FFFFFF" : null;
    boolean bold = resolved.bold || headerRow || totalRow;
    // A total row gets a thin top border in the accent colour unless a top border already exists;
    // the other three sides are carried over.
    if (totalRow && (borders == null ? null : borders.top) == null) {
      if (borders == null) borders = new CellBorders(null, null, null, null);
      borders = new CellBorders(borders.left, borders.right, new CellBorder("thin", themeColor), borders.bottom);
    }
    return XlsxCellStyle.copy(resolved, bg, text, null, null, null, null, false, bold, false, false, false, 0, 0, false, null, borders, 196476);
  }

  public static XlsxCellStyle applyDefaultTableStyle(TableInfo table, int row, int col) {
    return applyTableStyle(table, row, col, null, ld.w_2.h);
  }
}
