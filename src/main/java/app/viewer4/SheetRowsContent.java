/*
 * Composable item lambda for a lazy list that draws one table row per index. It emits an outer row
 * whose background alternates by index and places a numbered row header on the left. A nested row
 * follows, with one data cell for each column in columnWindow. Highlighting comes from the
 * DbSelection in selectionState, read for the header and again for every cell. Click callbacks for
 * the header and for each cell are kept in the composer's remembered slots and rebuilt only when a
 * checked input changes, so the order of these calls must stay fixed.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.util.Intrinsics;
import com.cynevex.universalfileopener.R;
import kd.Unit;
import app.document3.DbColumnWindow;
import app.document3.DbSelection;
import app.document3.FormatUtils;
import app.document3.SelectionAxis;
import app.document3.TableData;

import java.util.List;

import np.NPFog;

// Renders one table row: the row header followed by the cells of the visible columns.
public final class SheetRowsContent implements kotlin.jvm.functions.Function4 {
    public final List rows;
    /**
     * Used as the background color of odd-indexed rows.
     */
    public final long rowId;
    /**
     * When true, row labels are offset by table.windowStart.
     */
    public final boolean isOdd;
    public final TableData table;
    public final long rowColor;
    public final long highlightColor;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.foundation.ScrollState flingBehavior;
    public final androidx.compose.ui.focus.FocusRequester pageHelper;
    /**
     * Range of columns drawn for each row: startCol is inclusive and endCol is exclusive.
     */
    public final DbColumnWindow columnWindow;
    /**
     * Per-column widths indexed by absolute column number. Columns beyond the list fall back to a
     * default width.
     */
    public final List columnWidths;
    public final boolean showHeader;
    public final androidx.compose.runtime.MutableIntState activeColumn;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState anchorState;
    public final Context context;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final TableData dataSnapshot;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState pendingState;

    public SheetRowsContent(List rows, long rowId, boolean isOdd, TableData table, long rowColor, long highlightColor, androidx.compose.runtime.MutableState selectionState, androidx.compose.foundation.ScrollState flingBehavior, androidx.compose.ui.focus.FocusRequester pageHelper, DbColumnWindow columnWindow, List columnWidths, boolean showHeader, androidx.compose.runtime.MutableIntState activeColumn, androidx.compose.runtime.MutableState cursorState, androidx.compose.runtime.MutableState anchorState, Context context, androidx.compose.runtime.MutableState resourcesState, TableData dataSnapshot, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState pendingState) {
        this.rows = rows;
        this.rowId = rowId;
        this.isOdd = isOdd;
        this.table = table;
        this.rowColor = rowColor;
        this.highlightColor = highlightColor;
        this.selectionState = selectionState;
        this.flingBehavior = flingBehavior;
        this.pageHelper = pageHelper;
        this.columnWindow = columnWindow;
        this.columnWidths = columnWidths;
        this.showHeader = showHeader;
        this.activeColumn = activeColumn;
        this.cursorState = cursorState;
        this.anchorState = anchorState;
        this.context = context;
        this.resourcesState = resourcesState;
        this.dataSnapshot = dataSnapshot;
        this.focusState = focusState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int dirty;
        // Slot bits for the scope argument. When the caller left them zero, composer.changed
        // decides, with 4 meaning changed and 2 unchanged, and the result is merged with the
        // incoming flags.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The same is done for index in bits 0x30, where 32 means changed and 16 unchanged.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01. Only the value 146 (0x80 | 0x10 |
        // 0x02), with unchanged scope and index and bit 0x01 clear, allows the composer to skip
        // this row.
        boolean needsCompose = (dirty & 0x93) != 146;
        int forceCompose = dirty & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(needsCompose, forceCompose)) {
            // index must be within rows; List.get throws otherwise.
            List rowCells = (List) this.rows.get(index);
            composer.startReplaceGroup(-2093383328);
            long background;
            // Alternating background: index 3 (3 % 2 == 1) uses rowId, while index 4 uses the p
            // field of the value consumed from the composition local. Separate replace-group keys
            // keep the two branches' slots apart.
            if (index % 2 == 1) {
                composer.startReplaceGroup(1595038011);
                composer.endReplaceGroup();
                background = this.rowId;
            } else {
                composer.startReplaceGroup(1595039290);
                background = ((b1.z1_2) composer.consume(b1.b2_2.a)).p;
                composer.endReplaceGroup();
            }
            androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
            androidx.compose.ui.Modifier rowModifier = y.n2_2.e(q.o_2.e(baseModifier, background, shape), 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(arrangement, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, rowModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // A layout node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the policy, locals, key hash and modifier are handed to
            // it again through the setter values.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setPolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setPolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, boxedKeyHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materializedModifier, setModifier);
            androidx.compose.runtime.MutableState selectionState = this.selectionState;
            DbSelection selection = (DbSelection) selectionState.getValue();
            boolean rowSelected;
            // A row header is highlighted only for a Row-kind selection, with inclusive bounds:
            // rows 2 to 4 mark indices 2, 3 and 4.
            if ((selection != null ? selection.kind : null) == SelectionAxis.Row) {
                DbSelection rowSelection = (DbSelection) selectionState.getValue();
                Intrinsics.checkNotNull(rowSelection);
                int startRow = rowSelection.startRow();
                DbSelection rowSelectionEnd = (DbSelection) selectionState.getValue();
                Intrinsics.checkNotNull(rowSelectionEnd);
                if (index <= rowSelectionEnd.endRow() && startRow <= index) {
                    rowSelected = true;
                } else {
                    rowSelected = false;
                }
            } else {
                rowSelected = false;
            }
            TableData table = this.table;
            // Labels are 1-based. With isOdd true and windowStart 100, index 0 shows "101"; with
            // isOdd false it shows "1".
            String rowLabel = String.valueOf((this.isOdd ? table.windowStart : 0) + index + 1);
            float headerWidth = 48;
            boolean selectionChanged = composer.changed(selectionState);
            // This is (dirty & 0x70) ^ 0x30. If the index bits are 0x20 (changed), the later test
            // (dirty & 0x30) == 32 holds. If they are 0x10, the result is false. A value above 32
            // leaves the decision to composer.changed(index).
            int indexBits = dirty & 0x70 ^ 0x30;
            boolean indexChanged;
            if ((indexBits <= 32 || !composer.changed(index)) && (dirty & 0x30) != 32) {
                indexChanged = false;
            } else {
                indexChanged = true;
            }
            // The header callback is rebuilt when selectionState or index changed, or when the
            // slot still holds empty on first composition. Otherwise the remembered RowCellUpdater
            // is reused.
            boolean headerInvalid = selectionChanged | indexChanged;
            Object headerAction = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (headerInvalid || headerAction == empty) {
                headerAction = new RowCellUpdater(index, this.pageHelper, selectionState);
                composer.updateRememberedValue(headerAction);
            }
            kotlin.jvm.functions.Function0 onHeaderAction = (kotlin.jvm.functions.Function0) headerAction;
            CellEditActions.rowHeaderCell(rowLabel, headerWidth, this.rowColor, rowSelected, this.highlightColor, onHeaderAction, composer, 48, 0);
            // Every row's nested row receives the same flingBehavior ScrollState instance held by
            // this object.
            androidx.compose.ui.Modifier cellsModifier = q.o_2.o(baseModifier, this.flingBehavior, false, 12);
            androidx.compose.ui.layout.MeasurePolicy cellsPolicy = y.i2_2.a(arrangement, alignment, composer, 0);
            int cellsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap cellsLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cellsMaterializedModifier = me.j_2.u0(composer, cellsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, cellsPolicy, setPolicy);
            f1.t_2.R(composer, cellsLocalMap, setLocalMap);
            db.b3_2.r(cellsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, cellsMaterializedModifier, setModifier);
            composer.startReplaceGroup(-1389081662);
            // Only the columns inside the column window are rendered.
            DbColumnWindow columnWindow = this.columnWindow;
            int column = columnWindow.startCol;
            int endCol = columnWindow.endCol;
            // Example: a window with startCol 5 and endCol 9 draws columns 5 to 8. When endCol is
            // not above startCol, no cells are drawn.
            for (; column < endCol; column++) {
                String cellText = (String) ld.o_2.c1(column, rowCells);
                if (cellText == null) {
                    cellText = "";
                }
                // The selection is read again for each cell, so every cell tests against the
                // current selectionState value.
                DbSelection current = (DbSelection) selectionState.getValue();
                String columnName = "";
                boolean cellSelected = false;
                if (current != null) {
                    // Ordinal 0 checks rows and columns, 1 only rows, 2 only columns.
                    switch (current.kind.ordinal()) {
                        case 0 -> {
                            int startRow = current.startRow();
                            // For a Cell-kind selection over rows 2 to 4 and columns 1 to 3, cell
                            // (3, 2) is selected and cell (3, 4) is not.
                            if (index <= current.endRow() && startRow <= index) {
                                int startCol = current.startCol();
                                if (column <= current.endCol() && startCol <= column) {
                                    cellSelected = true;
                                }
                            }
                        }
                        case 1 -> {
                            int startRow = current.startRow();
                            if (index <= current.endRow() && startRow <= index) {
                                cellSelected = true;
                            }
                        }
                        case 2 -> {
                            int startCol = current.startCol();
                            if (column <= current.endCol() && startCol <= column) {
                                cellSelected = true;
                            }
                        }
                        // Any SelectionAxis constant beyond the first three reaches this branch
                        // and throws rather than rendering the cell.
                        default -> throw new b3.e_2(0);
                    }
                }
                // The column name for the description comes from table.columns. It stays empty
                // when that lookup returns null.
                String header = (String) ld.o_2.c1(column, table.columns);
                if (header != null) {
                    columnName = header;
                }
                Double number = ie.s_2.z0(cellText);
                // 1.7976931348623157E308 is Double.MAX_VALUE, so an infinite result fails the
                // bound. NaN fails because every comparison with NaN is false. A finite value such
                // as 12.5 passes.
                boolean isNumeric = number != null && Math.abs(number.doubleValue()) <= 1.7976931348623157E308D;
                Object width;
                // With three widths, columns 0 to 2 use their own entries and column 5 takes the
                // fallback built from 96.
                if (column >= 0 && column < this.columnWidths.size()) {
                    width = this.columnWidths.get(column);
                } else {
                    width = new s3.f_2(96);
                }
                float cellWidth = ((s3.f_2) width).h;
                androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
                // Both action labels are resolved per cell from the Resources currently held in
                // resourcesState.
                String primaryActionLabel = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143488744));
                String secondaryActionLabel = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143488380));
                // The row number in this description is index + 1, without the windowStart offset
                // that the header label may add.
                String description = b4.d_2.l0(R.string.a11y_sqlite_cell, new Object[]{columnName, index + 1, FormatUtils.encodeNullableText(cellText)}, composer);
                // Any value handed to CellClickAction that these checks do not cover keeps its
                // first remembered instance until some other check fires.
                boolean primaryInvalid = composer.changed(this.showHeader) | composer.changed(selectionState);
                androidx.compose.runtime.MutableIntState activeColumn = this.activeColumn;
                primaryInvalid = primaryInvalid | composer.changed(activeColumn) | composer.changedInstance(columnWindow) | composer.changedInstance(table);
                androidx.compose.runtime.MutableState cursorState = this.cursorState;
                primaryInvalid = primaryInvalid | composer.changed(cursorState) | composer.changed(this.anchorState);
                Context context = this.context;
                primaryInvalid = primaryInvalid | composer.changedInstance(context) | composer.changed(resourcesState);
                TableData dataSnapshot = this.dataSnapshot;
                primaryInvalid = primaryInvalid | composer.changedInstance(dataSnapshot);
                androidx.compose.runtime.MutableState focusState = this.focusState;
                primaryInvalid = primaryInvalid | composer.changed(focusState);
                primaryInvalid = composer.changed(this.pendingState) | primaryInvalid;
                boolean indexChangedForCell;
                // Same index test as for the header, computed again for each cell.
                if ((indexBits <= 32 || !composer.changed(index)) && (dirty & 0x30) != 32) {
                    indexChangedForCell = false;
                } else {
                    indexChangedForCell = true;
                }
                primaryInvalid = primaryInvalid | indexChangedForCell | composer.changed(column);
                // Remembered values are positional: the header callback is read first, then the
                // primary and secondary callbacks of each cell, in this fixed order. Adding,
                // removing or reordering these calls shifts every later slot.
                Object primaryAction = composer.rememberedValue();
                if (primaryInvalid || primaryAction == empty) {
                    primaryAction = new CellClickAction(index, column, this.showHeader, columnWindow, table, this.pageHelper, selectionState, activeColumn, context, dataSnapshot, cursorState, this.anchorState, resourcesState, focusState, this.pendingState);
                    composer.updateRememberedValue(primaryAction);
                }
                kotlin.jvm.functions.Function0 onPrimaryAction = (kotlin.jvm.functions.Function0) primaryAction;
                boolean focusChanged = composer.changed(focusState);
                // The index term is the same condition as indexChangedForCell, written out inline.
                boolean secondaryInvalid = composer.changedInstance(context) | focusChanged | composer.changed(resourcesState) | composer.changed(selectionState)
                        | composer.changed(activeColumn) | composer.changedInstance(columnWindow) | composer.changedInstance(table)
                        | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changed(column);
                Object secondaryAction = composer.rememberedValue();
                if (secondaryInvalid || secondaryAction == empty) {
                    secondaryAction = new EditGuardAction(index, column, context, columnWindow, table, this.pageHelper, focusState, resourcesState, selectionState, activeColumn);
                    composer.updateRememberedValue(secondaryAction);
                }
                kotlin.jvm.functions.Function0 onSecondaryAction = (kotlin.jvm.functions.Function0) secondaryAction;
                d3.m_2 cellOptions = new d3.m_2(0);
                CellEditActions.dataCell(cellText, cellWidth, this.rowColor, null, 0, isNumeric, cellSelected, this.highlightColor, onPrimaryAction, onSecondaryAction, primaryActionLabel, secondaryActionLabel, description, null, cellOptions, composer, 0, 8216);
            }
            // These closes must mirror the opens in reverse order: the column loop group, the
            // nested row node, the outer row node, then the item group started at the top.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Nothing relevant changed, so the previously emitted row is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
