/*
 * Turns ODS spreadsheet files into sheet models for a grid viewer and supports editing them.
 * readSheets opens the package once and keeps the visible tables. For each one it takes a column
 * count from countRowSpan, shapes rows with padRow, limits every parallel per-cell list with
 * trimRows, and resolves embedded images with resolveImagePreviews against one memory budget
 * shared by all sheets of the file. Selection helpers read the selection kind by ordinal: 0
 * behaves as a cell range, 1 as whole rows, 2 as whole columns. The describe methods build short
 * summaries joined with ' · '. Edit support applies format and value commands forwards or
 * backwards, merges formats into ODF cell styles, and writes changes back through saveWorkbook in
 * one or two rewrite passes.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import graphics3.AssetRequest;
import graphics3.Cacheable;
import graphics3.EmbeddedDataUri;
import graphics3.Fallback;
import graphics3.GlyphLayout;
import graphics3.ImageConverter;
import np.NPFog;
import odf.AssetReader;
import odf.CellFormat;
import odf.ChainedComparator;
import odf.FormulaTableRewriter;
import odf.ImageInfo;
import odf.OdfDocument;
import odf.OdfPackage;
import odf.OdfPreview2;
import odf.OdfStateException;
import odf.OdfStyles;
import odf.OdfTableCellSpan;
import odf.OdfTableCellStyle;
import odf.OdfTableColumnStyle;
import odf.OdsFormatEntry;
import odf.Table;
import support.ResourceUtils;
import xlsx.ColumnLabel;
import xlsx.SheetArtwork;
import xlsx.XlsxSheet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Holds only static members; being abstract keeps it from being instantiated.
 */
public abstract class SheetUtilsKt {
    /**
     * Built once in the static initializer from nine n2.b_2 values.
     */
    public static final Set presetFonts;
    /**
     * The color fields are packed long values produced by c2.e0_2 at class load; five of them also
     * have getters below.
     */
    public static final long colorWhite;
    public static final long colorPaleGray;
    public static final long colorSilver;
    public static final long colorTeal;
    public static final long colorPaleBlue;
    public static final long colorCharcoal;
    public static final long colorMediumGray;
    public static final long colorBeige;

    /**
     * Builds a one-line description of a single selected cell: its formula, its note and up to the
     * image previews anchored at it.
     */
    public static final String describeCell(OdsSheetModel sheet, OdsSelection selection) {
        String label;
        // Only a Cell-kind selection covering exactly one cell is described; multi-cell ranges,
        // row selections and column selections give null.
        if (selection.kind != TableUnit.Cell || selection.minRow() != selection.maxRow() || selection.minCol() != selection.maxCol()) {
            return null;
        }
        int row = selection.minRow();
        int col = selection.minCol();
        ArrayList parts = new ArrayList();
        // Each per-cell lookup goes through vd.o_2.v0 with the index first and the list second,
        // and a null result simply adds no part.
        List formulas = (List) vd.o_2.v0(row, sheet.cellFormulas);
        if (formulas != null) {
            String formula = (String) vd.o_2.v0(col, formulas);
            // A formula is added only when it is non-null and te.n_2.P0 rejects it; the same test
            // filters notes below.
            if (formula != null && !te.n_2.P0(formula)) {
                parts.add("Formula: " + formula);
            }
        }
        List notes = (List) vd.o_2.v0(row, sheet.cellComments);
        if (notes != null) {
            String note = (String) vd.o_2.v0(col, notes);
            if (note != null && !te.n_2.P0(note)) {
                parts.add("Note: " + note);
            }
        }

        List matches = new ArrayList();
        // Previews are matched on both row and column, using the 0-based positions that
        // resolveImagePreviews assigned.
        for (Object item : sheet.imagePreviews) {
            OdsImagePreview candidate = (OdsImagePreview) item;
            if (candidate.row == row && candidate.col == col) {
                matches.add(item);
            }
        }
        // The matches pass through vd.o_2.h1 with 2 before labelling. A preview's fallbackDetail
        // wins over its path; otherwise the path is handed to te.n_2.x1 with '/'.
        for (OdsImagePreview preview : (List<OdsImagePreview>) vd.o_2.h1(matches, 2)) {
            if (preview.fallbackDetail != null) {
                label = preview.fallbackDetail;
            } else {
                label = te.n_2.x1(preview.path, '/', preview.path);
            }
            parts.add("Image: " + label);
        }
        // Parts keep the order formula, note, images. The joined text is tested with te.n_2.P0, so
        // a cell with no parts yields null rather than text.
        String joined = vd.o_2.A0(parts, " · ", null, null, null, 62);
        if (te.n_2.P0(joined)) {
            return null;
        }
        return joined;
    }

    /**
     * Returns a (row, column) pair computed against bounds derived from rowCount and colCount. The
     * selection kind picks which stored coordinate survives: ordinal 0 keeps both, ordinal 1 keeps
     * the row and uses column 0, ordinal 2 uses row 0 and keeps the column, and any other ordinal
     * throws b3.e_2.
     */
    public static final kotlin.Pair clampSelection(OdsSelection selection, int rowCount, int colCount) {
        int row;
        int col;
        int selectedCol = selection.col;
        int selectedRow = selection.row;
        int kind = selection.kind.ordinal();
        if (kind == 0 || kind == 1) {
            row = selectedRow;
        } else if (kind == 2) {
            row = 0;
        } else {
            throw new b3.e_2(0);
        }
        // The upper bound is max(0, count - 1), so an empty grid passes the bounds 0 and 0 rather
        // than 0 and -1; rowCount 5 gives the bounds 0 and 4.
        int clampRow = o7.t_2.t(row, 0, Math.max(0, rowCount - 1));
        int kindAgain = selection.kind.ordinal();
        if (kindAgain == 0 || kindAgain == 2) {
            col = selectedCol;
        } else if (kindAgain == 1) {
            col = 0;
        } else {
            throw new b3.e_2(0);
        }
        return new kotlin.Pair(Integer.valueOf(clampRow), Integer.valueOf(o7.t_2.t(col, 0, Math.max(0, colCount - 1))));
    }

    /**
     * Builds a one-line summary of notable sheet features. Each feature found adds a marker,
     * markers become text through SheetUtils.getSummaryText, and the texts are joined with ' · '.
     * Marker order is fixed: hidden rows, hidden columns, formulas, notes, styled cells, image
     * previews, image fallbacks, protection, filter.
     */
    public static final String describeSheetFeatures(Resources resources, OdsSheetModel sheet) {
        le.k_2.g(resources, "resources");
        List imagePreviews = sheet.imagePreviews;
        ArrayList markers = new ArrayList();
        int hiddenRowCount = 0;
        // hiddenRows holds one Boolean per row and each true entry is counted, so 3 hidden rows
        // produce a Counted marker with 3 for the grid_hidden_rows plural.
        for (Object hidden : sheet.hiddenRows) {
            if ((Boolean) hidden) {
                hiddenRowCount++;
            }
        }
        if (hiddenRowCount > 0) {
            markers.add(new Counted(R.plurals.grid_hidden_rows, hiddenRowCount));
        }
        int hiddenColumnCount = 0;
        for (Object hidden : sheet.hiddenColumns) {
            if ((Boolean) hidden) {
                hiddenColumnCount++;
            }
        }
        if (hiddenColumnCount > 0) {
            markers.add(new Counted(R.plurals.grid_hidden_cols, hiddenColumnCount));
        }
        if (sheet.hasNonBlankFormula()) {
            markers.add(new Labelled(R.string.grid_has_formulas));
        }
        // The scan stops at the first row holding a comment that passes the non-blank test, so the
        // notes marker is added at most once; rows whose list is empty are skipped.
        for (Object rowObject : sheet.cellComments) {
            List comments = (List) rowObject;
            if (comments != null && comments.isEmpty()) {
                continue;
            }
            boolean hasNote = false;
            for (Object comment : comments) {
                String text = (String) comment;
                if (text != null && !te.n_2.P0(text)) {
                    hasNote = true;
                    break;
                }
            }
            if (hasNote) {
                markers.add(new Labelled(R.string.grid_has_notes));
                break;
            }
        }
        // A cell counts as styled only if its named style resolves through sheet.styles and sets
        // at least one of the seven listed attributes. A style that exists but sets none of them
        // does not count. As in the notes scan, the first hit adds one marker and stops.
        for (Object rowObject : sheet.cellStyleNames) {
            List styleNames = (List) rowObject;
            if (styleNames != null && styleNames.isEmpty()) {
                continue;
            }
            boolean styled = false;
            for (Object styleName : styleNames) {
                OdfTableCellStyle tableCellStyle = sheet.styles.getTableCellStyle((String) styleName);
                if (tableCellStyle != null && (tableCellStyle.backgroundColor != null
                        || tableCellStyle.textAlign != null
                        || tableCellStyle.textColor != null
                        || tableCellStyle.fontSize != null
                        || tableCellStyle.bold != null
                        || tableCellStyle.italic != null
                        || tableCellStyle.underline != null)) {
                    styled = true;
                    break;
                }
            }
            if (styled) {
                markers.add(new Labelled(R.string.grid_has_styled_cells));
                break;
            }
        }
        // Previews split by outcome: those with a dataUri were converted, and the rest carry
        // fallback text. With 5 previews of which 3 have a dataUri, the summary gets 3 image
        // previews and 2 fallbacks.
        if (!imagePreviews.isEmpty()) {
            int previewCount = 0;
            for (Object preview : imagePreviews) {
                if (((OdsImagePreview) preview).dataUri != null) {
                    previewCount++;
                }
            }
            if (previewCount > 0) {
                markers.add(new Counted(R.plurals.grid_image_previews, previewCount));
            }
            int fallbackCount = imagePreviews.size() - previewCount;
            if (fallbackCount > 0) {
                markers.add(new Counted(R.plurals.grid_image_fallbacks, fallbackCount));
            }
        }
        if (sheet.isProtected) {
            markers.add(new Labelled(R.string.grid_protected_sheet));
        }
        if (sheet.hasFilter) {
            markers.add(new Labelled(R.string.grid_has_filters));
        }
        List summaries = new ArrayList(vd.p_2.R(markers, 10));
        Iterator iterator = markers.iterator();
        while (iterator.hasNext()) {
            summaries.add(SheetUtils.getSummaryText((Marker2) iterator.next(), resources));
        }
        // An empty summary list becomes null, so a sheet with no markers returns null instead of
        // an empty string.
        if (summaries.isEmpty()) {
            summaries = null;
        }
        if (summaries == null) {
            return null;
        }
        return vd.o_2.A0(summaries, " · ", null, null, null, 62);
    }

    /**
     * Shapes one row to the sheet's column count. The limit is maxCols passed to o7.t_2.t with
     * bounds 1 and 1024, and a row longer than that limit goes through vd.o_2.h1 with it. Column
     * spans in the row's span list can then raise the width.
     */
    public static final List padRow(int maxCols, List row, List spans) {
        le.k_2.g(row, "row");
        int coerced = o7.t_2.t(maxCols, 1, 1024);
        if (row.size() > coerced) {
            row = vd.o_2.h1(row, coerced);
        }
        int width = row.size();
        // spans is indexed by column; a span wider than one column at index i needs i + columnSpan
        // cells. For example, a 3-column span at index 1 on a 2-cell row raises the width to 4.
        Iterator iterator = spans.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The index is only negative after int overflow; that case calls o7.s_2.N and throws.
            if (index < 0) {
                o7.s_2.N();
                throw null;
            }
            int columnSpan = ((OdfTableCellSpan) next).columnSpan;
            if (columnSpan > 1) {
                width = Math.max(width, index + columnSpan);
            }
            index = nextIndex;
        }
        // width starts at the row's own size, so padding only ever comes from spans, not from
        // maxCols itself. In the example above with a limit of 10, two empty strings are appended.
        int targetSize = Math.min(width, coerced);
        if (row.size() < targetSize) {
            int missing = targetSize - row.size();
            ArrayList padding = new ArrayList(missing);
            for (int padIndex = 0; padIndex < missing; padIndex++) {
                padding.add("");
            }
            // The padding list of empty strings is combined with the row through vd.o_2.S0, and
            // that result is returned in place of the input.
            return vd.o_2.S0(row, padding);
        }
        return row;
    }

    /**
     * Computes the column count a sheet needs: the maximum, over all rows, of the end column of
     * each row's rightmost meaningful cell, never below 1 and never above 1024. The formula, span
     * and comment lists run parallel to rows; a missing row in any of them counts as empty.
     */
    public static final int countRowSpan(List rows, List cellFormulas, List cellSpans, List cellComments) {
        le.k_2.g(cellFormulas, "cellFormulas");
        le.k_2.g(cellSpans, "cellSpans");
        le.k_2.g(cellComments, "cellComments");
        int rowIndex = 0;
        // A span equal to OdfTableCellSpan(0, 0, 7) counts as no span, so default span objects
        // alone never widen the sheet.
        OdfTableCellSpan defaultSpan = new OdfTableCellSpan(0, 0, 7);
        Iterator iterator = rows.iterator();
        int columnCount = 1;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextRowIndex = rowIndex + 1;
            if (rowIndex < 0) {
                o7.s_2.N();
                throw null;
            }
            List row = (List) next;
            List formulas = (List) vd.o_2.v0(rowIndex, cellFormulas);
            List spans = (List) vd.o_2.v0(rowIndex, cellSpans);
            List comments = (List) vd.o_2.v0(rowIndex, cellComments);
            // The rightmost cell with text, a formula, a non-default span or a comment decides the width.
            for (int col = row.size() - 1; col >= 0; col--) {
                OdfTableCellSpan span;
                boolean empty = te.n_2.P0((CharSequence) row.get(col))
                        && (formulas != null ? (String) vd.o_2.v0(col, formulas) : null) == null
                        && (spans == null || (span = (OdfTableCellSpan) vd.o_2.v0(col, spans)) == null
                        || span.equals(defaultSpan))
                        && (comments != null ? (String) vd.o_2.v0(col, comments) : null) == null;
                if (empty) {
                    continue;
                }
                // The chosen cell's own span extends the count, and a span below 1 counts as 1. A
                // rightmost cell at column 4 spanning 3 columns gives 4 + 3 = 7, and the running
                // maximum keeps the widest row.
                OdfTableCellSpan cellSpan;
                int item;
                if (spans == null || (cellSpan = (OdfTableCellSpan) vd.o_2.v0(col, spans)) == null
                        || (item = cellSpan.columnSpan) < 1) {
                    item = 1;
                }
                int max = Math.max(columnCount, col + item);
                // The 1024 cap matches the upper bound padRow uses, so the count handed to padRow
                // by readSheets already respects that bound.
                columnCount = max > 1024 ? 1024 : max;
                // Only the rightmost meaningful cell matters per row, so the scan leaves the row
                // right after it.
                break;
            }
            rowIndex = nextRowIndex;
        }
        return columnCount;
    }

    /**
     * Reads an ODS file into sheet models. The package is opened once, artwork and content are
     * read from it, table blocks are kept in document order, and each visible table becomes an
     * OdsSheetModel. Any failure, checked exceptions included, reaches the caller unchanged.
     */
    public static final ArrayList readSheets(File file) {
        try {
            le.k_2.g(file, "file");
            OdfPackage openPackage = OdfPreview2.openPackage(file, 0, null, null, 30);
            ArrayList sheets;
            try {
                // One MemoryBudget2 is created per file and passed to every resolveImagePreviews
                // call, so image conversions for all sheets draw on the same budget.
                MemoryBudget2 memoryBudget = new MemoryBudget2(0L, 3);
                // Artwork is read as a list looked up below by each table's position among all
                // tables.
                ArrayList artwork = ColumnLabel.readArtwork(openPackage);
                OdfDocument content = OdfPreview2.readContent(openPackage);
                ArrayList tables = new ArrayList();
                for (Object block : content.blocks) {
                    if (block instanceof Table) {
                        tables.add(block);
                    }
                }
                sheets = new ArrayList();
                int index = 0;
                // Tables are iterated after passing through vd.o_2.h1 with 128. index counts every
                // table seen, hidden or not, and position is its 1-based form.
                for (Object next : vd.o_2.h1(tables, 128)) {
                    int position = index + 1;
                    if (index < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    Table table = (Table) next;
                    OdsSheetModel odsSheetModel;
                    // A hidden table yields null and is not added, but index still advances. With
                    // the second table hidden, the third table is passed index 2 and gets the
                    // default name 'Sheet 3', even though it is the second model in the list.
                    if (table.isHidden) {
                        odsSheetModel = null;
                    } else {
                        boolean truncatedRows = table.truncatedRows;
                        String name = table.name;
                        List cellComments = table.cellComments;
                        List cellFormulas = table.cellFormulas;
                        List cellSpans = table.cellSpans;
                        List rows = table.rows;
                        // Rows go through vd.o_2.h1 with 10000 before sizing and padding; the
                        // truncation flags below compare the full row list against the same 10000.
                        List limitedRows = vd.o_2.h1(rows, 10000);
                        // The column count is computed once per table and then used both to pad
                        // each row and to trim every parallel per-cell list.
                        int columnCount = countRowSpan(limitedRows, cellFormulas, cellSpans, cellComments);
                        ArrayList paddedRows = new ArrayList(vd.p_2.R(limitedRows, 10));
                        int rowIndex = 0;
                        for (Object row : limitedRows) {
                            int nextRowIndex = rowIndex + 1;
                            if (rowIndex < 0) {
                                o7.s_2.N();
                                throw null;
                            }
                            List rowSpans = (List) vd.o_2.v0(rowIndex, cellSpans);
                            // A row without a span list is padded with vd.v_2.g as its spans, so
                            // padRow always receives a non-null list to iterate.
                            if (rowSpans == null) {
                                rowSpans = vd.v_2.g;
                            }
                            paddedRows.add(padRow(columnCount, (List) row, rowSpans));
                            rowIndex = nextRowIndex;
                        }
                        // When no artwork exists at this table index, SheetArtwork(7, null, null)
                        // is used, and its images, drawings and incomplete values go into the
                        // XlsxSheet.
                        SheetArtwork sheetArtwork = (SheetArtwork) vd.o_2.v0(index, artwork);
                        if (sheetArtwork == null) {
                            sheetArtwork = new SheetArtwork(7, null, null);
                        }
                        String title = name == null ? "" : name;
                        // The XlsxSheet title uses the raw table name, or an empty string when it
                        // is null, before the display name is chosen below.
                        XlsxSheet xlsxSheet = new XlsxSheet(title, paddedRows, null, paddedRows.size(), null, 0, null, null, null, 85, 20, 0, false, null, null, null, null, null, 0, 0, sheetArtwork.images, sheetArtwork.drawings, sheetArtwork.incomplete, null, false, -3084, 1048519);
                        // A sheet with drawings is run through ColumnLabel.normalize. From here on
                        // the rows come from that sheet, not from paddedRows.
                        if (!xlsxSheet.drawings.isEmpty()) {
                            xlsxSheet = ColumnLabel.normalize(xlsxSheet, null, 3);
                        }
                        // Every later list is sized against sheetRows, the rows after
                        // normalization, so the model's rows and its per-cell data agree on row
                        // count.
                        List sheetRows = xlsxSheet.rows;
                        boolean formattingIncomplete = table.cellFormattingIncomplete;
                        // The display name falls back to 'Sheet N' when the table name is missing
                        // or passes te.n_2.P0.
                        if (name != null && te.n_2.P0(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = "Sheet " + position;
                        }
                        // Each per-cell list is limited by trimRows to the final row count and
                        // column count, so [r][c] addresses the same cell in every list.
                        ArrayList formulas = trimRows(columnCount, sheetRows, cellFormulas);
                        ArrayList editValues = trimRows(columnCount, sheetRows, table.cellEditValues);
                        ArrayList spans = trimRows(columnCount, sheetRows, cellSpans);
                        ArrayList styleNames = trimRows(columnCount, sheetRows, table.cellStyleNames);
                        ArrayList comments = trimRows(columnCount, sheetRows, cellComments);
                        ArrayList recalculation = trimRows(columnCount, sheetRows, table.cellNeedsRecalculation);
                        // Row-level lists pass through vd.o_2.h1 with the row count and
                        // column-level lists with the column count.
                        List hiddenRows = vd.o_2.h1(table.hiddenRows, sheetRows.size());
                        List hiddenColumns = vd.o_2.h1(table.hiddenColumns, columnCount);
                        List columnStyleNames = vd.o_2.h1(table.columnStyleNames, columnCount);
                        List rowStyleNames = vd.o_2.h1(table.rowStyleNames, sheetRows.size());
                        OdfStyles odfStyles = content.styles;
                        boolean isProtected = table.isProtected;
                        boolean hasFilter = table.hasFilter;
                        // rowsTruncated reflects only row limits. truncated also covers
                        // content-level, column and cell truncation reported by the reader.
                        boolean rowsTruncated = truncatedRows || rows.size() > 10000;
                        boolean truncated = content.isTruncated || truncatedRows || table.truncatedColumns
                                || table.truncatedCells || rows.size() > 10000;
                        // Image previews are resolved only for rows up to sheetRows.size(),
                        // matching the rows the model keeps.
                        ArrayList imagePreviews = resolveImagePreviews(openPackage, table, sheetRows.size(), memoryBudget);
                        odsSheetModel = new OdsSheetModel(name, sheetRows, formulas, spans, styleNames, comments, hiddenRows, hiddenColumns, columnStyleNames, rowStyleNames, odfStyles, isProtected, hasFilter, rowsTruncated, truncated, imagePreviews, xlsxSheet, editValues, recalculation, index, formattingIncomplete);
                    }
                    if (odsSheetModel != null) {
                        sheets.add(odsSheetModel);
                    }
                    index = position;
                }
            } catch (Throwable error) {
                // Closes the package and attaches close failures to the original error.
                a.a_2.q(openPackage, error);
                throw error;
            }
            // The package is closed here only on the success path; the failure path closes it in
            // the catch above before rethrowing.
            openPackage.close();
            return sheets;
        } catch (Throwable error) {
            // sneakyThrow lets checked exceptions from the ODF reader escape as they are, although
            // readSheets declares none.
            throw sneakyThrow(error);
        }
    }

    /**
     * Limits a per-cell list to one entry per row and each entry to maxCols cells, both through
     * vd.o_2.h1. With 3 rows and maxCols 4, a source of 5 rows is handed to vd.o_2.h1 with 3, and
     * each kept row with 4.
     */
    public static final ArrayList trimRows(int maxCols, List rows, List source) {
        List limited = vd.o_2.h1(source, rows.size());
        ArrayList trimmed = new ArrayList(vd.p_2.R(limited, 10));
        Iterator iterator = limited.iterator();
        while (iterator.hasNext()) {
            trimmed.add(vd.o_2.h1((List) iterator.next(), maxCols));
        }
        return trimmed;
    }

    /**
     * Turns image inlines in table cells into OdsImagePreview records. Rows are visited up to the
     * smaller of rowLimit and the inline list size, cells in order, and images in order within a
     * cell. Each image's href is reduced to a package path, read through an AssetReader over the
     * package and converted against the shared budget.
     */
    public static final ArrayList resolveImagePreviews(OdfPackage odfPackage, Table table, int rowLimit, MemoryBudget2 memoryBudget) {
        ImageConverter imageConverter = ImageConverter.instance;
        ArrayList previews = new ArrayList();
        List cellInlines = table.cellInlines;
        int rowCount = Math.min(rowLimit, cellInlines.size());
        for (int row = 0; row < rowCount; row++) {
            Iterable rowInlines = (List) vd.o_2.v0(row, cellInlines);
            if (rowInlines == null) {
                rowInlines = vd.v_2.g;
            }
            // col counts every cell in the row, including cells with no images, so a preview's col
            // matches the cell's position in the row.
            int col = 0;
            for (Object cell : rowInlines) {
                ArrayList images = new ArrayList();
                // Each cell holds a list of inlines; only ImageInfo entries are collected, and
                // other inline kinds are ignored.
                for (Object inline : (List) cell) {
                    if (inline instanceof ImageInfo) {
                        images.add(inline);
                    }
                }
                int imageCount = images.size();
                int imageIndex = 0;
                while (imageIndex < imageCount) {
                    Object image = images.get(imageIndex);
                    imageIndex++;
                    String href = ((ImageInfo) image).href;
                    // Only package-relative paths are resolved; links and paths escaping with ".." are skipped.
                    String path = null;
                    if (!te.u_2.p0(href, "http://", true) && !te.u_2.p0(href, "https://", true)
                            && !te.u_2.p0(href, "mailto:", true) && !te.u_2.p0(href, "tel:", true)) {
                        // The href passes through te.n_2.A1 with '#' and then with '?', is handed
                        // to te.n_2.c1 with '/', and is split on '/' by te.n_2.m1.
                        String withoutFragment = te.n_2.A1(href, '#', href);
                        List segments = te.n_2.m1(te.n_2.c1("/", te.n_2.A1(withoutFragment, '?', withoutFragment)), new String[]{"/"});
                        ArrayList kept = new ArrayList();
                        boolean escapes = false;
                        // Empty and '.' segments are dropped, and '..' rejects the whole href.
                        // 'Pictures//./img.png' keeps Pictures and img.png and becomes
                        // 'Pictures/img.png', while 'Pictures/../img.png' yields no path and the
                        // image is skipped.
                        for (Object segmentObject : segments) {
                            String segment = (String) segmentObject;
                            if (segment.length() == 0 || segment.equals(".")) {
                                continue;
                            }
                            if (segment.equals("..")) {
                                escapes = true;
                                break;
                            }
                            kept.add(segment);
                        }
                        if (!escapes) {
                            String joined = vd.o_2.A0(kept, "/", null, null, null, 62);
                            // A joined path that te.n_2.P0 accepts leaves path null, so hrefs made
                            // only of '/' and '.' segments are skipped.
                            if (!te.n_2.P0(joined)) {
                                path = joined;
                            }
                        }
                    }
                    if (path == null) {
                        continue;
                    }
                    // The MIME type comes from the path through GlyphLayout.getMimeType; the other
                    // AssetRequest arguments are fixed.
                    AssetRequest request = new AssetRequest(path, GlyphLayout.getMimeType(path), null, 0L, 0L, 0L, false, 252);
                    // convertAsset reads through a new AssetReader over the same package and is
                    // given the shared MemoryBudget2. An EmbeddedDataUri or a Fallback result
                    // becomes a preview; any other result type throws b3.e_2.
                    Cacheable convertAsset = GlyphLayout.convertAsset(request, memoryBudget, imageConverter, new AssetReader(odfPackage, 1));
                    OdsImagePreview preview;
                    if (convertAsset instanceof EmbeddedDataUri) {
                        preview = new OdsImagePreview(row, col, path, ((EmbeddedDataUri) convertAsset).dataUri, null, null, 48);
                    } else if (convertAsset instanceof Fallback) {
                        Fallback fallback = (Fallback) convertAsset;
                        // A fallback preview has no dataUri. describeSheetFeatures counts these as
                        // fallbacks, and describeCell shows their detail text.
                        preview = new OdsImagePreview(row, col, path, null, fallback.label, fallback.detail, 8);
                    } else {
                        throw new b3.e_2(0);
                    }
                    previews.add(preview);
                    // The cap of 12 counts previews across the whole table and returns at once,
                    // leaving later images unvisited.
                    if (previews.size() >= 12) {
                        return previews;
                    }
                }
                col++;
            }
        }
        return previews;
    }

    /**
     * Returns the rows a selection covers. Ordinals 0 and 1 use minRow..maxRow, ordinal 2, the
     * column kind, uses o7.s_2.r over the row list, and other ordinals throw b3.e_2.
     */
    public static final kotlin.ranges.IntRange toSelectionRange(OdsSelection selection, List rows) {
        int kind = selection.kind.ordinal();
        if (kind == 0 || kind == 1) {
            return new kotlin.ranges.IntRange(selection.minRow(), selection.maxRow());
        }
        if (kind != 2) {
            throw new b3.e_2(0);
        }
        return o7.s_2.r(rows);
    }

    /**
     * Compose UI for the formatting toolbar: a ToolbarRow whose content is an OfficeRibbonContent2
     * built from the flags and callbacks, followed by a ToolbarDivider. All nine callbacks are
     * null-checked up front.
     */
    public static final void StyleToolbar(boolean showUndoRedo, boolean canUndo, boolean canRedo, kotlin.jvm.functions.Function0 onUndo, kotlin.jvm.functions.Function0 onRedo, boolean bold, boolean italic, boolean underline, boolean strike, kotlin.jvm.functions.Function0 onBold, kotlin.jvm.functions.Function0 onItalic, kotlin.jvm.functions.Function0 onUnderline, kotlin.jvm.functions.Function0 onStrike, kotlin.jvm.functions.Function1 onSize, kotlin.jvm.functions.Function1 onColor, kotlin.jvm.functions.Function1 onFill, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(onUndo, "onUndo");
        le.k_2.g(onRedo, "onRedo");
        le.k_2.g(onBold, "onBold");
        le.k_2.g(onItalic, "onItalic");
        le.k_2.g(onUnderline, "onUnderline");
        le.k_2.g(onStrike, "onStrike");
        le.k_2.g(onSize, "onSize");
        le.k_2.g(onColor, "onColor");
        le.k_2.g(onFill, "onFill");
        composer.startRestartGroup(-1404834795);
        // dirty and dirty1 record one of two bit values per argument, depending on whether the
        // composer reports it changed. Booleans are tested with changed and callbacks with
        // changedInstance. The first ten arguments go into dirty on top of the caller's bits, and
        // the last six into dirty1.
        int dirty = changed | (composer.changed(showUndoRedo) ? 4 : 2) | (composer.changed(canUndo) ? 32 : 16) | (composer.changed(canRedo) ? 256 : 128) | (composer.changedInstance(onUndo) ? 2048 : 1024) | (composer.changedInstance(onRedo) ? 16384 : 8192) | (composer.changed(bold) ? 131072 : 65536) | (composer.changed(italic) ? 1048576 : 524288) | (composer.changed(underline) ? 8388608 : 4194304) | (composer.changed(strike) ? 67108864 : 33554432) | (composer.changedInstance(onBold) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onItalic) ? 4 : 2) | (composer.changedInstance(onUnderline) ? 32 : 16) | (composer.changedInstance(onStrike) ? 256 : 128) | (composer.changedInstance(onSize) ? 2048 : 1024) | (composer.changedInstance(onColor) ? 16384 : 8192) | (composer.changedInstance(onFill) ? 131072 : 65536);
        // The body runs unless the masked bits show every argument unchanged and
        // composer.shouldExecute allows skipping; otherwise skipToGroupEnd skips the group.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            ToolbarKt.ToolbarRow(p1.k_2.d(860020910,
                    new OfficeRibbonContent2(canUndo, onUndo, canRedo, onRedo, bold, showUndoRedo, onBold, italic, onItalic, underline, onUnderline, strike, onStrike, onSize, onColor, onFill), composer), composer, 6);
            ToolbarKt.ToolbarDivider(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope gets a second OfficeRibbonContent2 holding all 16 arguments plus
            // changed, so the toolbar can be recomposed later with the same inputs.
            endRestartGroup.updateScope(new OfficeRibbonContent2(showUndoRedo, canUndo, canRedo, onUndo, onRedo, bold, italic, underline, strike, onBold, onItalic, onUnderline, onStrike, onSize, onColor, onFill, changed));
        }
    }

    /**
     * Returns the columns a selection covers. Ordinals 0 and 2 use minCol..maxCol, ordinal 1, the
     * row kind, uses o7.t_2.O(0, cols), and other ordinals throw b3.e_2.
     */
    public static final kotlin.ranges.IntRange toSelectionSpan(OdsSelection selection, int cols) {
        int kind = selection.kind.ordinal();
        if (kind == 0) {
            return new kotlin.ranges.IntRange(selection.minCol(), selection.maxCol());
        }
        if (kind == 1) {
            return o7.t_2.O(0, cols);
        }
        if (kind == 2) {
            return new kotlin.ranges.IntRange(selection.minCol(), selection.maxCol());
        }
        throw new b3.e_2(0);
    }

    /**
     * The five color getters return static fields fixed in the static initializer.
     */
    public static final long getColorBeige() {
        return colorBeige;
    }

    public static final long getColorSilver() {
        return colorSilver;
    }

    public static final long getColorPaleGray() {
        return colorPaleGray;
    }

    public static final long getColorMediumGray() {
        return colorMediumGray;
    }

    public static final long getColorCharcoal() {
        return colorCharcoal;
    }

    /**
     * Formats a selection as display text with 1-based row numbers and column letters from
     * columnName.
     */
    public static final String describeSelection(OdsSelection selection, Resources resources) {
        le.k_2.g(resources, "resources");
        int kind = selection.kind.ordinal();
        if (kind == 0) {
            // A single cell goes through Helpers.withNumber with its 1-based row and its column
            // name. A range is spelled out directly: minCol 0, minRow 0, maxCol 2, maxRow 4 gives
            // 'A1:C5'.
            if (selection.minRow() == selection.maxRow() && selection.minCol() == selection.maxCol()) {
                String column = columnName(selection.minCol());
                return Helpers.withNumber(selection.minRow() + 1, column);
            }
            return columnName(selection.minCol()) + (selection.minRow() + 1) + ":" + columnName(selection.maxCol()) + (selection.maxRow() + 1);
        } else if (kind == 1) {
            String string;
            // Row selections use one string resource for a single row and another, taking the
            // first and last row, for a range; the resource ids come from NPFog.d.
            if (selection.minRow() == selection.maxRow()) {
                string = resources.getString(NPFog.d(2132456736), selection.minRow() + 1);
            } else {
                string = resources.getString(NPFog.d(2132456743), selection.minRow() + 1, selection.maxRow() + 1);
            }
            le.k_2.d(string);
            return string;
        } else if (kind == 2) {
            String string;
            // Column selections do the same with column names, so columns 1 to 3 pass 'B' and 'D'.
            if (selection.minCol() == selection.maxCol()) {
                string = resources.getString(NPFog.d(2132456796), columnName(selection.minCol()));
            } else {
                string = resources.getString(NPFog.d(2132456785), columnName(selection.minCol()), columnName(selection.maxCol()));
            }
            le.k_2.d(string);
            return string;
        } else {
            throw new b3.e_2(0);
        }
    }

    /**
     * Applies or reverts a format command on the cell-to-format map and returns the LinkedHashMap
     * that vd.b0_2.h0 builds from formats. Redo stores each entry's after format. Undo restores
     * before, and a null before means the cell had no format, so its key is removed. Entries are
     * processed in command order, so a key listed twice ends with the last entry's value.
     */
    public static final LinkedHashMap applyFormats(Map formats, OdsFormatCommand command, boolean undo) {
        le.k_2.g(formats, "formats");
        LinkedHashMap copyMap = vd.b0_2.h0(formats);
        Iterator iterator = command.cells.iterator();
        while (iterator.hasNext()) {
            OdsFormatCommandEntry entry = (OdsFormatCommandEntry) iterator.next();
            if (undo) {
                CellFormat cellFormat = entry.before;
                CellKey key = entry.key;
                if (cellFormat == null) {
                    copyMap.remove(key);
                } else {
                    copyMap.put(key, cellFormat);
                }
            } else {
                copyMap.put(entry.key, entry.after);
            }
        }
        return copyMap;
    }

    /**
     * Applies or reverts a value command on the cell-to-text edits map. The map keeps only values
     * that differ from what currentValueFor reports. When the chosen value (before on undo, after
     * on redo) matches that value under le.k_2.c, the key is removed instead of stored, so undoing
     * an edit back to the reported value leaves no entry.
     */
    public static final LinkedHashMap applyEdits(Map edits, OdsValueCommand command, boolean undo, kotlin.jvm.functions.Function1 currentValueFor) {
        le.k_2.g(edits, "edits");
        LinkedHashMap copyMap = vd.b0_2.h0(edits);
        Iterator iterator = command.cells.iterator();
        while (iterator.hasNext()) {
            OdsCellCommand cellCommand = (OdsCellCommand) iterator.next();
            String value = undo ? cellCommand.before : cellCommand.after;
            CellKey key = cellCommand.key;
            if (le.k_2.c(value, currentValueFor.invoke(key))) {
                copyMap.remove(key);
            } else {
                copyMap.put(key, value);
            }
        }
        return copyMap;
    }

    /**
     * Builds a Cell-kind selection from an anchor to the given cell. Without an anchor the
     * selection is anchored at the cell itself, so makeCellSelection(2, 3, null) covers only row
     * 2, column 3.
     */
    public static final OdsSelection makeCellSelection(int row, int col, kotlin.Pair anchor) {
        int anchorRow;
        int anchorCol;
        if (anchor != null) {
            anchorRow = ((Number) anchor.getFirst()).intValue();
        } else {
            anchorRow = row;
        }
        if (anchor != null) {
            anchorCol = ((Number) anchor.getSecond()).intValue();
        } else {
            anchorCol = col;
        }
        return new OdsSelection(TableUnit.Cell, anchorRow, anchorCol, row, col);
    }

    /**
     * Converts a 0-based column index to letters in bijective base 26: 0 is A, 25 is Z, 26 is AA,
     * 27 is AB. Letters are prepended, and subtracting 1 after each division makes AA follow Z
     * instead of BA.
     */
    public static final String columnName(int index) {
        StringBuilder builder = new StringBuilder();
        int remaining = index;
        do {
            builder.insert(0, (char) ((remaining % 26) + 65));
            remaining = (remaining / 26) - 1;
        } while (remaining >= 0);
        String name = builder.toString();
        le.k_2.f(name, "toString(...)");
        return name;
    }

    /**
     * Parses six hex digits into a color, with a leading '#' first handled by te.n_2.c1. Null
     * text, any other length, or text that te.u_2.u0 rejects gives null.
     */
    public static final c2.v_2 parseHexColor(String text) {
        Long parsed;
        if (text == null) {
            return null;
        }
        String hex = te.n_2.c1("#", text);
        if (hex.length() != 6 || (parsed = te.u_2.u0(16, hex)) == null) {
            return null;
        }
        // OR-ing with 0xff000000 sets the top byte to all ones, so '#336699' becomes the packed
        // value 0xff336699 before c2.e0_2.c and c2.v_2 wrap it. Eight-digit text fails the length
        // check above.
        return new c2.v_2(c2.e0_2.c((int) (0xff000000L | parsed.longValue())));
    }

    /**
     * Adds up the g values of the widths at the indices from o7.t_2.O(0, k), where k is startCol
     * passed with bounds 0 and colWidths.size().
     */
    public static final float sumColumnWidths(int startCol, List colWidths) {
        le.k_2.g(colWidths, "colWidths");
        float total = 0;
        Iterator iterator = o7.t_2.O(0, o7.t_2.t(startCol, 0, colWidths.size())).iterator();
        while (iterator.hasNext()) {
            total += ((s3.f_2) colWidths.get(((kotlin.collections.IntIterator) iterator).nextInt())).g;
        }
        return total;
    }

    /**
     * Writes edits back into an ODS file in up to two passes and returns the new bytes.
     * contentEntries go through FormulaTableRewriter.rewriteStyledFile and styleEntries through
     * rewriteContentFile. When both are present, the first pass's bytes are written to a temporary
     * file in tempDir, which becomes the base of the second pass.
     */
    public static final byte[] saveWorkbook(File base, ArrayList styleEntries, ArrayList contentEntries, File tempDir) throws IOException {
        byte[] result;
        le.k_2.g(base, "base");
        // Calling with both lists empty is a precondition error.
        if (styleEntries.isEmpty() && contentEntries.isEmpty()) {
            throw new IllegalArgumentException("Nothing to save");
        }
        File tempFile = null;
        try {
            if (!contentEntries.isEmpty()) {
                byte[] rewriteStyledFile = FormulaTableRewriter.rewriteStyledFile(base, contentEntries);
                // A null from either rewrite is reported as OdfStateException rather than
                // returned.
                if (rewriteStyledFile == null) {
                    throw new OdfStateException();
                }
                // With no style entries, the first pass's bytes are the final result and no
                // temporary file is created.
                if (styleEntries.isEmpty()) {
                    return rewriteStyledFile;
                }
                File createTempFile = File.createTempFile("ods-format-", ".ods", tempDir);
                le.k_2.d(createTempFile);
                ge.k_2.r0(createTempFile, rewriteStyledFile);
                tempFile = createTempFile;
                base = tempFile;
            }
            result = FormulaTableRewriter.rewriteContentFile(base, styleEntries);
            if (result == null) {
                throw new OdfStateException();
            }
        } finally {
            // The temporary file is deleted on success and on failure, including when the second
            // rewrite throws; the result of delete is ignored.
            if (tempFile != null) {
                tempFile.delete();
            }
        }
        return result;
    }

    /**
     * Converts a length such as '12pt' to pixels at 96 per inch. The text goes through
     * ResourceUtils.resourceString and then Helpers.toLowerLocalized with Locale.ROOT. It must
     * match the whole pattern: digits, an optional fraction and one of six units, with no space or
     * sign. So '-1px', '.5cm' and '1 px' give null.
     */
    public static final s3.f_2 parseCssLength(String text) {
        String value = ResourceUtils.resourceString(text, "value", text);
        Locale locale = Locale.ROOT;
        String lowerLocalized = Helpers.toLowerLocalized(locale, "ROOT", value, locale, "toLowerCase(...)");
        Matcher matcher = HashUtil.compileMatcher("([0-9]+(?:\\.[0-9]+)?)(px|pt|pc|cm|mm|in)", "compile(...)", lowerLocalized, "matcher(...)");
        kotlin.text.MatchResult regexMatch = !matcher.matches() ? null : new te.i_2(matcher, lowerLocalized);
        if (regexMatch == null) {
            return null;
        }
        Float number = te.t_2.X((String) ((ed.ma_2) regexMatch.getGroupValues()).get(1));
        if (number == null) {
            return null;
        }
        float floatValue = number.floatValue();
        String unit = (String) ((ed.ma_2) regexMatch.getGroupValues()).get(2);
        // The switch keys on String.hashCode of the two-letter unit and confirms with equals.
        // Conversions: cm ×96/2.54, in ×96, mm ×96/25.4, pc ×16, pt ×96/72, px unchanged. For
        // example, 2.54cm gives 96 and 12pt gives 16 before ne.b_2.a0 and the s3.f_2 wrapper.
        switch (unit.hashCode()) {
            case 3178:
                if (!unit.equals("cm")) {
                    return null;
                }
                floatValue = (floatValue * 96.0f) / 2.54f;
                break;
            case 3365:
                if (!unit.equals("in")) {
                    return null;
                }
                floatValue *= 96.0f;
                break;
            case 3488:
                if (!unit.equals("mm")) {
                    return null;
                }
                floatValue = (floatValue * 96.0f) / 25.4f;
                break;
            case 3571:
                if (!unit.equals("pc")) {
                    return null;
                }
                floatValue *= 16.0f;
                break;
            case 3588:
                if (!unit.equals("pt")) {
                    return null;
                }
                floatValue = (floatValue * 96.0f) / 72.0f;
                break;
            case 3592:
                if (!unit.equals("px")) {
                    return null;
                }
                break;
            default:
                return null;
        }
        return new s3.f_2(ne.b_2.a0(floatValue));
    }

    /**
     * Returns the grid to display. With useRaw false these are the rows as stored. With useRaw
     * true it is a new grid in which each cell whose formula passes the non-blank test shows the
     * formula text, so a cell valued '3' with formula '=1+2' shows '=1+2', while cells with blank
     * formulas keep their value.
     */
    public static final List resolveCellValues(OdsSheetModel odsSheetModel, boolean useRaw) {
        List rows = odsSheetModel.rows;
        if (!useRaw) {
            return rows;
        }
        ArrayList resolved = new ArrayList(vd.p_2.R(rows, 10));
        int rowIndex = 0;
        for (Object rowObject : rows) {
            int nextRowIndex = rowIndex + 1;
            if (rowIndex < 0) {
                o7.s_2.N();
                throw null;
            }
            Iterable row = (List) rowObject;
            ArrayList values = new ArrayList(vd.p_2.R(row, 10));
            int colIndex = 0;
            for (Object cell : row) {
                int nextColIndex = colIndex + 1;
                if (colIndex < 0) {
                    o7.s_2.N();
                    throw null;
                }
                String value = (String) cell;
                List formulas = (List) vd.o_2.v0(rowIndex, odsSheetModel.cellFormulas);
                if (formulas != null) {
                    String formula = (String) vd.o_2.v0(colIndex, formulas);
                    value = (formula == null || te.n_2.P0(formula)) ? value : formula;
                }
                values.add(value);
                colIndex = nextColIndex;
            }
            resolved.add(values);
            rowIndex = nextRowIndex;
        }
        return resolved;
    }

    /**
     * Turns the cell-to-format map into OdsFormatEntry records for saving, ordered by a
     * ChainedComparator chain ending in ColumnBreak(2). A key's sheet index is replaced by the
     * model's sourceSheetIndex when that model exists and the index is 0 or more, otherwise the
     * key's index is kept. The cell's current text is attached when its row and column exist, and
     * null otherwise.
     */
    public static final ArrayList toFormatEntries(List sheets, Map formats) {
        le.k_2.g(formats, "formats");
        le.k_2.g(sheets, "sheets");
        Iterable sortedWith = vd.o_2.c1(formats.entrySet(), new ChainedComparator(6, new ChainedComparator(5, new ColumnBreak(2))));
        ArrayList entries = new ArrayList(vd.p_2.R(sortedWith, 10));
        Iterator iterator = sortedWith.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            CellKey cellKey = (CellKey) entry.getKey();
            CellFormat cellFormat = (CellFormat) entry.getValue();
            int sheetIndex = cellKey.sheet;
            OdsSheetModel odsSheetModel = (OdsSheetModel) vd.o_2.v0(sheetIndex, sheets);
            int sourceIndex = sheetIndex;
            if (odsSheetModel != null && odsSheetModel.sourceSheetIndex >= 0) {
                sourceIndex = odsSheetModel.sourceSheetIndex;
            }
            int row = cellKey.row;
            int col = cellKey.col;
            String text = null;
            OdsSheetModel sameSheet = (OdsSheetModel) vd.o_2.v0(sheetIndex, sheets);
            if (sameSheet != null && sameSheet.rows != null) {
                List rowValues = (List) vd.o_2.v0(cellKey.row, sameSheet.rows);
                if (rowValues != null) {
                    text = (String) vd.o_2.v0(cellKey.col, rowValues);
                }
            }
            entries.add(new OdsFormatEntry(sourceIndex, row, col, cellFormat, text));
        }
        return entries;
    }

    /**
     * Computes one width per column for columnCount columns, sampling only the first 200 rows. A
     * hidden column gets 0. Otherwise a column style width parsed by parseCssLength is used,
     * passed to o7.t_2.y with bounds 1 and 4096. Failing that, the width comes from the longest
     * sampled text.
     */
    public static final ArrayList computeColumnWidths(OdsSheetModel odsSheetModel, int columnCount, int availableWidth) {
        List sampleRows = odsSheetModel.rows;
        if (sampleRows.size() > 200) {
            sampleRows = vd.o_2.h1(sampleRows, 200);
        }
        if (availableWidth > 0) {
            o7.t_2.t((int) (availableWidth * 0.62F), 96, 600);
        }
        kotlin.ranges.IntProgression columns = o7.t_2.O(0, columnCount);
        ArrayList widths = new ArrayList(vd.p_2.R(columns, 10));
        Iterator iterator = columns.iterator();
        while (iterator.hasNext()) {
            int col = ((kotlin.collections.IntIterator) iterator).nextInt();
            float width;
            if (le.k_2.c(vd.o_2.v0(col, odsSheetModel.hiddenColumns), Boolean.TRUE)) {
                width = 0;
            } else {
                String styleName = (String) vd.o_2.v0(col, odsSheetModel.columnStyleNames);
                OdfTableColumnStyle tableColumnStyle;
                String styleWidth;
                s3.f_2 parsed;
                if (styleName != null && (tableColumnStyle = odsSheetModel.styles.getTableColumnStyle(styleName)) != null
                        && (styleWidth = tableColumnStyle.width) != null && (parsed = parseCssLength(styleWidth)) != null) {
                    float parsedWidth = parsed.g;
                    width = ((s3.f_2) o7.t_2.y(new s3.f_2(parsedWidth), new s3.f_2(1), new s3.f_2(4096))).g;
                } else {
                    // Falls back to the longest text in the sampled rows.
                    Iterator rowIterator = sampleRows.iterator();
                    Integer longest;
                    if (!rowIterator.hasNext()) {
                        longest = null;
                    } else {
                        String first = (String) vd.o_2.v0(col, (List) rowIterator.next());
                        if (first == null) {
                            first = "";
                        }
                        longest = first.length();
                        while (rowIterator.hasNext()) {
                            String other = (String) vd.o_2.v0(col, (List) rowIterator.next());
                            if (other == null) {
                                other = "";
                            }
                            Integer length = other.length();
                            if (longest.compareTo(length) < 0) {
                                longest = length;
                            }
                        }
                    }
                    // Text widths use 8 per character plus 24, passed with bounds 56 and 240; a
                    // longest text of 10 characters gives 104, and no sampled rows start from 24.
                    width = o7.t_2.t((longest != null ? longest.intValue() : 0) * 8 + 24, 56, 240);
                }
            }
            widths.add(new s3.f_2(width));
        }
        return widths;
    }

    /**
     * Merges two formats field by field, with requested winning wherever it sets a value; null on
     * either side returns the other. Existing bold true merged with requested bold null and italic
     * true gives bold true and italic true. A non-null requested value always overrides, so a
     * field cannot be reset to null through this merge.
     */
    public static final CellFormat mergeStyles(CellFormat existing, CellFormat requested) {
        if (existing == null) {
            return requested;
        }
        if (requested == null) {
            return existing;
        }
        Boolean bold = requested.bold == null ? existing.bold : requested.bold;
        Boolean italic = requested.italic == null ? existing.italic : requested.italic;
        Boolean underline = requested.underline == null ? existing.underline : requested.underline;
        Boolean strike = requested.strike == null ? existing.strike : requested.strike;
        String colorHex = requested.colorHex == null ? existing.colorHex : requested.colorHex;
        String backgroundHex = requested.backgroundHex == null ? existing.backgroundHex : requested.backgroundHex;
        Double fontSizePoints = requested.fontSizePoints == null ? existing.fontSizePoints : requested.fontSizePoints;
        return new CellFormat(bold, italic, underline, strike, colorHex, backgroundHex, fontSizePoints);
    }

    /**
     * Applies a CellFormat on top of an ODF cell style, starting from an all-null style when none
     * is given, and returns OdfTableCellStyle.copy of the base with the resolved fields. Bold,
     * italic and underline follow the format when it sets them and keep the base otherwise.
     */
    public static final OdfTableCellStyle resolveStyle(OdfTableCellStyle odfTableCellStyle, CellFormat cellFormat) {
        OdfTableCellStyle base;
        if (odfTableCellStyle == null) {
            base = new OdfTableCellStyle(null, null, null, null, null, null, null, null, null, null, null, null, vd.v_2.g, false);
        } else {
            base = odfTableCellStyle;
        }
        Boolean bold = cellFormat.bold == null ? base.bold : cellFormat.bold;
        Boolean italic = cellFormat.italic == null ? base.italic : cellFormat.italic;
        Boolean underline = cellFormat.underline == null ? base.underline : cellFormat.underline;
        String colorHex = cellFormat.colorHex;
        String textColor;
        // A null text color keeps the base, 'auto' in any letter case clears it, and anything else
        // becomes '#' plus the hex passed through the root-locale lowering helper, so 'AB12CD' and
        // '#AB12CD' both give '#ab12cd'.
        if (colorHex == null) {
            textColor = base.textColor;
        } else if (colorHex.equalsIgnoreCase("auto")) {
            textColor = null;
        } else {
            String withoutHash = te.n_2.c1("#", colorHex);
            Locale locale = Locale.ROOT;
            textColor = "#" + Helpers.toLowerLocalized(locale, "ROOT", withoutHash, locale, "toLowerCase(...)");
        }
        String backgroundHex = cellFormat.backgroundHex;
        // Background follows the same rule, with 'none' in any letter case clearing it instead of
        // 'auto'.
        String backgroundColor = null;
        if (backgroundHex == null) {
            backgroundColor = base.backgroundColor;
        } else if (!backgroundHex.equalsIgnoreCase("none")) {
            String withoutHash = te.n_2.c1("#", backgroundHex);
            Locale locale = Locale.ROOT;
            backgroundColor = "#" + Helpers.toLowerLocalized(locale, "ROOT", withoutHash, locale, "toLowerCase(...)");
        }
        Double fontSizePoints = cellFormat.fontSizePoints;
        String fontSize;
        if (fontSizePoints != null) {
            double doubleValue = fontSizePoints.doubleValue();
            long whole = (long) doubleValue;
            // Whole point sizes drop the fraction: 12.0 becomes '12pt', while 10.5 becomes
            // '10.5pt'.
            if (doubleValue == whole) {
                fontSize = whole + "pt";
            } else {
                fontSize = doubleValue + "pt";
            }
        } else {
            fontSize = base.fontSize;
        }
        return OdfTableCellStyle.copy(base, null, backgroundColor, null, textColor, fontSize, bold, italic, underline, null, null, null, null, false, 16133);
    }

    /**
     * Weights three linearized channels by 0.2126, 0.7152 and 0.0722, the well-known relative
     * luminance weights. With all three channels at 0 the result is 0, and with all at 1 it is 1.
     */
    public static final float relativeLuminance(long color) {
        return (linearizeChannel(c2.v_2.i(color)) * 0.2126f) + (linearizeChannel(c2.v_2.h(color)) * 0.7152f) + (linearizeChannel(c2.v_2.f(color)) * 0.0722f);
    }

    /**
     * At or below the 0.03928 threshold the channel is scaled linearly by 1/12.92, and above it
     * the 2.4 power curve applies: 0.02 gives about 0.0015 and 0.5 gives about 0.214.
     */
    public static final float linearizeChannel(float channel) {
        if (channel <= 0.03928f) {
            return channel / 12.92f;
        }
        return (float) Math.pow((channel + 0.055f) / 1.055f, 2.4d);
    }

    /**
     * The zoom is passed with bounds 60 and 400, divided by 100 and multiplied by 20, then goes
     * through ne.b_2.a0 and o7.t_2.t with bounds 1 and 4096. A bounded zoom of 150 gives 30 before
     * those last two steps.
     */
    public static final float zoomToRowHeight(int zoom) {
        return o7.t_2.t(ne.b_2.a0((o7.t_2.t(zoom, 60, 400) / 100.0f) * 20.0f), 1, 4096);
    }

    /**
     * Uses the same 60 and 400 bounds as zoomToRowHeight and scaleWidths, so rows and columns
     * scale from the same factor; a bounded zoom of 150 gives 1.5.
     */
    public static final float zoomToFactor(int zoom) {
        return o7.t_2.t(zoom, 60, 400) / 100.0f;
    }

    /**
     * Scales each width by the zoom factor. A width for which s3.f_2.c(width, 0) holds stays 0;
     * any other width is passed to o7.t_2.s with bounds 1 and 4096, multiplied by the factor, and
     * passed through ne.b_2.a0. A width of 100 at zoom 150 gives 150 before that last step.
     */
    public static final ArrayList scaleWidths(int zoom, List widths) {
        le.k_2.g(widths, "widths");
        float factor = o7.t_2.t(zoom, 60, 400) / 100.0f;
        ArrayList scaled = new ArrayList(vd.p_2.R(widths, 10));
        Iterator iterator = widths.iterator();
        while (iterator.hasNext()) {
            float width = ((s3.f_2) iterator.next()).g;
            float result = 0;
            if (!s3.f_2.c(width, result)) {
                result = ne.b_2.a0(o7.t_2.s(width, 1.0f, 4096.0f) * factor);
            }
            scaled.add(new s3.f_2(result));
        }
        return scaled;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }

    static {
        // The static initializer fills presetFonts and the colors once at class load. Color
        // literals written as long values go through c2.e0_2.d, and the two written as int values
        // go through c2.e0_2.c.
        presetFonts = vd.l_2.a2(new n2.b_2[]{
                new n2.b_2(n2.b_2.e),
                new n2.b_2(n2.b_2.f),
                new n2.b_2(n2.b_2.g),
                new n2.b_2(n2.b_2.h),
                new n2.b_2(n2.b_2.P),
                new n2.b_2(n2.b_2.Q),
                new n2.b_2(n2.b_2.H),
                new n2.b_2(n2.b_2.I),
                new n2.b_2(n2.b_2.B)});
        colorWhite = c2.e0_2.d(4294967295L);
        colorPaleGray = c2.e0_2.d(4293717746L);
        colorSilver = c2.e0_2.d(4292073180L);
        colorTeal = c2.e0_2.d(4279900698L);
        colorPaleBlue = c2.e0_2.d(4285231744L);
        colorCharcoal = c2.e0_2.c(858749951);
        colorMediumGray = c2.e0_2.c(1442829647);
        colorBeige = c2.e0_2.d(2298458880L);
    }
}
