/*
 * Turns a spreadsheet package into in-memory sheet models, and supplies the helpers a sheet viewer
 * and editor use around those models. readSheets opens the file and keeps the visible tables. For
 * each one it works out a column count with lastContentRow, pads the rows with padRow, shapes
 * every per-cell layer with trimRows and gathers image previews with collectLinks. The other
 * methods read the resulting models to produce tooltips, summary labels, selection text and
 * ranges, column widths, zoom values and colour math. Edits are kept as maps keyed by cell:
 * applyValueChanges and applyFormatChanges replay undo and redo on them, and toCellFormats and
 * saveWithFormats turn them into a rewritten file.
 */
package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.emf.AssetSource;
import app.emf.EmbeddedDataUri;
import app.emf.EmfParser;
import app.emf.FallbackEntry;
import app.emf.ImageCodec;
import app.emf.OfficeAssetRequest;
import app.emf.OutputLimit;
import app.opener.StringHelper;
import database.ValueHelpers;
import docx.Closeables;
import np.NPFog;
import odf.OdfDocument;
import odf.OdfImage;
import odf.OdfPackage;
import odf.OdfPreviewer;
import odf.OdfStateException;
import odf.OdfStyles;
import odf.OdfTableCellSpan;
import odf.OdfTableCellStyle;
import odf.OdfTableColumnStyle;
import odf.OdsCellFormat;
import odf.OdsCellFormatEdit;
import odf.OdsSheetRewriter;
import odf.Table;
import xlsx.AttributeParser;
import xlsx.LinkItem;
import xlsx.PackageEntrySource;
import xlsx.SheetArtwork;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

public abstract class SheetUtilsKt {

    /**
     * Packed colour values are computed once, when the class loads, and the getter methods further
     * down return several of them.
     */
    public static final long colorWhite = c2.e0_2.d(4294967295L);

    public static final long colorLightGray = c2.e0_2.d(4293717746L);
    public static final long colorGray = c2.e0_2.d(4292073180L);
    public static final long colorBlue = c2.e0_2.d(4279900698L);

    public static final long colorGreen = c2.e0_2.d(4285231744L);

    public static final long colorBlack = c2.e0_2.c(858749951);

    public static final long colorDarkGray = c2.e0_2.c(1442829647);

    public static final long colorHighlight = c2.e0_2.d(2298458880L);
    
    public static final int NO_INDEX = 0;

    /**
     * Builds the hover text for one cell. It returns null unless the selection kind is
     * SelectionUnit.Cell and its first and last row and its first and last column coincide, so a
     * range never gets a tooltip. The parts come in a fixed order, formula, then note, then image
     * labels, and are joined with ' · '.
     */
    public static final String cellTooltip(SheetModel sheet, OdsSelection sel) {
        if (sel.kind != SelectionUnit.Cell || sel.firstRow() != sel.lastRow() || sel.firstCol() != sel.lastCol()) {
            return null;
        }
        int row = sel.firstRow();
        int col = sel.firstCol();
        ArrayList parts = new ArrayList();
        // The formula and note layers are lists of rows whose lookups can give null. A null row or
        // a null cell at either level adds no part.
        List formulaRow = (List) ld.o_2.c1(row, sheet.cellFormulas);
        if (formulaRow != null) {
            String formula = (String) ld.o_2.c1(col, formulaRow);
            if (formula != null) {
                // Text for which ie.m_2.q1 returns true is set to null here, so only a formula
                // that passes that check reaches the tooltip.
                if (!ie.m_2.q1(formula)) {
                    // Keep formula.
                } else {
                    formula = null;
                }

                if (formula != null) {
                    parts.add("Formula: ".concat(formula));
                }
            }
        }

        List commentRow = (List) ld.o_2.c1(row, sheet.cellComments);
        if (commentRow != null) {
            String comment = (String) ld.o_2.c1(col, commentRow);
            if (comment != null) {
                if (!ie.m_2.q1(comment)) {
                    // Keep comment.
                } else {
                    comment = null;
                }

                if (comment != null) {
                    parts.add("Note: ".concat(comment));
                }
            }
        }

        // Image previews are stored as one flat list for the whole sheet. Every entry is scanned,
        // and it is kept only when both its row and its column match this cell.
        Iterable previews = (Iterable) sheet.imagePreviews;
        ArrayList cellPreviews = new ArrayList();
        Iterator previewIterator = previews.iterator();

        while (true) {
            while (previewIterator.hasNext()) {
                Object element = previewIterator.next();
                OdsImagePreview candidate = (OdsImagePreview) element;
                if (candidate.row == row && candidate.column == col) {
                    cellPreviews.add(element);
                }
            }

            // Only the previews that ld.o_2.O1 returns when given 2 get a label. Any further
            // previews of the cell are not mentioned.
            Iterable shown = ld.o_2.O1(cellPreviews, 2);
            Iterator shownIterator = shown.iterator();

            while (shownIterator.hasNext()) {
                OdsImagePreview preview = (OdsImagePreview) shownIterator.next();
                // A fallback detail is preferred over the path. Without one, the label comes from
                // preview.path through ie.m_2.X1, with '/' and the full path as the other
                // arguments.
                String label = preview.fallbackDetail;
                if (label == null) {
                    String path = preview.path;
                    label = ie.m_2.X1(path, '/', path);
                }

                parts.add("Image: ".concat(label));
            }

            // The joined text is checked once more, and a result that fails the check becomes null
            // so the caller shows no tooltip.
            String tooltip = ld.o_2.h1(parts, " · ", null, null, null, 62);
            return !ie.m_2.q1(tooltip) ? tooltip : null;
        }
    }

    /**
     * Picks the cursor cell to keep inside a sheet of maxRows by maxCols and returns a Pair of
     * row, then column. It uses the selection's own row and col rather than its range. Kinds with
     * ordinal 2 reset the row to 0 and kinds with ordinal 1 reset the column to 0, before each
     * value is bounded.
     */
    public static final kotlin.Pair clampSelection(OdsSelection selection, int maxRows, int maxCols) {
        int col = selection.col;
        int row = selection.row;
        SelectionUnit kind = selection.kind;
        
        switch (kind.ordinal()) {
            case 0:
            case 1:
                break;
            case 2:
                row = 0;
                break;
            default:
                // Any other ordinal throws, so a new SelectionUnit constant needs a case in both
                // switches here.
                throw new b3.e_2(0);
        }

        // lastRow is negative when maxRows is 0, and 0 is passed as the upper bound instead. For
        // example, maxRows 0 and maxCols 5 give the upper bounds 0 and 4.
        int lastRow = maxRows - 1;
        int clampedRow = w7.u_2.A(row, 0, lastRow < 0 ? 0 : lastRow);

        switch (kind.ordinal()) {
            case 0:
                break;
            case 1:
                col = 0;
                break;
            case 2:
                break;
            default:
                throw new b3.e_2(0);
        }

        int lastCol = maxCols - 1;
        int clampedCol = w7.u_2.A(col, 0, lastCol < 0 ? 0 : lastCol);
        return new kotlin.Pair(clampedRow, clampedCol);
    }

    /**
     * Builds one short status line describing what the sheet contains, in this order: hidden row
     * and column counts, formulas, notes, styled cells, image previews and fallbacks, protection,
     * and filters. Each part is an OfficeRenderMarker that is resolved against resources. The
     * labels are joined with ' · ', and null is returned when nothing applies.
     */
    public static final String gridSummary(Resources resources, SheetModel sheet) {
        ae.l_2.g(resources, "resources");
        List imagePreviews = sheet.imagePreviews;
        ArrayList parts = new ArrayList();
        List hiddenRowFlags = sheet.hiddenRows;
        int previewCount = 0;
        int hiddenRows = 0;
        if (!hiddenRowFlags.isEmpty()) {
            Iterator iterator = hiddenRowFlags.iterator();
            while (iterator.hasNext()) {
                // Counts the true flags. The check for a counter that has gone negative catches
                // int overflow, which leaves through w7.u_2.s0 and a throw.
                if ((Boolean) iterator.next() && ++hiddenRows < 0) {
                    w7.u_2.s0();
                    throw null;
                }
            }
        }

        if (hiddenRows > 0) {
            parts.add(new PluralCount(R.plurals.grid_hidden_rows, hiddenRows));
        }

        List hiddenColumnFlags = sheet.hiddenColumns;
        int hiddenColumns = 0;
        if (!hiddenColumnFlags.isEmpty()) {
            Iterator iterator = hiddenColumnFlags.iterator();
            while (iterator.hasNext()) {
                if ((Boolean) iterator.next() && ++hiddenColumns < 0) {
                    w7.u_2.s0();
                    throw null;
                }
            }
        }

        if (hiddenColumns > 0) {
            parts.add(new PluralCount(R.plurals.grid_hidden_cols, hiddenColumns));
        }

        if (sheet.hasFormulas()) {
            parts.add(new Labelled(R.string.grid_has_formulas));
        }

        List cellComments = sheet.cellComments;
        if (!cellComments.isEmpty()) {
            // Stops at the first note that is non-null and passes the text check. One such note
            // anywhere adds the single label, and the labelled continue moves on to the next row
            // when a row has none.
            notes: for (List commentRow : (List<List>) cellComments) {
                if (commentRow != null && commentRow.isEmpty()) {
                    continue;
                }
                Iterator cells = commentRow.iterator();
                String comment;
                do {
                    if (!cells.hasNext()) {
                        continue notes;
                    }
                    comment = (String) cells.next();
                } while (comment == null || ie.m_2.q1(comment));
                parts.add(new Labelled(R.string.grid_has_notes));
                break;
            }
        }

        List cellStyleNames = sheet.cellStyleNames;
        if (!cellStyleNames.isEmpty()) {
            // A cell counts as styled only when its style name maps to an OdfTableCellStyle that
            // sets at least one of background, alignment, text colour, font size, bold, italic or
            // underline. A name with no style, or a style with all seven fields null, is skipped.
            styled: for (List styleRow : (List<List>) cellStyleNames) {
                if (styleRow != null && styleRow.isEmpty()) {
                    continue;
                }
                Iterator cells = styleRow.iterator();
                OdfTableCellStyle style;
                do {
                    if (!cells.hasNext()) {
                        continue styled;
                    }
                    String styleName = (String) cells.next();
                    style = sheet.styles.getTableCellStyle(styleName);
                } while (style == null || style.backgroundColor == null && style.textAlign == null && style.textColor == null
                        && style.fontSize == null && style.bold == null && style.italic == null && style.underline == null);
                parts.add(new Labelled(R.string.grid_has_styled_cells));
                break;
            }
        }
        
        // Previews that have a dataUri are counted as rendered images, and every other entry in
        // imagePreviews counts as a fallback. For example, 5 entries with 3 data URIs give 3
        // previews and 2 fallbacks.
        if (!imagePreviews.isEmpty()) {
            if (!imagePreviews.isEmpty()) {
                Iterator iterator = imagePreviews.iterator();
                while (iterator.hasNext()) {
                    if (((OdsImagePreview) iterator.next()).dataUri != null && ++previewCount < 0) {
                        w7.u_2.s0();
                        throw null;
                    }
                }
            }

            if (previewCount > 0) {
                parts.add(new PluralCount(R.plurals.grid_image_previews, previewCount));
            }

            int fallbackCount = imagePreviews.size() - previewCount;
            if (fallbackCount > 0) {
                parts.add(new PluralCount(R.plurals.grid_image_fallbacks, fallbackCount));
            }
        }

        if (sheet.isProtected) {
            parts.add(new Labelled(R.string.grid_protected_sheet));
        }

        if (sheet.hasFilter) {
            parts.add(new Labelled(R.string.grid_has_filters));
        }

        // ColumnNames.resolve turns each marker into display text in the same order as parts, so
        // the summary follows the order of the checks above.
        ArrayList labels = new ArrayList(ld.p_2.y0(parts, 10));
        for (OfficeRenderMarker part : (ArrayList<OfficeRenderMarker>) parts) {
            labels.add(ColumnNames.resolve(part, resources));
        }

        if (labels.isEmpty()) {
            labels = null;
        }
        if (labels != null) {
            return ld.o_2.h1(labels, " · ", null, null, null, 62);
        }
        return null;
    }

    /**
     * Returns a row at least as wide as its own cells and its spans, filled out with empty
     * strings, and no wider than the limit derived from maxColumns with the bounds 1 and 1024. A
     * span at index i with a columnSpan above 1 widens the row to i plus that span, so the
     * positions it covers get cells. Example: a row of 2 cells with maxColumns 5 and a span of 3
     * at index 1 gives width 4, and two '' cells are appended. When no cell is missing, the given
     * row list itself is returned.
     */
    public static final List padRow(int maxColumns, List row, List spans) {
        ae.l_2.g(row, "row");
        
        int limit = w7.u_2.A(maxColumns, 1, 1024);
        // A row longer than limit is replaced by ld.o_2.O1(row, limit) before any width is
        // measured.
        if (row.size() > limit) {
            row = ld.o_2.O1(row, limit);
        }

        int width = row.size();

        int index = 0;

        for (Iterator iterator = spans.iterator(); iterator.hasNext(); ++index) {
            Object element = iterator.next();
            if (index < 0) {
                w7.u_2.t0();
                throw null;
            }

            OdfTableCellSpan span = (OdfTableCellSpan) element;
            if (span.columnSpan > 1) {
                width = Math.max(width, index + span.columnSpan);
            }
        }

        // Spans can push width past the limit, so width is capped again after the loop.
        if (width > limit) {
            width = limit;
        }

        if (row.size() < width) {
            int missing = width - row.size();

            ArrayList padding = new ArrayList(missing);
            for (int i = 0; i < missing; i++) {
                padding.add("");
            }

            return ld.o_2.A1(row, padding);
        } else {
            return row;
        }
    }

    /**
     * Returns a column count, not a row index. The count is the largest position just past the
     * rightmost non-empty cell of any row, including that cell's column span. It starts at 1, so a
     * sheet with no content still gets one column, and it is capped at 1024. Example: the row
     * ['a', '', 'x', ''] with no spans gives 3, and if 'x' has columnSpan 3 the result is 5.
     */
    public static final int lastContentRow(List rows, List cellFormulas, List cellSpans, List cellComments) {
        ae.l_2.g(cellFormulas, "cellFormulas");
        ae.l_2.g(cellSpans, "cellSpans");
        ae.l_2.g(cellComments, "cellComments");
        
        int rowIndex = 0;

        // A span equal to defaultSpan is treated as no span at all. Only a cell whose span differs
        // from it keeps a row from looking empty.
        OdfTableCellSpan defaultSpan = new OdfTableCellSpan(0, 0, 7);

        int result = 1;

        for (Iterator iterator = rows.iterator(); iterator.hasNext(); ) {
            Object selectedRow = iterator.next();
            if (rowIndex < 0) {
                w7.u_2.t0();
                throw null;
            }

            List row = (List) selectedRow;
            // The formula, span and note layers are looked up for each row and can be null for
            // rows they do not reach. A null layer counts as no content.
            List formulas = (List) ld.o_2.c1(rowIndex, cellFormulas);
            List spans = (List) ld.o_2.c1(rowIndex, cellSpans);
            List comments = (List) ld.o_2.c1(rowIndex, cellComments);

            // Scan from the right for the last cell with text, a formula, a non-default span or a note.
            for (int colIndex = row.size() - 1; colIndex >= 0; --colIndex) {
                OdfTableCellSpan cellSpan;
                boolean empty = ie.m_2.q1((CharSequence) row.get(colIndex))
                        && (formulas != null ? (String) ld.o_2.c1(colIndex, formulas) : null) == null
                        && (spans == null || (cellSpan = (OdfTableCellSpan) ld.o_2.c1(colIndex, spans)) == null
                        || cellSpan.equals(defaultSpan))
                        && (comments != null ? (String) ld.o_2.c1(colIndex, comments) : null) == null;
                // Only the first non-empty cell found from the right matters, and the inner loop
                // stops there. A row with no content leaves result unchanged.
                if (!empty) {
                    int columnSpan = 1;
                    if (spans != null) {
                        OdfTableCellSpan span = (OdfTableCellSpan) ld.o_2.c1(colIndex, spans);
                        // A span below 1 is ignored and counted as 1, so it cannot lower the
                        // result.
                        if (span != null && span.columnSpan >= 1) {
                            columnSpan = span.columnSpan;
                        }
                    }

                    result = Math.max(result, colIndex + columnSpan);
                    if (result > 1024) {
                        result = 1024;
                    }
                    break;
                }
            }

            ++rowIndex;
        }

        return result;
    }

    /**
     * Opens the file as an OdfPackage, reads its artwork and content, and builds one SheetModel
     * for each non-hidden table among those that ld.o_2.O1 keeps when given 128. A hidden table
     * produces no model but still advances index, so index equals the table's position among the
     * tables. That index picks the matching artwork and is stored in the model as its source
     * index. On failure the package is closed and the throwable is rethrown unchecked, so an
     * IOException reaches callers without being declared.
     */
    public static final ArrayList readSheets(File file) {
        try {
            ae.l_2.g(file, "file");
            
            OdfPackage pkg = OdfPreviewer.openPreview(file, 0, null, null, 30);
            ArrayList sheets;

            try {
                // One OutputLimit is passed to collectLinks for every sheet, so whatever it tracks
                // spans the whole workbook rather than starting fresh for each table.
                OutputLimit output = new OutputLimit(0L, 3);
                // Artwork is read once for the whole package and is matched to sheets by table
                // position further down.
                List artwork = AttributeParser.readArtwork(pkg);
                
                OdfDocument doc = OdfPreviewer.readContent(pkg);

                ArrayList tableBlocks = new ArrayList();
                for (Object block : (Iterable) doc.blocks) {
                    if (block instanceof Table) {
                        tableBlocks.add(block);
                    }
                }
                
                Iterable tables = ld.o_2.O1(tableBlocks, 128);

                sheets = new ArrayList();
                
                int index = 0;

                for (Object item : tables) {
                    // sheetNumber is the 1-based position of the table. It is used for the
                    // fallback name and becomes the next index.
                    int sheetNumber = index + 1;
                    if (index < 0) {
                        w7.u_2.t0();
                        throw null;
                    }

                    Table table = (Table) item;
                    boolean hidden = table.isHidden;
                    boolean truncatedRows = table.truncatedRows;
                    String headName = table.name;

                    List headRows = table.rows;
                    List cellFormulas = table.cellFormulas;
                    List cellComments = table.cellComments;
                    
                    List cellSpans = table.cellSpans;

                    SheetModel sheetModel = null;
            
                    if (!hidden) {
                        // Rows go through ld.o_2.O1 with 10000. rowsTruncated and sheetIncomplete
                        // below compare headRows.size() against the same number, so the two must
                        // change together.
                        List rows = ld.o_2.O1(headRows, 10000);
                        // The column count comes from the rows that are kept, and it decides how
                        // far every row and every per-cell layer is padded or cut.
                        int columnCount = lastContentRow(rows, cellFormulas, cellSpans, cellComments);

                        ArrayList paddedRows = new ArrayList(ld.p_2.y0(rows, 10));
                        
                        int rowIndex = 0;
                        
                        for (Object row : rows) {
                            if (rowIndex < 0) {
                                w7.u_2.t0();
                                throw null;
                            }

                            List rowSpans = (List) ld.o_2.c1(rowIndex, cellSpans);

                            // A row without a span list is given ld.v_2.h instead of null, because
                            // padRow iterates its spans argument.
                            paddedRows.add(padRow(columnCount, (List) row, rowSpans == null ? ld.v_2.h : rowSpans));
                            ++rowIndex;
                        }

                        SheetArtwork sheetArtwork = (SheetArtwork) ld.o_2.c1(index, artwork);

                        // A missing artwork entry is replaced by a new SheetArtwork, so the
                        // drawings, images and incomplete values read below never come from null.
                        if (sheetArtwork == null) {
                            sheetArtwork = new SheetArtwork(7, null, null);
                        }
                        
                        String sheetName = headName != null ? headName : "";
                        
                        int rowCount = paddedRows.size();
                        
                        List drawings = sheetArtwork.drawings;
                        
                        List images = sheetArtwork.images;
                        
                        boolean incomplete = sheetArtwork.incomplete;
                        
                        
                        // The padded rows, images and drawings go into a LinkItem. When that item
                        // has entries, AttributeParser.resolveEntries produces a new item, and its
                        // rows replace the padded rows for the rest of the model.
                        LinkItem extractedEntry = new LinkItem(
                                sheetName, 
                                paddedRows, 
                                null, 
                                rowCount, 
                                null, 
                                0, 
                                null, 
                                null, 
                                null, 
                                Integer.valueOf(85), 
                                Integer.valueOf(20), 
                                0, 
                                false, 
                                null, 
                                null, 
                                null, 
                                null, 
                                null, 
                                0, 
                                0, 
                                images, 
                                drawings, 
                                incomplete, 
                                null, 
                                false, 
                                -3084, 
                                524259
                        );
                        
                        if (!extractedEntry.entries.isEmpty()) {
                            extractedEntry = AttributeParser.resolveEntries(extractedEntry, null, 3);
                        }

                        List cleanRows = extractedEntry.rows;
                        boolean cellFormattingIncomplete = table.cellFormattingIncomplete;
                        String cleanHeadName;
                        
                        // A name that is null or fails the text check falls back to 'Sheet N'. For
                        // example, the third table becomes 'Sheet 3' even when an earlier table
                        // was hidden.
                        if (headName != null) {
                            cleanHeadName = !ie.m_2.q1(headName) ? headName : null;
                        } else {
                            cleanHeadName = null;
                        }
                        
                        if (cleanHeadName == null) {
                            cleanHeadName = "Sheet " + sheetNumber;
                        }
                        
                        // Every per-cell layer goes through trimRows with the same columnCount and
                        // cleanRows. This ties each layer's row count to cleanRows and its width
                        // to columnCount, so one row and column index addresses the same cell in
                        // each layer.
                        ArrayList cellFormulasModel = trimRows(columnCount, cleanRows, cellFormulas);
                        ArrayList cellEditValuesModel = trimRows(columnCount, cleanRows, table.cellEditValues);
                        ArrayList cellSpansModel = trimRows(columnCount, cleanRows, cellSpans);
                        ArrayList cellStyleNamesModel = trimRows(columnCount, cleanRows, table.cellStyleNames);
                        ArrayList cellCommentsModel = trimRows(columnCount, cleanRows, cellComments);

                        ArrayList cellNeedsRecalculationModel = trimRows(
                                columnCount,
                                cleanRows,
                                table.cellNeedsRecalculation
                        );

                        // Row-indexed flags and styles are limited by the clean row count, and
                        // column-indexed ones by columnCount, to match the cell layers.
                        List hiddenRowsModel = ld.o_2.O1(table.hiddenRows, cleanRows.size());
                        List hiddenColumnsModel = ld.o_2.O1(table.hiddenColumns, columnCount);
                        List columnStyleNamesModel = ld.o_2.O1(table.columnStyleNames, columnCount);
                        List rowStyleNamesModel = ld.o_2.O1(table.rowStyleNames, cleanRows.size());
                        OdfStyles styles = doc.styles;
                        boolean isProtected = table.isProtected;
                        boolean hasFilter = table.hasFilter;
                        // The sheet is marked as having dropped rows when the table says so or
                        // when its source held more than 10000 rows. sheetIncomplete also reflects
                        // truncation of the whole document, of columns or of cells.
                        boolean rowsTruncated = !truncatedRows && headRows.size() <= 10000 ? false : true;
                        boolean sheetIncomplete = !doc.isTruncated && !truncatedRows && !table.truncatedColumns && !table.truncatedCells && headRows.size() <= 10000 ? false : true;
                        // Previews are gathered only for rows within the clean row count.
                        ArrayList imagePreviews = collectLinks(pkg, table, cleanRows.size(), output);
                        sheetModel = new SheetModel(
                                cleanHeadName,
                                cleanRows,
                                cellFormulasModel,
                                cellSpansModel,
                                cellStyleNamesModel,
                                cellCommentsModel,
                                hiddenRowsModel,
                                hiddenColumnsModel,
                                columnStyleNamesModel,
                                rowStyleNamesModel,
                                styles,
                                isProtected,
                                hasFilter,
                                rowsTruncated,
                                sheetIncomplete,
                                imagePreviews,
                                extractedEntry,
                                cellEditValuesModel,
                                cellNeedsRecalculationModel,
                                index,
                                cellFormattingIncomplete
                        );
                    }

                    if (sheetModel != null) {
                        sheets.add(sheetModel);
                    }

                    // index advances even for hidden tables, which keeps artwork lookups and
                    // source indices in document order.
                    index = sheetNumber;
                }
            } catch (Throwable thrown) {
                try {
                    throw thrown;
                } finally {
                    Closeables.closeFinally(pkg, thrown);
                }
            }

            pkg.close();
            return sheets;
        } catch (Throwable thrown) {
            // The outer catch turns checked exceptions, including an IOException from opening or
            // closing the package, into an undeclared throw.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shapes a per-cell layer to match a sheet's rows. The outer list goes through ld.o_2.O1 with
     * row.size(), and each inner list goes through it with maxColumns. The parameter row is the
     * whole list of rows, not a single row. Inner lists are not padded, so a layer row can be
     * shorter than the grid.
     */
    public static final ArrayList trimRows(int maxColumns, List row, List cells) {
        Iterable limitedCells = ld.o_2.O1(cells, row.size());
        ArrayList trimmed = new ArrayList(ld.p_2.y0(limitedCells, 10));

        for (List item : (Iterable<List>) limitedCells) {
            trimmed.add(ld.o_2.O1(item, maxColumns));
        }

        return trimmed;
    }

    /**
     * Collects at most 12 image previews for one table from its inline cell content. It scans the
     * rows below padCount in order and each cell from left to right. Each image href is resolved
     * to a path inside the package and loaded through EmfParser.loadAsset with the given
     * OutputLimit. The result becomes an OdsImagePreview that carries either a data URI or a
     * fallback label and detail.
     */
    public static final ArrayList collectLinks(OdfPackage pkg, Table table, int padCount, OutputLimit output) {

        ImageCodec codec = ImageCodec.INSTANCE;

        ArrayList previews = new ArrayList();

        List inlines = table.cellInlines;
        // Rows at or past padCount are not scanned, so no preview points at a row the model
        // dropped.
        int rowLimit = Math.min(padCount, inlines.size());

        for (int rowIndex = 0; rowIndex < rowLimit; rowIndex++) {
            Iterable row = (List) ld.o_2.c1(rowIndex, inlines);
            if (row == null) {
                row = ld.v_2.h;
            }

            Iterator cells = row.iterator();
            // colIndex counts every cell, including cells without images, so a preview's column
            // matches the cell's position in the row.
            int colIndex = 0;

            while (cells.hasNext()) {
                int nextColIndex = colIndex + 1;
                Iterable cell = (List) cells.next();
                ArrayList images = new ArrayList();

                for (Object o : cell) {
                    if (o instanceof OdfImage) {
                        images.add(o);
                    }
                }

                for (OdfImage image : (ArrayList<OdfImage>) images) {
                    String href = image.href;
                    String target;

                    // Only relative paths inside the package are resolved; ".." segments are rejected.
                    resolve: {
                        // Links with the schemes http, https, mailto or tel are skipped and give
                        // no preview.
                        if (!ie.t_2.R0(href, "http://", true) && !ie.t_2.R0(href, "https://", true)
                                && !ie.t_2.R0(href, "mailto:", true) && !ie.t_2.R0(href, "tel:", true)) {
                            String withoutFragment = ie.m_2.a2(href, '#', href);
                            List segments = ie.m_2.N1(ie.m_2.D1("/", ie.m_2.a2(withoutFragment, '?', withoutFragment)), new String[]{"/"});
                            ArrayList pathParts = new ArrayList();
                            Iterator segmentIterator = segments.iterator();

                            // Empty and '.' segments are dropped, and any '..' ends resolution
                            // with a null target. For example, './Pictures/img.png' becomes
                            // 'Pictures/img.png', while 'Pictures/../img.png' gives no preview.
                            while (true) {
                                if (!segmentIterator.hasNext()) {
                                    target = ld.o_2.h1(pathParts, "/", null, null, null, 62);
                                    // A joined path that fails the text check also ends with a
                                    // null target.
                                    if (!ie.m_2.q1(target)) {
                                        break resolve;
                                    }
                                    break;
                                }

                                String part = (String) segmentIterator.next();
                                if (part.length() == 0 || part.equals(".")) {
                                    continue;
                                }
                                if (part.equals("..")) {
                                    break;
                                }
                                pathParts.add(part);
                            }
                        }
                        target = null;
                    }

                    if (target == null) {
                        continue;
                    }

                    String mime = EmfParser.mimeTypeOf(target);
                    OfficeAssetRequest request = new OfficeAssetRequest(target, mime, null, 0L, 0L, 0L, false, 252);
                    AssetSource asset = EmfParser.loadAsset(request, output, codec, new PackageEntrySource(pkg, 1));
                    OdsImagePreview preview;
                    // EmbeddedDataUri and FallbackEntry are the only results handled. Any other
                    // AssetSource type throws.
                    if (asset instanceof EmbeddedDataUri) {
                        preview = new OdsImagePreview(rowIndex, colIndex, target, ((EmbeddedDataUri) asset).dataUri, (String) null, (String) null, 48);
                    } else {
                        if (!(asset instanceof FallbackEntry)) {
                            throw new b3.e_2(0);
                        }

                        FallbackEntry fallback = (FallbackEntry) asset;
                        preview = new OdsImagePreview(rowIndex, colIndex, target, (String) null, fallback.label, fallback.detail, 8);
                    }

                    previews.add(preview);

                    // The cap of 12 is checked after each preview is added, so a table with many
                    // images returns early with exactly 12.
                    if (previews.size() >= 12) {
                        return previews;
                    }
                }

                colIndex = nextColIndex;
            }
        }

        return previews;
    }

    /**
     * Gives the row indices a selection covers. Ordinals 0 and 1 use the selection's first to last
     * row, and ordinal 2 uses w7.u_2.S(rows).
     */
    public static final kotlin.ranges.IntRange rangeForSelection(OdsSelection sel, List rows) {
        switch (sel.kind.ordinal()) {
            case 0:
            case 1:
                return new kotlin.ranges.IntRange(sel.firstRow(), sel.lastRow());
            case 2:
                return w7.u_2.S(rows);
            default:
                throw new b3.e_2(0);
        }
    }

    /**
     * Returns column indices, not rows. Ordinals 0 and 2 use the selection's first to last column,
     * and ordinal 1 uses w7.u_2.v0 from 0 with totalColumns.
     */
    public static final kotlin.ranges.IntRange rangeForRows(OdsSelection sel, int totalColumns) {
        switch (sel.kind.ordinal()) {
            case 0:
                return new kotlin.ranges.IntRange(sel.firstCol(), sel.lastCol());
            case 1:
                return w7.u_2.v0(0, totalColumns);
            case 2:
                return new kotlin.ranges.IntRange(sel.firstCol(), sel.lastCol());
            default:
                throw new b3.e_2(0);
        }
    }

    /**
     * Draws the formatting toolbar as a Compose function. All undo, redo, bold, italic, underline,
     * strike, size, colour and fill arguments go into one RibbonTabContent2, which becomes the
     * container's content, followed by the trailer. The changed masks record whether each argument
     * differs from the last composition, each in its own bit slot. shouldExecute lets the body be
     * skipped when nothing changed. The restart scope receives a RibbonTabContent2 built from the
     * same arguments and flags.
     */
    public static final void FormatToolbar(boolean boldActive, boolean undoEnabled, boolean redoEnabled, kotlin.jvm.functions.Function0 onUndo, kotlin.jvm.functions.Function0 onRedo, boolean fontEnabled, boolean italicActive, boolean underlineActive, boolean strikeActive, kotlin.jvm.functions.Function0 onBold, kotlin.jvm.functions.Function0 onItalic, kotlin.jvm.functions.Function0 onUnderline, kotlin.jvm.functions.Function0 onStrike, kotlin.jvm.functions.Function1 onSize, kotlin.jvm.functions.Function1 onColor, kotlin.jvm.functions.Function1 onFill, androidx.compose.runtime.Composer composer, int flags) {
        ae.l_2.g(onUndo, "onUndo");
        ae.l_2.g(onRedo, "onRedo");
        ae.l_2.g(onBold, "onBold");
        ae.l_2.g(onItalic, "onItalic");
        ae.l_2.g(onUnderline, "onUnderline");
        ae.l_2.g(onStrike, "onStrike");
        ae.l_2.g(onSize, "onSize");
        ae.l_2.g(onColor, "onColor");
        ae.l_2.g(onFill, "onFill");
        
        composer.startRestartGroup(-1404834795);
        
        // The first ten parameters fill changed and the last six fill changedLambdas. Their bit
        // slots must stay in step with the patterns tested in shouldExecute below.
        int changed = flags | (composer.changed(boldActive) ? 4 : 2) | (composer.changed(undoEnabled) ? 32 : 16) | (composer.changed(redoEnabled) ? 256 : 128) | (composer.changedInstance(onUndo) ? 2048 : 1024) | (composer.changedInstance(onRedo) ? 16384 : 8192) | (composer.changed(fontEnabled) ? 131072 : 65536) | (composer.changed(italicActive) ? 1048576 : 524288) | (composer.changed(underlineActive) ? 8388608 : 4194304) | (composer.changed(strikeActive) ? 67108864 : 33554432) | (composer.changedInstance(onBold) ? 536870912 : 268435456);

        int changedLambdas = composer.changedInstance(onItalic) ? 4 : 2;
        changedLambdas |= composer.changedInstance(onUnderline) ? 32 : 16;
        changedLambdas |= composer.changedInstance(onStrike) ? 256 : 128;
        changedLambdas |= composer.changedInstance(onSize) ? 2048 : 1024;
        changedLambdas |= composer.changedInstance(onColor) ? 16384 : 8192;
        changedLambdas |= composer.changedInstance(onFill) ? 131072 : 65536;
        
        if (!composer.shouldExecute((changed & 0x12492493) != 306783378 || (changedLambdas & 0x12493) != 74898, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            ToolbarButtons.ToolbarContainer(p1.l_2.d(860020910, new RibbonTabContent2(undoEnabled, onUndo, redoEnabled, onRedo, fontEnabled, boldActive, onBold, italicActive, onItalic, underlineActive, onUnderline, strikeActive, onStrike, onSize, onColor, onFill), composer), composer, 6);

            ToolbarButtons.ToolbarTrailer(0, composer);
        }

        // The restart scope can be null, so the update block is registered only when one is
        // returned.
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        
        if (updateScope != null) {
            updateScope.updateScope(new RibbonTabContent2(boldActive, undoEnabled, redoEnabled, onUndo, onRedo, fontEnabled, italicActive, underlineActive, strikeActive, onBold, onItalic, onUnderline, onStrike, onSize, onColor, onFill, flags));
        }

    }

    public static final long getColorHighlight() {
        return colorHighlight;
    }

    public static final long getColorWhiteGray() {
        return colorGray;
    }

    public static final long getColorLightGray() {
        return colorLightGray;
    }

    public static final long getColorDarkGray() {
        return colorDarkGray;
    }

    public static final long getColorBlack() {
        return colorBlack;
    }

    /**
     * Formats a selection for display with 1-based row numbers and letter column names. For
     * ordinal 0, a single cell goes through a0.t_2.m with the row number and the column name. A
     * range is written as start:end, so columns 1 to 3 and rows 1 to 4 give 'B2:D5'. Ordinals 1
     * and 2 fill string resources with row numbers or column names, and the single or range
     * resource is chosen by whether first and last match.
     */
    public static final String describeSelection(OdsSelection selection, Resources resources) {
        ae.l_2.g(resources, "resources");
        
        switch (selection.kind.ordinal()) {
            case 0:
                if (selection.firstRow() == selection.lastRow() && selection.firstCol() == selection.lastCol()) {
                    String column = columnName(selection.firstCol());
                    return a0.t_2.m(selection.firstRow() + 1, column);
                } else {
                    return columnName(selection.firstCol()) + (selection.firstRow() + 1) + ":" + columnName(selection.lastCol()) + (selection.lastRow() + 1);
                }
            case 1:
                String rowText;
                if (selection.firstRow() == selection.lastRow()) {
                    Object[] args = new Object[]{selection.firstRow() + 1};
                    rowText = resources.getString(NPFog.d(2143488355), args);
                } else {
                    Object[] args = new Object[]{selection.firstRow() + 1, selection.lastRow() + 1};
                    rowText = resources.getString(NPFog.d(2143488354), args);
                }

                ae.l_2.d(rowText);
                return rowText;

            case 2:
                String columnText;
                if (selection.firstCol() == selection.lastCol()) {
                    Object[] args = new Object[]{columnName(selection.firstCol())};
                    columnText = resources.getString(NPFog.d(2143488350), args);
                } else {
                    Object[] args = new Object[]{columnName(selection.firstCol()), columnName(selection.lastCol())};
                    columnText = resources.getString(NPFog.d(2143488339), args);
                }

                ae.l_2.d(columnText);
                return columnText;
            default:
                throw new b3.e_2(0);
        }
    }

    /**
     * Replays a format command on the format map for undo or redo. With before true, each cell
     * goes back to its prior format, and a null prior removes the key. With before false, each key
     * gets its after format. When a key repeats in command.cells the later cell wins, and the
     * result is updated, which ld.b0_2.J0 built from formats.
     */
    public static final LinkedHashMap applyFormatChanges(Map formats, OdsFormatCommand command, boolean before) {
        ae.l_2.g(formats, "formats");

        LinkedHashMap updated = ld.b0_2.J0(formats);

        for (OdsFormatCellPrior change : (ArrayList<OdsFormatCellPrior>) command.cells) {
            if (before) {
                OdsCellFormat previous = change.before;
                OdsCellKey key = change.key;

                if (previous == null) {
                    updated.remove(key);
                    continue;
                }

                updated.put(key, previous);
                continue;
            }

            updated.put(change.key, change.after);
        }

        return updated;
    }

    /**
     * Replays a value command for undo or redo, taking each cell's before or after text. A value
     * that ae.l_2.c matches against defaultValueOf(key) removes the key instead of being stored,
     * so the map keeps only cells that differ from their defaults. Example: undoing an edit from
     * '5' to '7', when defaultValueOf gives '5', drops the key.
     */
    public static final LinkedHashMap applyValueChanges(Map edits, OdsValueCommand command, boolean before, kotlin.jvm.functions.Function1 defaultValueOf) {
        ae.l_2.g(edits, "edits");
        
        LinkedHashMap updated = ld.b0_2.J0(edits);

        for (OdsCellCommand entry : (ArrayList<OdsCellCommand>) command.cells) {
            String value;

            if (before) {
                value = entry.before;
            } else {
                value = entry.after;
            }

            OdsCellKey key = entry.key;
            if (ae.l_2.c(value, defaultValueOf.invoke(key))) {
                updated.remove(key);
                continue;
            }

            updated.put(key, value);
        }

        return updated;
    }

    /**
     * Builds a cell selection that runs from an anchor to (row, col). Without an anchor, the
     * anchor is the cell itself. The anchor pair is read as row first and column second.
     */
    public static final OdsSelection selectionFor(int row, int col, kotlin.Pair anchor) {
        int anchorRow = anchor != null ? ((Number) anchor.getFirst()).intValue() : row;
        int anchorCol = anchor != null ? ((Number) anchor.getSecond()).intValue() : col;
        return new OdsSelection(SelectionUnit.Cell, anchorRow, anchorCol, row, col);
    }

    /**
     * Converts a 0-based column index to spreadsheet letters in bijective base 26. Each step
     * prepends a letter and moves on to the quotient minus 1. Examples: 0 gives 'A', 25 gives 'Z',
     * 26 gives 'AA', 27 gives 'AB' and 701 gives 'ZZ'.
     */
    public static final String columnName(int index) {
        StringBuilder sb = new StringBuilder();
        int current = index;
        do {
            sb.insert(0, (char)(65 + (current % 26)));
            int quotient = current / 26;
            current = quotient - 1;
        } while (current >= 0);
        String name = sb.toString();

        ae.l_2.f(name, "toString(...)");
        
        return name;
    }

    /**
     * Parses six hex digits into an opaque colour. It returns null for null input, for a length
     * other than six after ie.m_2.D1 with '#', and when the digits do not parse. The parsed value
     * gets its top byte forced to FF, so '1a2b3c' becomes 0xFF1A2B3C.
     */
    public static final c2.v_2 parseHexColor(String value) {
        
        if (value == null) {
            return null;
        }
        
        String normalized = ie.m_2.D1("#", value);

        if (normalized.length() != 6) {
            return null;
        }

        Long parsed = ie.t_2.V0(16, normalized);

        if (parsed != null) {
            long colorValue = c2.e0_2.c((int) (parsed | 0xFF000000L));
            return new c2.v_2(colorValue);
        }

        return null;
    }

    /**
     * Sums the h fields of the leading widths. columnCount is passed through the bounds 0 and
     * colWidths.size(), so the loop indexes inside the list.
     */
    public static final float totalColumnWidth(int columnCount, List colWidths) {
        ae.l_2.g(colWidths, "colWidths");

        Iterable range = w7.u_2.v0(0, w7.u_2.A(columnCount, 0, colWidths.size()));

        Iterator iterator = range.iterator();

        float total = 0;
        while (iterator.hasNext()) {
            total += ((s3.f_2) colWidths.get(((kotlin.collections.IntIterator) iterator).nextInt())).h;
        }
        return total;
    }

    /**
     * Writes value and format edits onto the base file and returns the new bytes. Formats are
     * applied first. When both kinds of edit exist, the formatted bytes are written to a temp file
     * in tempDir, values are applied to that file, and the finally block deletes it. Null from
     * either rewriter becomes OdfStateException, and having no edits at all throws
     * IllegalArgumentException.
     */
    public static final byte[] saveWithFormats(File base, ArrayList valueEdits, ArrayList formatEdits, File tempDir) throws IOException {
        ae.l_2.g(base, "base");
        
        if (valueEdits.isEmpty() && formatEdits.isEmpty()) {
            throw new IllegalArgumentException("Nothing to save");
        } else {
            File tempOdsInput = null;
            try {
                File input = base;
                if (!formatEdits.isEmpty()) {
                    byte[] formatted = OdsSheetRewriter.applyFormats(base, formatEdits);
                    if (formatted == null) {
                        throw new OdfStateException();
                    }

                    // With only format edits, the formatted bytes are the result and no temp file
                    // is created.
                    if (valueEdits.isEmpty()) {
                        return formatted;
                    }

                    File tmp = File.createTempFile("ods-format-", ".ods", tempDir);

                    ae.l_2.d(tmp);

                    wd.j_2.Y0(tmp, formatted);
                    input = tmp;
                    tempOdsInput = tmp;
                }

                byte[] result = OdsSheetRewriter.applyValues(input, valueEdits);
                if (result == null) {
                    throw new OdfStateException();
                } else {
                    return result;
                }
            } finally {
                if (tempOdsInput != null) {
                    tempOdsInput.delete();
                }
            }
        }
    }

    /**
     * Parses a CSS-style length such as '12pt' or '2.5cm' into pixels, or returns null. The input
     * goes through StringHelper.trimToString and is lowercased with Locale.ROOT. The whole string
     * must then match a non-negative number followed directly by px, pt, pc, cm, mm or in, so
     * '-3px', '12 pt' and a bare '12' all give null.
     */
    public static final s3.f_2 parseLength(String raw) {
        
        String value = StringHelper.trimToString(raw, "value", raw);

        Locale locale = Locale.ROOT;
        String lower = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", value, locale, "toLowerCase(...)");

        Matcher matcher = a1.j_2.v("([0-9]+(?:\\.[0-9]+)?)(px|pt|pc|cm|mm|in)", "compile(...)", lower, "matcher(...)");

        kotlin.text.MatchResult match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = new ie.h_2(matcher, lower);
        }


        if (match == null) {
            return null;
        } else {
            Float number = ie.s_2.A0((String) ((java.util.List) match.getGroupValues()).get(1));
           
            if (number == null) {
                return null;
            }

            float point = number;
            String unit = (String) ((java.util.List) match.getGroupValues()).get(2);
            
            // Converts the length to CSS pixels (96 per inch).
            switch (unit.hashCode()) {
                // Each hashCode case repeats an equals check, so only the exact unit text is
                // converted. Examples: '2.54cm' gives 96, '12pt' gives 16, '1pc' gives 16 and
                // '0.5in' gives 48.
                case 3178:
                    if (!unit.equals("cm")) {
                        return null;
                    }

                    point = point * 96.0F / 2.54F;
                    break;
                case 3365:
                    if (!unit.equals("in")) {
                        return null;
                    }

                    point *= 96.0F;
                    break;
                case 3488:
                    if (!unit.equals("mm")) {
                        return null;
                    }

                    point = point * 96.0F / 25.4F;
                    break;
                case 3571:
                    if (!unit.equals("pc")) {
                        return null;
                    }

                    point *= 16.0F;
                    break;
                case 3588:
                    if (!unit.equals("pt")) {
                        return null;
                    }

                    point = point * 96.0F / 72.0F;
                    break;
                case 3592:
                    if (!unit.equals("px")) {
                        return null;
                    }
                    break;
                default:
                    return null;
            }

            float rounded = ce.b_2.L(point);
            return new s3.f_2(rounded);
        }
    }

    /**
     * Returns the rows to show. With output false it returns the sheet's own rows list. Otherwise
     * it builds new rows in which each cell whose formula passes the text check shows the formula
     * instead of its value.
     */
    public static final List cellValues(SheetModel sheet, boolean output) {

        List rows = sheet.rows;
        
        if (!output) {
            return rows;
        } else {
            ArrayList result = new ArrayList(ld.p_2.y0(rows, 10));

            int index = 0;

            Iterator rowIterator = rows.iterator();

            while (rowIterator.hasNext()) {
                Object element = rowIterator.next();
                if (index < 0) {
                    w7.u_2.t0();
                    throw null;
                }

                Iterable row = (List) element;
                ArrayList values = new ArrayList(ld.p_2.y0(row, 10));
                
                int colIndex = 0;

                for (Object cell : row) {
                    if (colIndex < 0) {
                        w7.u_2.t0();
                        throw null;
                    }

                    String value = (String) cell;

                    // The formula row is looked up for each cell, and a null row leaves every
                    // value in that row unchanged.
                    List formulas = (List) ld.o_2.c1(index, sheet.cellFormulas);

                    if (formulas != null) {
                        String formula = (String) ld.o_2.c1(colIndex, formulas);
                        if (formula != null) {
                            if (ie.m_2.q1(formula)) {
                                formula = null;
                            }

                            if (formula != null) {
                                value = formula;
                            }
                        }
                    }

                    values.add(value);
                    ++colIndex;
                }

                result.add(values);
                ++index;
            }

            return result;
        }
    }

    /**
     * Turns the pending format map into edits for the sheet rewriter, in the order set by the
     * comparator chain. A key's sheet is a position in the model list, but readSheets skips hidden
     * tables, so sourceSheetIndex is used instead whenever it is not negative. Example: with a
     * hidden first table, the first model has sourceSheetIndex 1, so a key for sheet 0 becomes an
     * edit for 1.
     */
    public static final ArrayList toCellFormats(Map formats, List sheets) {
        ae.l_2.g(formats, "formats");
        ae.l_2.g(sheets, "sheets");
        Iterable entries = (Iterable) formats.entrySet();
        SortKeySelector keySelector = new SortKeySelector(3);
        SortComparator byKey = new SortComparator(0, keySelector);
        Iterable sorted = ld.o_2.J1(entries, new SortComparator(1, byKey));
        ArrayList edits = new ArrayList(ld.p_2.y0(sorted, 10));

        for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
            OdsCellKey key = (OdsCellKey) entry.getKey();
            OdsCellFormat value = (OdsCellFormat) entry.getValue();

            int sheetIndex = key.sheet;
            SheetModel sheet = (SheetModel) ld.o_2.c1(sheetIndex, sheets);
            // cellText carries the cell's current text along with the edit. It stays null when the
            // sheet, row or cell lookup gives null.
            String cellText = null;
            int sourceIndex;
            if (sheet != null) {
                int source = sheet.sourceSheetIndex;
                Integer validSource = source;
                if (source < 0) {
                    validSource = null;
                }
                if (validSource != null) {
                    sourceIndex = validSource;
                } else {
                    sourceIndex = sheetIndex;
                }
            } else {
                sourceIndex = sheetIndex;
            }

            int row = key.row;
            int col = key.col;

            SheetModel cellSheet = (SheetModel) ld.o_2.c1(sheetIndex, sheets);
            if (cellSheet != null) {
                List rows = cellSheet.rows;
                if (rows != null) {
                    List rowCells = (List) ld.o_2.c1(key.row, rows);
                    if (rowCells != null) {
                        cellText = (String) ld.o_2.c1(key.col, rowCells);
                    }
                }
            }

            // Each edit takes the source table index but keeps the key's own row and column.
            edits.add(new OdsCellFormatEdit(sourceIndex, row, col, value, cellText));
        }

        return edits;
    }

    /**
     * Estimates a width for each of columnCount columns from at most 200 rows. A hidden column
     * gets 0. A column-style width that parseLength can read is used, with the bounds 1 and 4096.
     * Otherwise the longest cell text decides, at 8 per character plus 24, with the bounds 56 and
     * 240. Example: a longest cell of 10 characters gives 10 × 8 + 24 = 104.
     */
    public static final ArrayList autoColumnWidths(SheetModel sheet, int columnCount, int viewportWidthPx) {
        int limit = 200;
        List rows = sheet.rows;
        if (rows.size() > limit) {
            rows = ld.o_2.O1(rows, limit);
        }

        if (viewportWidthPx > 0) {
            w7.u_2.A((int) (viewportWidthPx * 0.62F), 96, 600);
        }

        kotlin.ranges.IntProgression indices = w7.u_2.v0(0, columnCount);

        ArrayList widths = new ArrayList(ld.p_2.y0(indices, 10));

        Iterator iterator = indices.iterator();

        while (iterator.hasNext()) {
            int columnIndex = ((kotlin.collections.IntIterator) iterator).nextInt();

            float width;
            // Only a flag that ae.l_2.c matches to Boolean.TRUE hides the column, so a null flag
            // counts as visible.
            if (ae.l_2.c(ld.o_2.c1(columnIndex, sheet.hiddenColumns), Boolean.TRUE)) {
                width = 0;
            } else {
                String styleName = (String) ld.o_2.c1(columnIndex, sheet.columnStyleNames);
                OdfTableColumnStyle columnStyle;
                String styleWidth;
                s3.f_2 widthFromStyle;
                if (styleName != null && (columnStyle = sheet.styles.getTableColumnStyle(styleName)) != null
                        && (styleWidth = columnStyle.width) != null && (widthFromStyle = parseLength(styleWidth)) != null) {
                    float parsedWidth = widthFromStyle.h;
                    width = ((s3.f_2) w7.u_2.E(new s3.f_2(parsedWidth), new s3.f_2(1), new s3.f_2(4096))).h;
                } else {
                    Iterator rowIterator = rows.iterator();
                    Integer longestLength;
                    // With no rows the longest length is null and counts as 0, so only the 24 of
                    // padding goes to the bounds.
                    if (!rowIterator.hasNext()) {
                        longestLength = null;
                    } else {
                        // A cell missing from a shorter row counts as an empty string of length 0.
                        String value = (String) ld.o_2.c1(columnIndex, (List) rowIterator.next());
                        if (value == null) {
                            value = "";
                        }
                        longestLength = value.length();
                        while (rowIterator.hasNext()) {
                            String next = (String) ld.o_2.c1(columnIndex, (List) rowIterator.next());
                            if (next == null) {
                                next = "";
                            }
                            Integer nextLength = next.length();
                            if (longestLength.compareTo(nextLength) < 0) {
                                longestLength = nextLength;
                            }
                        }
                    }
                    width = w7.u_2.A((longestLength != null ? longestLength.intValue() : 0) * 8 + 24, 56, 240);
                }
            }

            widths.add(new s3.f_2(width));
        }

        return widths;
    }

    /**
     * Layers an override format on a base. Each field of override wins when it is non-null, and
     * otherwise the base value is kept. Example: a base with bold true and colour '#ff0000', plus
     * an override with italic true and no colour, gives bold, italic and '#ff0000'. A null on
     * either side returns the other object as it is.
     */
    public static final OdsCellFormat mergeStyles(OdsCellFormat base, OdsCellFormat override) {
        if (base == null) {
            return override;
        } else if (override == null) {
            return base;
        } else {

            Boolean bold = override.bold;
            bold = bold != null ? bold : base.bold;
            Boolean italic = override.italic;
            italic = italic != null ? italic : base.italic;
            Boolean underline = override.underline;
            underline = underline != null ? underline : base.underline;
            Boolean strike = override.strike;
            strike = strike != null ? strike : base.strike;
            String colorHex = override.colorHex;
            colorHex = colorHex != null ? colorHex : base.colorHex;
            String backgroundHex = override.backgroundHex;
            backgroundHex = backgroundHex != null ? backgroundHex : base.backgroundHex;
            Double fontSizePoints = override.fontSizePoints;
            
            return new OdsCellFormat(bold, italic, underline, strike, colorHex, backgroundHex, fontSizePoints != null ? fontSizePoints : base.fontSizePoints);
        }
    }

    /**
     * Builds a table cell style by applying an OdsCellFormat to a style, or to a blank style when
     * style is null. A null field in the format keeps the style's current value. colorHex 'auto'
     * clears the text colour and backgroundHex 'none' clears the background, both compared
     * case-insensitively. Any other colour goes through ie.m_2.D1 with '#', is lowercased with
     * Locale.ROOT and gets a '#' prefix.
     */
    public static final OdfTableCellStyle applyStyle(OdfTableCellStyle style, OdsCellFormat format) {
        
        OdfTableCellStyle current = style;
        
        if (style == null) {
            current = new OdfTableCellStyle(null, null, null, null, null, null, null, null,
                    null, null, null, ld.v_2.h, false);
        }

        Boolean formatBold = format.bold;
        Boolean bold = formatBold == null ? current.bold : formatBold;

        Boolean formatItalic = format.italic;
        Boolean italic = formatItalic == null ? current.italic : formatItalic;
        Boolean formatUnderline = format.underline;
        Boolean underline = formatUnderline == null ? current.underline : formatUnderline;

        String colorHex = format.colorHex;
        // background starts as null, so the 'none' branch, which assigns nothing, leaves the
        // background cleared.
        String background = null;
        String textColor;
        if (colorHex == null) {
            textColor = current.textColor;
        } else if (colorHex.equalsIgnoreCase("auto")) {
            textColor = null;
        } else {
            String hex = ie.m_2.D1("#", colorHex);
            Locale locale = Locale.ROOT;
            textColor = "#".concat(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", hex, locale, "toLowerCase(...)"));
        }

        String backgroundHex = format.backgroundHex;
        if (backgroundHex == null) {
            background = current.backgroundColor;
        } else if (!backgroundHex.equalsIgnoreCase("none")) {
            String hex = ie.m_2.D1("#", backgroundHex);
            Locale locale = Locale.ROOT;
            background = "#".concat(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", hex, locale, "toLowerCase(...)"));
        }

        Number fontSizePoints = format.fontSizePoints;
        String fontSize;
        if (fontSizePoints != null) {
            double points = fontSizePoints.doubleValue();
            long wholePoints = (long) points;
            StringBuilder builder;

            // Whole sizes are written without a fraction, e.g. "12pt".
            if (points == wholePoints) {
                builder = new StringBuilder();
                builder.append(wholePoints);
            } else {
                builder = new StringBuilder();
                builder.append(points);
            }

            // A fractional size keeps its decimal, so 10.5 becomes '10.5pt'.
            fontSize = builder.append("pt").toString();
            if (fontSize == null) {
                fontSize = current.fontSize;
            }
        } else {
            fontSize = current.fontSize;
        }

        return OdfTableCellStyle.copy(
                current, null, 
                background, null, 
                textColor, fontSize, 
                bold, italic, 
                underline, null, 
                null, null, 
                false, 7941
        );
    }

    /**
     * Computes WCAG relative luminance: the three channels are linearized and weighted 0.2126,
     * 0.7152 and 0.0722. The weights sum to 1, so a colour with all channels at 1 gives 1 and one
     * with all channels at 0 gives 0.
     */
    public static final float relativeLuminance(long color) {
        float red = linearize(c2.v_2.i(color));
        float green = linearize(c2.v_2.h(color));
        float blue = linearize(c2.v_2.f(color));

        return red * 0.2126F + green * 0.7152F + blue * 0.0722F;
    }

    /**
     * Converts an sRGB channel between 0 and 1 to linear light. Values up to 0.03928 are divided
     * by 12.92, and larger ones use ((c + 0.055) / 1.055) raised to 2.4, so 0.5 gives about 0.214.
     */
    public static final float linearize(float channel) {
        return channel <= 0.03928F ? channel / 12.92F : (float) Math.pow((channel + 0.055F) / 1.055F, 2.4);
    }

    /**
     * Maps a zoom percentage to a text size of 20 at 100 percent. The percentage is bounded by 60
     * and 400, divided by 100, multiplied by 20, passed through ce.b_2.L and bounded by 1 and
     * 4096. Example: 150 gives 1.5 × 20 = 30.
     */
    public static final float zoomToSp(int zoomPercent) {
        float scaled = w7.u_2.A(zoomPercent, 60, 400) / 100.0F * 20.0F;
        return w7.u_2.A(ce.b_2.L(scaled), 1, 4096);
    }

    /**
     * Uses the same bounds of 60 and 400 as zoomToSp but returns a plain factor, so 125 gives
     * 1.25.
     */
    public static final float zoomFactor(int zoomPercent) {
        return (float) w7.u_2.A(zoomPercent, 60, 400) / 100.0F;
    }

    /**
     * Scales each width by the bounded zoom factor. A width that s3.f_2.c matches to 0 stays 0, so
     * zero-width hidden columns from autoColumnWidths keep that width. Other widths are bounded by
     * 1 and 4096 before scaling, so 100 at zoom 150 gives 150.
     */
    public static final ArrayList scaleWidths(int zoomPercent, List widths) {
        ae.l_2.g(widths, "widths");

        float factor = w7.u_2.A(zoomPercent, 60, 400) / 100.0F;

        ArrayList scaled = new ArrayList(ld.p_2.y0(widths, 10));

        Iterator iterator = widths.iterator();

        while (iterator.hasNext()) {
            float width = ((s3.f_2) iterator.next()).h;

            float scaledWidth = 0;
            if (!s3.f_2.c(width, scaledWidth)) {
                scaledWidth = ce.b_2.L(w7.u_2.z(width, 1.0F, 4096.0F) * factor);
            }

            scaled.add(new s3.f_2(scaledWidth));
        }

        return scaled;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
