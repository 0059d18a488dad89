/*
 * Holds the sheets, date-system flag, code page, completeness flag, warnings and omitted sheets of
 * a read workbook, and flattens its visible sheets into capped plain text. render walks the
 * visible sheets in list order, writing each sheet's name and then its rows as tab-separated
 * cells. Every write goes through appendLimited, so the output never grows past the limit and
 * cancellation is polled along the way. A single counter object is shared by appendLimited and the
 * row and cell loops, so polling follows the total work across all sheets.
 */
package biff;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import xlsx.ColumnLabel;
import xlsx.XlsxCellStyle;

public final class Biff8Workbook {
    /** Sheets read from the workbook. */
    public final List sheets;

    /** `true` when dates use the 1904 date system. */
    public final boolean date1904;

    /** Code page of the workbook, if known. */
    public final Integer codePage;

    /** Whether the source was read completely. */
    public final boolean sourceComplete;

    /** Warnings raised while reading this workbook. */
    public final Set warnings;

    /** Sheets that were left out. */
    public final List omittedSheets;

    /** Uses no code page and no omitted sheets; bit 0x10 of [mask] replaces [warnings] with an empty set. */
    public Biff8Workbook(final ArrayList sheets, final LinkedHashSet warnings, final int mask) {
        // Both date1904 and sourceComplete are fixed to false here; for example mask 0x10 discards
        // the given warnings, while mask 0 keeps them as passed.
        this(sheets, false, null, false, (mask & 0x10) != 0 ? vd.x_2.g : warnings, vd.v_2.g);
    }

    public Biff8Workbook(
        final List sheets,
        final boolean date1904,
        final Integer codePage,
        final boolean sourceComplete,
        final Set warnings,
        final List omittedSheets
    ) {
        // Each argument is stored as given, with no copy and no check, so later changes to the
        // passed collections show through this workbook; render casts every element of sheets to
        // Biff8Sheet.
        this.sheets = sheets;
        this.date1904 = date1904;
        this.codePage = codePage;
        this.sourceComplete = sourceComplete;
        this.warnings = warnings;
        this.omittedSheets = omittedSheets;
    }

    /**
     * Append as much of [text] as fits within [limit] without splitting a surrogate pair, polling for cancellation
     * every 256 calls. Returns false when the cap was reached or the text did not fit (signalling the caller to stop early).
     */
    public static final boolean appendLimited(
        le.u_2 counter,
        kotlin.jvm.functions.Function0 pollCancellation,
        final int limit,
        final StringBuilder out,
        final String text
    ) {
        // The post-increment tests the old value, so cancellation is polled when the counter is
        // found at 0 and then on every 256th increment; render also bumps this counter once per
        // row and once per cell.
        if ((counter.g++ & 255) == 0) pollCancellation.invoke();
        // A builder already at or past the limit accepts nothing, and the caller is told to stop.
        final int remaining = limit - out.length();
        if (remaining <= 0) return false;
        final int count = Math.min(remaining, text.length());
        // A cut that would fall between a high and a low surrogate takes one char fewer: with 2
        // chars left and text "a" followed by a surrogate pair, only "a" is appended.
        final int safeCount = count >= 1
            && count < text.length()
            && Character.isHighSurrogate(text.charAt(count - 1))
            && Character.isLowSurrogate(text.charAt(count)) ? count - 1 : count;
        // A non-empty text of which nothing fits, such as a lone surrogate pair with 1 char left,
        // means stop; an empty text falls through and only reports whether room remains.
        if (safeCount == 0 && text.length() > 0) return false;
        if (safeCount > 0) out.append(text, 0, safeCount);
        // True only while room is left, so a text that fills the builder exactly still returns
        // false: with limit 10 and length 8, text "ab" is fully appended and false is returned.
        return out.length() < limit;
    }

    /** Flattens the visible sheets to tab-separated text of at most [characterLimit] characters. */
    public final String render(final int characterLimit, final kotlin.jvm.functions.Function0 pollCancellation) {
        // A negative limit is rejected; a zero limit returns an empty string after one poll,
        // without reading any sheet.
        if (characterLimit < 0) throw new IllegalArgumentException("Failed requirement.");
        pollCancellation.invoke();
        if (characterLimit == 0) return "";
        final StringBuilder out = new StringBuilder(Math.min(characterLimit, 16384));
        le.u_2 emittedCharacters = new le.u_2(0);
        boolean truncated = false;

        // index counts positions among visible sheets only, so hidden sheets never cause a
        // separator.
        final List visibleSheets = new ArrayList();
        for (final Object sheet : sheets) {
            if (((Biff8Sheet) sheet).visibility == SheetVisibility.Visible) visibleSheets.add(sheet);
        }

        int index = 0;
        for (final Object item : visibleSheets) {
            pollCancellation.invoke();
            final Biff8Sheet sheet = (Biff8Sheet) item;
            // A blank line goes before every visible sheet but the first; if it or the name line
            // does not fit, rendering ends without setting truncated.
            if (index > 0 && !appendLimited(emittedCharacters, pollCancellation, characterLimit, out, "\n\n")) break;
            String str = sheet.name;
            boolean windowed = sheet.windowed;
            List grid = sheet.rows;
            if (!appendLimited(emittedCharacters, pollCancellation, characterLimit, out, str) || !appendLimited(emittedCharacters, pollCancellation, characterLimit, out, "\n")) break;
            int rowIndex = 0;
            rows:
            for (final Object gridRow : grid) {
                List cells = (List) gridRow;
                if ((emittedCharacters.g++ & 255) == 0) pollCancellation.invoke();
                // rowIndex is a position in sheet.rows; hiddenRows is checked against the Integer
                // obtained for that position from rowIndices, not against the position itself.
                final Integer actualRow = (Integer) vd.o_2.v0(rowIndex, sheet.rowIndices);
                // Rows without a known sheet row, and hidden rows, are skipped.
                if (actualRow == null || sheet.hiddenRows.contains(actualRow)) {
                    rowIndex++;
                    continue;
                }
                int columnIndex = 0, cellsEmitted = 0;
                for (final Object cellValue : cells) {
                    if ((emittedCharacters.g++ & 255) == 0) pollCancellation.invoke();
                    // Hidden columns are matched by position in the row list and still advance
                    // columnIndex, so later columns keep their positions; they emit neither a
                    // value nor a tab.
                    if (sheet.hiddenColumns.contains(columnIndex)) {
                        columnIndex++;
                        continue;
                    }
                    String value = (String) cellValue;
                    // In windowed sheets the text is read again from the grid by rowIndex and
                    // columnIndex, a null becomes an empty string, and numeric cells may be
                    // reformatted.
                    if (windowed) {
                        final List text = (List) vd.o_2.v0(rowIndex, grid);
                        value = text != null ? (String) vd.o_2.v0(columnIndex, text) : null;
                        if (value == null) value = "";
                        final List styles = (List) vd.o_2.v0(rowIndex, sheet.cellStyles);
                        final XlsxCellStyle style = styles != null ? (XlsxCellStyle) vd.o_2.v0(columnIndex, styles) : null;
                        final List numericFlags = (List) vd.o_2.v0(rowIndex, sheet.numericCells);
                        // Reformatting needs a flags row for this row, the flag check against
                        // Boolean.TRUE, a style, and generalNumberFormat set on that style; any
                        // other cell keeps its text.
                        if (numericFlags != null && le.k_2.c(vd.o_2.v0(columnIndex, numericFlags), Boolean.TRUE) && style != null && style.generalNumberFormat) {
                            final Number parsed = te.t_2.W(value);
                            // The magnitude test is false for infinities and for NaN, since any
                            // comparison with NaN is false, so only finite numbers are
                            // reformatted.
                            if (parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
                                final double number2 = parsed.doubleValue();
                                // Width comes from the column's own entry, else the sheet default,
                                // else 64, and is passed with the style's font and the sheet zoom
                                // to ColumnLabel.formatNumber.
                                Integer columnWidth = (Integer) sheet.columnWidthsPx.get(columnIndex);
                                if (columnWidth == null) columnWidth = sheet.defaultColumnWidthPx;
                                value = ColumnLabel.formatNumber(number2, columnWidth != null ? columnWidth : 64, style.fontFamily, style.fontSize, style.bold, style.italic, sheet.numberFitZoomPercent, 16);
                            }
                        }
                    }
                    // The tab goes before each emitted cell but the first, so hidden columns leave
                    // no empty fields; a failed tab or value sets truncated, which ends the rows
                    // loop and then the sheet loop below.
                    if (cellsEmitted > 0 && !appendLimited(emittedCharacters, pollCancellation, characterLimit, out, "\t")) {
                        truncated = true;
                        break rows;
                    }
                    if (!appendLimited(emittedCharacters, pollCancellation, characterLimit, out, value)) {
                        truncated = true;
                        break rows;
                    }
                    cellsEmitted++;
                    columnIndex++;
                }
                // Every row that is not skipped ends with a newline, even when all its cells were
                // hidden.
                if (!truncated && !appendLimited(emittedCharacters, pollCancellation, characterLimit, out, "\n")) {
                    truncated = true;
                    break rows;
                }
                rowIndex++;
            }
            // The notice's result is ignored; the length check below still stops rendering once
            // the limit is reached.
            if (windowed && sheet.windowLoaded)
                appendLimited(
                    emittedCharacters,
                    pollCancellation,
                    characterLimit,
                    out,
                    sheet.incomplete
                            ? "Remaining worksheet rows could not be read.\n"
                            : "Only this row window is loaded. Other rows load on request.\n"
                );
            if (truncated || out.length() >= characterLimit) break;
            index++;
        }
        pollCancellation.invoke();
        return te.n_2.N1(out.toString()).toString();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Biff8Workbook)) return false;
        return le.k_2.c(sheets, ((Biff8Workbook) other).sheets) &&
            date1904 == ((Biff8Workbook) other).date1904 &&
            le.k_2.c(codePage, ((Biff8Workbook) other).codePage) &&
            sourceComplete == ((Biff8Workbook) other).sourceComplete &&
            le.k_2.c(warnings, ((Biff8Workbook) other).warnings) &&
            le.k_2.c(omittedSheets, ((Biff8Workbook) other).omittedSheets);
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields that equals compares with a 31 multiplier; a null codePage
        // contributes 0.
        return ((((sheets.hashCode() * 31 + Boolean.hashCode(date1904)) * 31 + (codePage == null ? 0 : codePage.hashCode())) * 31 + Boolean.hashCode(sourceComplete)) * 31 + warnings.hashCode()) * 31 + omittedSheets.hashCode();
    }

    @Override
    public final String toString() {
        return "Biff8Workbook(sheets=" + sheets + ", date1904=" + date1904 + ", codePage=" + codePage + ", sourceComplete=" + sourceComplete + ", warnings=" + warnings + ", omittedSheets=" + omittedSheets + ")";
    }
}
