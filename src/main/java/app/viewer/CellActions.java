/*
 * Builds a spreadsheet grid in Compose and prepares sheet data for display and export.
 * renderRowHeader lays out one row as a header cell next to a strip bound to scrollState, and
 * fills that strip by calling renderCellRow. renderCellRow walks the visible columns, skips the
 * columns covered by a merged span, and hands each cell's text, style, badges, selection and
 * search state to styledText. applyCellEdits overlays one sheet's pending edits on the raw row
 * texts, and exportSheet builds a SafExportRequest whose tool spec records whether any edits or
 * notes exist. cellStyles is a single coroutine scope created at class load and shared by every
 * user of the class.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;
import app.document2.FileKind2;
import app.document2.ToolRouter;
import app.document2.ToolSpec;
import app.document2.ViewerIntent;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import odf.CellFormat;
import odf.OdfStyles;
import odf.OdfTableCellSpan;
import odf.OdfTableCellStyle;
import odf.OdfTableRowStyle;

import np.NPFog;
import androidx.compose.runtime.MutableState;

// Spreadsheet grid rendering (cell rows, row headers), cell-edit helpers and small state accessors.
public abstract class CellActions {
    /**
     * Shared by every caller for the life of the process; it is built once in the static block
     * below and never replaced.
     */
    public static final kotlinx.coroutines.CoroutineScope cellStyles;

    static {
        kotlinx.coroutines.CompletableJob job = we.z_2.c();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The scope is built from the new job and Dispatchers.getIO(); the Default dispatcher read
        // on the previous line is not part of it.
        cellStyles = we.z_2.b(o7.r_2.z0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    /**
     * Reads the state's current int. Inside composition, this read subscribes the caller to later
     * changes.
     */
    public static final int getScrollPosition(androidx.compose.runtime.MutableIntState state) {
        return state.getIntValue();
    }

    public static final void setScrollPosition(androidx.compose.runtime.MutableIntState state, int value) {
        state.setIntValue(value);
    }

    /**
     * Reads the same kind of int state as getScrollPosition; the two differ only in which state
     * the caller passes.
     */
    public static final int getScrollOffset(androidx.compose.runtime.MutableIntState state) {
        return state.getIntValue();
    }

    public static final float getColumnWidth(androidx.compose.runtime.MutableFloatState state) {
        return state.getIntValue();
    }

    /**
     * The cast unboxes the value, so the state must hold a non-null Boolean or a
     * NullPointerException follows; the same holds for isEditing and isSet.
     */
    public static final boolean isExpanded(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The cast is unchecked, so a state holding anything other than a kotlin.Pair fails here with
     * ClassCastException rather than at the producer.
     */
    public static final kotlin.Pair getSheetSelection(androidx.compose.runtime.MutableState state) {
        return (kotlin.Pair) state.getValue();
    }

    public static final Map getCellEdits(androidx.compose.runtime.MutableState state) {
        return (Map) state.getValue();
    }

    public static final Map getCellNotes(androidx.compose.runtime.MutableState state) {
        return (Map) state.getValue();
    }

    public static final boolean isEditing(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Chooses the MIME type and extension from format, builds a tool spec flagged as edited when
     * editsState or notesState holds a non-empty map, and passes the request and onDone to
     * recorder.prepareRequest.
     */
    public static final void exportSheet(RecorderHandle recorder, ViewerIntent intent, androidx.compose.runtime.MutableState editsState,
            androidx.compose.runtime.MutableState notesState, String format, String name, String title, Function1 onDone) {
        // Only the exact string ".pdf" selects PDF; any other value, including ".PDF", is exported
        // as text/csv with the "csv" spec.
        String mimeType = format.equals(".pdf") ? "application/pdf" : "text/csv";
        boolean isPdf = format.equals(".pdf");
        FileKind2 kind = FileKind2.OfficeText;
        boolean hasEdits = true;
        ToolSpec spec;
        // The sheet counts as edited when there are pending cell edits or notes
        if (isPdf) {
            ToolSpec defaultSpec = ToolRouter.defaultSpec;
            spec = ToolRouter.specFor(kind, intent.displayName, "pdf",
                    ((Map) editsState.getValue()).isEmpty() && ((Map) notesState.getValue()).isEmpty() ? false : hasEdits, 8);
        } else {
            ToolSpec defaultSpec = ToolRouter.defaultSpec;
            spec = ToolRouter.specFor(kind, intent.displayName, "csv",
                    ((Map) editsState.getValue()).isEmpty() && ((Map) notesState.getValue()).isEmpty() ? false : hasEdits, 8);
        }
        // onDone is not called here; it goes to the recorder together with the request, and the
        // recorder decides when to invoke it.
        recorder.prepareRequest(new SafExportRequest(format, mimeType, title, name, null, null, null, null, null, null,
                spec, 1008), onDone);
    }

    /**
     * Returns rows unchanged when no edit targets sheetIndex. Otherwise it returns a rebuilt grid
     * in which every edit for that sheet is written at its row and column, with rows and cells
     * added as needed.
     */
    public static final List applyCellEdits(List rows, Map edits, int sheetIndex) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(edits, "edits");
        // LinkedHashMap keeps the iteration order of edits, so the edits are applied in that same
        // order.
        LinkedHashMap sheetEdits = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) edits.entrySet()) {
            if (((CellKey) entry.getKey()).sheet == sheetIndex) {
                sheetEdits.put(entry.getKey(), entry.getValue());
            }
        }
        // This early return gives back the caller's own list; callers must not assume the result
        // is always a separate list.
        if (sheetEdits.isEmpty()) {
            return rows;
        }
        // Each inner row and then the outer list pass through q1 before any add or set, because
        // the loop below mutates them.
        ArrayList copied = new ArrayList<>(vd.p_2.R(rows, 10));
        Iterator iterator = rows.iterator();
        while (iterator.hasNext()) {
            copied.add(vd.o_2.q1((List) iterator.next()));
        }
        ArrayList result = vd.o_2.q1(copied);
        for (Map.Entry entry : (Set<Map.Entry>) sheetEdits.entrySet()) {
            CellKey key = (CellKey) entry.getKey();
            String value = (String) entry.getValue();
            // Grow the grid so the edited cell exists
            int row;
            // Example: with 2 rows and an edit at row 4, empty rows are appended at indices 2, 3
            // and 4 before the row is fetched. A negative row or column is never padded and fails
            // on get or set.
            while (true) {
                int size = result.size();
                row = key.row;
                if (size > row) {
                    break;
                }
                result.add(new ArrayList());
            }
            List cells = (List) result.get(row);
            int column;
            // Example: a row of 1 cell and an edit at column 3 gets "" appended at indices 1, 2
            // and 3, and then index 3 is overwritten with the value.
            while (true) {
                int size = cells.size();
                column = key.column;
                if (size > column) {
                    break;
                }
                cells.add("");
            }
            cells.set(column, value);
        }
        return result;
    }

    /**
     * Emits one cell per visible column of rowIndex, advancing by each cell's clamped span.
     * changed and changed1 carry the caller's per-parameter change flags, three bits per parameter
     * starting at bit 1, ten parameters in changed and eight in changed1. Bit 0 of changed forces
     * execution.
     */
    public static final void renderCellRow(OdsSheetModel sheet, int rowIndex, List rowTexts, kotlin.ranges.IntRange columnRange,
            List columnWidths, long contentColor, OdsSelection selection, long selectionColor, boolean searchActive,
            String query, SearchMatch currentMatch, long searchHighlightColor, long currentMatchColor, float lineWidth,
            float rowHeight, Function2 formatAt, Function3 onCellSelect, Function2 onCellTap, androidx.compose.runtime.Composer composer,
            int changed, int changed1) {
        List spans = sheet.spans;
        // The restart group's key must stay constant so the composer can match this call with its
        // previous composition.
        composer.startRestartGroup(-1604396038);
        // Compose change flags for each parameter
        int bit4 = 4;
        int dirtyPartial;
        // A slot already set by the caller is kept as passed. Otherwise the argument is compared
        // now, and the slot gets 4 when it changed or 2 when it is unchanged, shifted to that
        // parameter's slot, as in 32 or 16 for rowIndex.
        if ((changed & 6) == 0) {
            dirtyPartial = changed | (composer.changedInstance(sheet) ? 4 : 2);
        } else {
            dirtyPartial = changed;
        }
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composer.changed(rowIndex) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composer.changedInstance(rowTexts) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composer.changedInstance(columnRange) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composer.changedInstance(columnWidths) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyPartial |= composer.changed(contentColor) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyPartial |= composer.changed(selection) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyPartial |= composer.changed(selectionColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyPartial |= composer.changed(searchActive) ? 67108864 : 33554432;
        }
        // query takes the tenth slot, bits 28 to 30, so dirty's slot layout ends here. The later
        // parameters go into dirty1 starting again at bit 1.
        int dirty = (changed & 0x30000000) == 0 ? dirtyPartial | (composer.changed(query) ? 536870912 : 268435456)
                : dirtyPartial;
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            // The condition is inverted compared with its neighbours, but the result is the same:
            // 4 when currentMatch changed and 2 when it did not.
            dirty1Partial = changed1 | (!composer.changed(currentMatch) ? 2 : bit4);
        } else {
            dirty1Partial = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Partial |= composer.changed(searchHighlightColor) ? 32 : bit16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Partial |= composer.changed(currentMatchColor) ? 256 : bit128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= composer.changed(lineWidth) ? 2048 : bit1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Partial |= composer.changed(rowHeight) ? 16384 : bit8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Partial |= composer.changedInstance(formatAt) ? 131072 : bit65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Partial |= composer.changedInstance(onCellSelect) ? 1048576 : bit524288;
        }
        int dirty1 = (changed1 & 0xc00000) == 0 ? dirty1Partial | (composer.changedInstance(onCellTap) ? 8388608 : bit4194304)
                : dirty1Partial;
        // Each mask keeps bit 0 and the low flag bit of every slot. The body is skipped only when
        // every slot reads "unchanged" (value 2) and bit 0 is clear. Any changed argument or a
        // forced run makes the cells compose again.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            androidx.compose.runtime.State resourcesState = f1.r_2.P(composer.consume(w2.m0_2.c), composer);
            String emptyLabel = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132456811));
            Intrinsics.checkNotNullExpressionValue(emptyLabel, "getString(...)");
            // The loop runs while column <= lastColumn, and each step moves forward by that cell's
            // clamped span rather than by one.
            int column = columnRange.g;
            int lastColumn = columnRange.h;
            int nextColumn;
            for (; column <= lastColumn; column = nextColumn) {
                // A default span object is used when no row list or no entry is found for this
                // position, so every visible column still gets a span value.
                List rowSpans = (List) vd.o_2.v0(rowIndex, spans);
                OdfTableCellSpan span;
                if (rowSpans == null || (span = (OdfTableCellSpan) vd.o_2.v0(column, rowSpans)) == null) {
                    span = new OdfTableCellSpan(0, 0, 7);
                }
                // Clamp the column span to the visible range
                int colSpan = span.columnSpan;
                if (colSpan < 1) {
                    colSpan = 1;
                }
                // Example: lastColumn 10, column 9 and a span of 4 give remaining 2, so colSpan
                // becomes 2 and the loop ends after this cell. A span of 0 becomes 1, so the loop
                // always advances.
                int remaining = lastColumn + 1 - column;
                if (remaining < 1) {
                    remaining = 1;
                }
                if (colSpan > remaining) {
                    colSpan = remaining;
                }
                // Columns beyond the row's stored texts render as an empty string instead of
                // throwing.
                String cellText = (String) (column >= 0 && column < rowTexts.size() ? rowTexts.get(column) : "");
                boolean selected;
                // Ordinal 0 requires both the row and the column to lie inside the selection
                // bounds, ordinal 1 checks only the row, and ordinal 2 checks only the column. Any
                // other ordinal throws.
                if (selection != null) {
                    int ordinal = selection.unit.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new b3.e_2(0);
                            }
                            int firstColumn = selection.firstColumn();
                            if (column > selection.lastColumn() || firstColumn > column) {
                                selected = false;
                            } else {
                                selected = true;
                            }
                        } else {
                            int firstRow = selection.firstRow();
                            if (rowIndex > selection.lastRow() || firstRow > rowIndex) {
                                selected = false;
                            } else {
                                selected = true;
                            }
                        }
                    } else {
                        int firstRow = selection.firstRow();
                        if (rowIndex > selection.lastRow() || firstRow > rowIndex) {
                            selected = false;
                        } else {
                            int firstColumn = selection.firstColumn();
                            if (column > selection.lastColumn() || firstColumn > column) {
                                selected = false;
                            } else {
                                selected = true;
                            }
                        }
                    }
                } else {
                    selected = false;
                }
                // The text test against query runs only while search is active, so an inactive
                // search never highlights a cell.
                boolean searchHit = searchActive && te.n_2.x0(cellText, query, true);
                // Only the one cell whose row and column both equal currentMatch gets the
                // current-match colour, on top of any ordinary search highlight.
                boolean currentHit = currentMatch != null && currentMatch.row == rowIndex
                        && currentMatch.column == column;
                OdfStyles styles = sheet.styles;
                List styleNames = (List) vd.o_2.v0(rowIndex, sheet.cellStyleNames);
                String description = null;
                // The style named for this cell is looked up in the sheet's styles, with null
                // passed when the row has no style names. A format returned by formatAt for this
                // cell is then layered on top by applyFormat.
                OdfTableCellStyle style = styles.cellStyle(
                        styleNames != null ? (String) vd.o_2.v0(column, styleNames) : null);
                CellFormat format = (CellFormat) formatAt.invoke(rowIndex, column);
                if (format != null) {
                    style = SheetUtilsKt.applyFormat(style, format);
                }
                Set presetFonts = SheetUtilsKt.presetFonts;
                // Badges describing what the cell holds besides its text
                ArrayList badges = new ArrayList<>();
                // A formula earns a badge only when it is present and does not pass the P0 test.
                // Notes below follow the same rule.
                List formulaRow = (List) vd.o_2.v0(rowIndex, sheet.formulas);
                if (formulaRow != null) {
                    String formula = (String) vd.o_2.v0(column, formulaRow);
                    if (formula != null) {
                        if (te.n_2.P0(formula)) {
                            formula = null;
                        }
                        if (formula != null) {
                            badges.add("formula");
                        }
                    }
                }
                List noteRow = (List) vd.o_2.v0(rowIndex, sheet.notes);
                if (noteRow != null) {
                    String note = (String) vd.o_2.v0(column, noteRow);
                    if (note != null) {
                        if (te.n_2.P0(note)) {
                            note = null;
                        }
                        if (note != null) {
                            badges.add("note");
                        }
                    }
                }
                List spanRow = (List) vd.o_2.v0(rowIndex, spans);
                OdfTableCellSpan cellSpan;
                if (spanRow != null) {
                    cellSpan = (OdfTableCellSpan) vd.o_2.v0(column, spanRow);
                } else {
                    cellSpan = null;
                }
                // Only spans larger than one cell are badged. For example, columnSpan 3 and
                // rowSpan 2 add "merged 3x2".
                if (cellSpan != null) {
                    int rowSpan = cellSpan.rowSpan;
                    int spanColumns = cellSpan.columnSpan;
                    if (spanColumns > 1 || rowSpan > 1) {
                        badges.add("merged " + spanColumns + "x" + rowSpan);
                    }
                }
                List images = sheet.images;
                // Scans the images for the first one anchored at this row and column. The labelled
                // break leaves without a badge when none matches, and several matching images
                // still add "image" only once.
                findImage: {
                    if (!images.isEmpty()) {
                        Iterator imageIterator = images.iterator();
                        OdsImagePreview image;
                        do {
                            if (!imageIterator.hasNext()) {
                                break findImage;
                            }
                            image = (OdsImagePreview) imageIterator.next();
                        } while (image.row != rowIndex || image.column != column);
                        badges.add("image");
                    }
                }
                // The badges are joined with a middle-dot separator, and a result that passes the
                // P0 test becomes null so that it drops out of the next join.
                String badgeText = vd.o_2.A0(badges, " \u00b7 ", null, null, null, 62);
                if (te.n_2.P0(badgeText)) {
                    badgeText = null;
                }
                // A TRUE flag for the cell adds a localized string, and n1 receives both
                // candidates, one of which may be null. For a cell with a formula and a flag, the
                // description joins the badge text and that string with the same separator.
                List flagRow = (List) vd.o_2.v0(rowIndex, sheet.cellFlags);
                String joined = vd.o_2.A0(vd.l_2.n1(new String[]{badgeText,
                        (flagRow != null ? Intrinsics.areEqual(vd.o_2.v0(column, flagRow), Boolean.TRUE) : false)
                        ? ((Resources) resourcesState.getValue()).getString(NPFog.d(2132454035)) : null}),
                        " \u00b7 ", null, null, null, 62);
                // description stays null when nothing was joined, so styledText receives no empty
                // description.
                if ((joined.length() > 0 ? 1 : 0) != 0) {
                    description = joined;
                }
                boolean flagged;
                // This flag comes only from the cell's format, separately from the sheet's
                // cellFlags entry used for the description above.
                if (format != null) {
                    flagged = Intrinsics.areEqual(format.flagged, Boolean.TRUE);
                } else {
                    flagged = false;
                }
                // Adding colSpan makes the columns covered by a merged cell get no cell of their
                // own. The width range end is then held to the size of the width list.
                nextColumn = column + colSpan;
                int end = columnWidths.size();
                if (nextColumn <= end) {
                    end = nextColumn;
                }
                // Total width of the columns this cell spans
                kotlin.ranges.IntProgression spanRange = o7.t_2.O(column, end);
                // spanWidth sums the width value of every column index in the range, so a merged
                // cell is as wide as the columns it covers.
                float spanWidth = 0;
                Iterator widthIterator = spanRange.iterator();
                while (((kotlin.ranges.IntProgressionIterator) widthIterator).i) {
                    spanWidth += ((s3.f_2) columnWidths.get(((kotlin.collections.IntIterator) widthIterator).nextInt())).g;
                }
                androidx.compose.ui.text.font.FontWeight fontWeight = k3.d0_2.k;
                Resources resources = (Resources) resourcesState.getValue();
                // The accessibility label takes the 1-based row number with the column name, and
                // emptyLabel when the cell's text passes the P0 test. For example, row index 0 and
                // column 0 give row 1 with the name from columnName(0).
                Object[] labelArgs = {cb.i_2.g(rowIndex + 1, SheetUtilsKt.columnName(column)),
                        te.n_2.P0(cellText) ? emptyLabel : cellText};
                String cellLabel = resources.getString(NPFog.d(2132456822), labelArgs);
                int rowChanged = dirty & 0x70;
                // The single | evaluates all three operands, so composer.changed(column) runs on
                // every pass and the slot reads stay in the same order. The callback is rebuilt
                // when onCellSelect, the row or the column changed, or when the remembered slot
                // holds the compared marker.
                boolean invalidSelect = (dirty1 & 0x380000) == 1048576 | rowChanged == 32 | composer.changed(column);
                Object selectCallback = composer.rememberedValue();
                Object empty = f1.l_2.a;
                if (invalidSelect || selectCallback == empty) {
                    selectCallback = new CellSelectLambda(onCellSelect, rowIndex, column, 0);
                    composer.updateRememberedValue(selectCallback);
                }
                Function1 onSelect = (Function1) selectCallback;
                // The same rule applies as for the select callback, but keyed on onCellTap's slot
                // (value 8388608) instead of onCellSelect's.
                boolean invalidTap = (dirty1 & 0x1c00000) == 8388608 | rowChanged == 32 | composer.changed(column);
                Object tapCallback = composer.rememberedValue();
                if (invalidTap || tapCallback == empty) {
                    tapCallback = new CellTapLambda(onCellTap, rowIndex, column, 0);
                    composer.updateRememberedValue(tapCallback);
                }
                Function0 onTap = (Function0) tapCallback;
                // Moves the caller's flags into styledText's slots: contentColor keeps slot 5 and
                // selectionColor moves from bits 22-24 to 28-30. The 0x180000 constant fixes the
                // fontWeight slot, and 128 sets bit 7 for the literal 0 argument.
                int shifted = dirty1 << 3;
                styledText(cellText, description, style, flagged, spanWidth, contentColor, fontWeight, 0, selected,
                        selectionColor, searchHit, searchHighlightColor, currentHit, currentMatchColor, lineWidth,
                        rowHeight, cellLabel, onSelect, onTap, composer,
                        dirty & 0x70000 | 0x180000 | dirty << 6 & 0x70000000,
                        shifted & 0x1c00 | dirty1 & 0x70 | 0xe000 & shifted | shifted & 0x70000, 128);
            }
        } else {
            // Nothing changed, so the cells composed last time are kept as they are.
            composer.skipToGroupEnd();
        }
        // When the group can be restarted on its own, the lambda receives every argument and the
        // original change flags so that this row can recompose alone.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextPlacer(sheet, rowIndex, rowTexts, columnRange, columnWidths, contentColor, selection,
                    selectionColor, searchActive, query, currentMatch, searchHighlightColor, currentMatchColor,
                    lineWidth, rowHeight, formatAt, onCellSelect, onCellTap, changed, changed1));
        }
    }

    /**
     * Composes one grid row: a header cell showing the 1-based row number inside an outer row,
     * followed by an inner row bound to scrollState that holds the cells from renderCellRow.
     * Clicking the header calls onRowClick through a remembered callback.
     */
    public static final void renderRowHeader(OdsSheetModel sheet, int rowIndex, List rowTexts, kotlin.ranges.IntRange columnRange,
            List columnWidths, androidx.compose.foundation.ScrollState scrollState, long contentColor, long rowBackground, OdsSelection selection,
            long selectionColor, boolean searchActive, String query, SearchMatch currentMatch,
            long searchHighlightColor, long currentMatchColor, float lineWidth, float rowHeight, Function2 formatAt,
            Function3 onCellSelect, Function2 onCellTap, Function1 onRowClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(275247091);
        // Compose change flags for each parameter
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composer.changedInstance(sheet) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composer.changed(rowIndex) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composer.changedInstance(rowTexts) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composer.changedInstance(columnRange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composer.changedInstance(columnWidths) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyPartial |= composer.changed(scrollState) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyPartial |= composer.changed(contentColor) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyPartial |= composer.changed(rowBackground) ? 8388608 : 4194304;
        }
        int bit33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyPartial |= composer.changed(selection) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0 ? dirtyPartial | (composer.changed(selectionColor) ? 536870912 : 268435456)
                : dirtyPartial;
        // All of dirty1 is computed here, because only one flags argument exists. The 0x6c00
        // constant fills the searchHighlightColor and currentMatchColor slots with fixed bits, so
        // those two colours always count as unchanged.
        int dirty1 = 0x6c00 | (composer.changed(searchActive) ? 4 : 2) | (composer.changed(query) ? 32 : 16)
                | (composer.changed(currentMatch) ? 256 : bit128)
                | (composer.changed(lineWidth) ? 131072 : bit65536) | (composer.changed(rowHeight) ? 1048576 : bit524288)
                | (composer.changedInstance(formatAt) ? 8388608 : bit4194304)
                | (composer.changedInstance(onCellSelect) ? 67108864 : bit33554432)
                | (composer.changedInstance(onCellTap) ? 536870912 : 268435456);
        int dirty2;
        // onRowClick gets a slot of its own in dirty2, where 4 means changed and 2 means
        // unchanged.
        if (composer.changedInstance(onRowClick)) {
            dirty2 = 4;
        } else {
            dirty2 = 2;
        }
        // The row is skipped only when all three words report every slot unchanged and the force
        // bit is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2, dirty & 1)) {
            androidx.compose.runtime.State resourcesState = f1.r_2.P(composer.consume(w2.m0_2.c), composer);
            // A row counts as hidden only for an explicit TRUE entry. A missing or null entry
            // shows the row as visible.
            boolean hidden = Intrinsics.areEqual(vd.o_2.v0(rowIndex, sheet.hiddenRows), Boolean.TRUE);
            TableUnit unit = selection != null ? selection.unit : null;
            boolean selected;
            // The header is highlighted only for a row-unit selection that contains rowIndex. Cell
            // and column selections never highlight it.
            if (unit == TableUnit.Row) {
                int firstRow = selection.firstRow();
                if (rowIndex <= selection.lastRow() && firstRow <= rowIndex) {
                    selected = true;
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
            androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier base = y.q2_2.e(q.o_2.e(modifierCompanion, rowBackground, shape), 1.0F);
            OdfTableRowStyle rowStyle = sheet.styles.rowStyle((String) vd.o_2.v0(rowIndex, sheet.rowStyleNames));
            // Rows with an explicit height use the row height, others wrap their content
            androidx.compose.ui.Modifier rowModifier = base.then((rowStyle != null ? rowStyle.height : null) != null
                    ? y.q2_2.g(modifierCompanion, rowHeight) : y.c_2.k(modifierCompanion));
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.p;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(arrangement, verticalAlignment, composer, 0);
            // The key hash, composition locals, materialized modifier and measure policy are
            // written into the node just opened. The inner row repeats the same steps with its own
            // values.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // This opens the outer row layout around the header and the cells. The first
            // composer.endNode() closes the inner cells row and the second closes this one. Both
            // must stay paired with the two openings.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, measurePolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.r_2.R(composer, boxedHash, setHash);
            v2.e_2 updateKey = v2.h_2.h;
            f1.r_2.N(composer, updateKey);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            String headerText;
            // Hidden rows show the 1-based number with " h" appended and use the hidden-row
            // accessibility string. Other rows show only the number.
            if (hidden) {
                headerText = ff.f_2.g(rowIndex + 1, " h");
            } else {
                headerText = String.valueOf(rowIndex + 1);
            }
            float headerWidth = 48;
            Resources resources = (Resources) resourcesState.getValue();
            int labelId = hidden ? R.string.viewer_grid_a11y_hidden_row : R.string.viewer_grid_row_label;
            String headerLabel = resources.getString(labelId, Integer.valueOf(rowIndex + 1));
            // The click callback is rebuilt when onRowClick or the row index changed, or when the
            // slot holds the compared marker. Otherwise the remembered instance is reused.
            int invalid = ((dirty2 & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rowClick = composer.rememberedValue();
            if (invalid != 0 || rowClick == f1.l_2.a) {
                rowClick = new RowClickLambda(rowIndex, 6, onRowClick);
                composer.updateRememberedValue(rowClick);
            }
            // Slots of contentColor, selectionColor, lineWidth and rowHeight are moved from this
            // call's flags, and 0x30 fixes headerWidth's slot. headerText and selected get no
            // bits, so selectableItem compares them itself.
            selectableItem(headerText, headerWidth, contentColor, selected, selectionColor, lineWidth, rowHeight,
                    headerLabel, (Function0) rowClick, composer,
                    dirty >> 12 & 0x380 | 0x30 | dirty >> 15 & 0xe000 | dirty1 & 0x70000 | dirty1 & 0x380000, 0);
            // Cells of the row, scrolled horizontally together with the grid
            androidx.compose.ui.Modifier scrollModifier = q.o_2.o(modifierCompanion, scrollState, 12);
            androidx.compose.ui.layout.MeasurePolicy cellsMeasurePolicy = y.l2_2.a(arrangement, verticalAlignment, composer, 0);
            int cellsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap cellsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cellsModifier = o7.s_2.B(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, cellsMeasurePolicy, setMeasurePolicy);
            f1.r_2.R(composer, cellsLocals, setLocals);
            sb.e2_2.k(cellsKeyHash, composer, setHash, composer, updateKey);
            f1.r_2.R(composer, cellsModifier, setModifier);
            // Remaps slots for renderCellRow: the first five keep their place without bit 0,
            // contentColor, selection and selectionColor move down, searchActive and query shift
            // from dirty1 into bits 25-30, and the rest of dirty1 moves down by two slots into
            // changed1.
            int shiftedDirty = dirty >> 6;
            int shiftedDirty1 = dirty1 << 24;
            renderCellRow(sheet, rowIndex, rowTexts, columnRange, columnWidths, contentColor, selection,
                    selectionColor, searchActive, query, currentMatch, searchHighlightColor, currentMatchColor,
                    lineWidth, rowHeight, formatAt, onCellSelect, onCellTap, composer,
                    dirty & 0xfffe | dirty >> 3 & 0x70000 | shiftedDirty & 0x380000 | shiftedDirty & 0x1c00000
                    | 0xe000000 & shiftedDirty1 | shiftedDirty1 & 0x70000000, dirty1 >> 6 & 0x1fffffe);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda receives every argument plus the incoming changed flags, so a restart
        // of this row rebuilds the header and its cells together.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DocumentContentLambda(sheet, rowIndex, rowTexts, columnRange, columnWidths, scrollState,
                    contentColor, rowBackground, selection, selectionColor, searchActive, query, currentMatch,
                    searchHighlightColor, currentMatchColor, lineWidth, rowHeight, formatAt, onCellSelect, onCellTap,
                    onRowClick, changed));
        }
    }

   /**
    * Unboxes the stored value, so the state must hold a non-null Boolean.
    */
   public static final boolean isSet(MutableState flagState) {
      return (Boolean) flagState.getValue();
   }
}
