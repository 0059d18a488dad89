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
public final class SheetRowsContent implements zd.g_2 {
    public final List rows;
    public final long rowId;
    public final boolean isOdd;
    public final TableData table;
    public final long rowColor;
    public final long highlightColor;
    public final f1.h1_2 selectionState;
    public final q.e2_2 flingBehavior;
    public final a2.x_2 pageHelper;
    public final DbColumnWindow columnWindow;
    public final List columnWidths;
    public final boolean showHeader;
    public final f1.n1_2 activeColumn;
    public final f1.h1_2 cursorState;
    public final f1.h1_2 anchorState;
    public final Context context;
    public final f1.h1_2 resourcesState;
    public final TableData dataSnapshot;
    public final f1.h1_2 focusState;
    public final f1.h1_2 pendingState;

    public SheetRowsContent(List rows, long rowId, boolean isOdd, TableData table, long rowColor, long highlightColor, f1.h1_2 selectionState, q.e2_2 flingBehavior, a2.x_2 pageHelper, DbColumnWindow columnWindow, List columnWidths, boolean showHeader, f1.n1_2 activeColumn, f1.h1_2 cursorState, f1.h1_2 anchorState, Context context, f1.h1_2 resourcesState, TableData dataSnapshot, f1.h1_2 focusState, f1.h1_2 pendingState) {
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
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        a0.c_2 scope = (a0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int dirty;
        // If the caller left bits 0x6 unset, scope is compared here: 4 means it changed, 2 means
        // it did not.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.h(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The same check for index in bits 0x30: 32 means changed, 16 means unchanged.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.f(index) ? 32 : 16;
        }
        // 146 is 0x80 | 0x10 | 0x02, meaning both arguments are unchanged and bit 0 is clear. Only
        // then is needsCompose false.
        boolean needsCompose = (dirty & 0x93) != 146;
        int forceCompose = dirty & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceCompose, needsCompose)) {
            List rowCells = (List) this.rows.get(index);
            composer.f0(-2093383328);
            long background;
            // Rows alternate backgrounds. Odd indexes such as 3 use rowId; even indexes use the
            // value read from the composer.
            if (index % 2 == 1) {
                composer.f0(1595038011);
                composer.r(false);
                background = this.rowId;
            } else {
                composer.f0(1595039290);
                background = ((b1.z1_2) composer.l(b1.b2_2.a)).p;
                composer.r(false);
            }
            c2.p0_2 shape = c2.e0_2.b;
            v1.o_2 baseModifier = v1.o_2.h;
            v1.r_2 rowModifier = y.n2_2.e(q.o_2.e(baseModifier, background, shape), 1.0F);
            y.f_2 arrangement = y.k_2.a;
            v1.h_2 alignment = v1.b_2.q;
            y.j2_2 rowPolicy = y.i2_2.a(arrangement, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materializedModifier = me.j_2.u0(composer, rowModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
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
            f1.h1_2 selectionState = this.selectionState;
            DbSelection selection = (DbSelection) selectionState.getValue();
            boolean rowSelected;
            // A row header is highlighted only for a Row-kind selection, and only when the index
            // lies in the inclusive range from startRow to endRow.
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
            // Labels are 1-based. With isOdd set and windowStart 100, index 0 shows "101";
            // otherwise it shows "1".
            String rowLabel = String.valueOf((this.isOdd ? table.windowStart : 0) + index + 1);
            float headerWidth = 48;
            boolean selectionChanged = composer.h(selectionState);
            // This is (dirty & 0x70) ^ 0x30. If the index bits are 0x20 (changed), the later test
            // (dirty & 0x30) == 32 holds. If they are 0x10, the result is false. A value above 32
            // leaves the decision to composer.f(index).
            int indexBits = dirty & 0x70 ^ 0x30;
            boolean indexChanged;
            if ((indexBits <= 32 || !composer.f(index)) && (dirty & 0x30) != 32) {
                indexChanged = false;
            } else {
                indexChanged = true;
            }
            boolean headerInvalid = selectionChanged | indexChanged;
            Object headerAction = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // The header action is rebuilt only when the selection state or index changed, or when
            // the slot holds f1.m_2.a. Otherwise the stored instance is reused.
            if (headerInvalid || headerAction == empty) {
                headerAction = new RowCellUpdater(index, this.pageHelper, selectionState);
                composer.q0(headerAction);
            }
            zd.a_2 onHeaderAction = (zd.a_2) headerAction;
            CellEditActions.rowHeaderCell(rowLabel, headerWidth, this.rowColor, rowSelected, this.highlightColor, onHeaderAction, composer, 48, 0);
            v1.r_2 cellsModifier = q.o_2.o(baseModifier, this.flingBehavior, false, 12);
            y.j2_2 cellsPolicy = y.i2_2.a(arrangement, alignment, composer, 0);
            int cellsKeyHash = Long.hashCode(composer.T);
            f1.u1_2 cellsLocalMap = composer.n();
            v1.r_2 cellsMaterializedModifier = me.j_2.u0(composer, cellsModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, cellsPolicy, setPolicy);
            f1.t_2.R(composer, cellsLocalMap, setLocalMap);
            db.b3_2.r(cellsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, cellsMaterializedModifier, setModifier);
            composer.f0(-1389081662);
            // Only the columns inside the column window are rendered.
            DbColumnWindow columnWindow = this.columnWindow;
            // Only columns in the half-open range [startCol, endCol) are drawn. For example, 2 to
            // 5 renders columns 2, 3 and 4.
            int column = columnWindow.startCol;
            int endCol = columnWindow.endCol;
            for (; column < endCol; column++) {
                String cellText = (String) ld.o_2.c1(column, rowCells);
                // A column with no text renders as an empty cell.
                if (cellText == null) {
                    cellText = "";
                }
                DbSelection current = (DbSelection) selectionState.getValue();
                String columnName = "";
                boolean cellSelected = false;
                if (current != null) {
                    // Ordinal 0 checks rows and columns, 1 only rows, 2 only columns.
                    switch (current.kind.ordinal()) {
                        case 0 -> {
                            int startRow = current.startRow();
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
                        default -> throw new b3.e_2(0);
                    }
                }
                // A missing header leaves the column name empty in the accessibility description.
                String header = (String) ld.o_2.c1(column, table.columns);
                if (header != null) {
                    columnName = header;
                }
                Double number = ie.s_2.z0(cellText);
                // Only finite numbers count as numeric. Infinities exceed the maximum double, and
                // NaN fails every comparison.
                boolean isNumeric = number != null && Math.abs(number.doubleValue()) <= 1.7976931348623157E308D;
                Object width;
                // A column outside the width list falls back to 96. With 3 widths, column 5 gets
                // 96.
                if (column >= 0 && column < this.columnWidths.size()) {
                    width = this.columnWidths.get(column);
                } else {
                    width = new s3.f_2(96);
                }
                float cellWidth = ((s3.f_2) width).h;
                f1.h1_2 resourcesState = this.resourcesState;
                String primaryActionLabel = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143488744));
                String secondaryActionLabel = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143488380));
                // The description uses the 1-based row number, the column name and the encoded
                // cell text.
                String description = b4.d_2.l0(R.string.a11y_sqlite_cell, new Object[]{columnName, index + 1, FormatUtils.encodeNullableText(cellText)}, composer);
                // Every value captured by CellClickAction must appear in this check. If one is
                // left out, the stored action keeps a stale value.
                boolean primaryInvalid = composer.i(this.showHeader) | composer.h(selectionState);
                f1.n1_2 activeColumn = this.activeColumn;
                primaryInvalid = primaryInvalid | composer.h(activeColumn) | composer.j(columnWindow) | composer.j(table);
                f1.h1_2 cursorState = this.cursorState;
                primaryInvalid = primaryInvalid | composer.h(cursorState) | composer.h(this.anchorState);
                Context context = this.context;
                primaryInvalid = primaryInvalid | composer.j(context) | composer.h(resourcesState);
                TableData dataSnapshot = this.dataSnapshot;
                primaryInvalid = primaryInvalid | composer.j(dataSnapshot);
                f1.h1_2 focusState = this.focusState;
                primaryInvalid = primaryInvalid | composer.h(focusState);
                primaryInvalid = composer.h(this.pendingState) | primaryInvalid;
                boolean indexChangedForCell;
                if ((indexBits <= 32 || !composer.f(index)) && (dirty & 0x30) != 32) {
                    indexChangedForCell = false;
                } else {
                    indexChangedForCell = true;
                }
                primaryInvalid = primaryInvalid | indexChangedForCell | composer.f(column);
                Object primaryAction = composer.T();
                if (primaryInvalid || primaryAction == empty) {
                    primaryAction = new CellClickAction(index, column, this.showHeader, columnWindow, table, this.pageHelper, selectionState, activeColumn, context, dataSnapshot, cursorState, this.anchorState, resourcesState, focusState, this.pendingState);
                    composer.q0(primaryAction);
                }
                zd.a_2 onPrimaryAction = (zd.a_2) primaryAction;
                boolean focusChanged = composer.h(focusState);
                // The same rule applies to EditGuardAction: this check must cover every value it
                // captures.
                boolean secondaryInvalid = composer.j(context) | focusChanged | composer.h(resourcesState) | composer.h(selectionState)
                        | composer.h(activeColumn) | composer.j(columnWindow) | composer.j(table)
                        | (indexBits > 32 && composer.f(index) || (dirty & 0x30) == 32) | composer.f(column);
                Object secondaryAction = composer.T();
                if (secondaryInvalid || secondaryAction == empty) {
                    secondaryAction = new EditGuardAction(index, column, context, columnWindow, table, this.pageHelper, focusState, resourcesState, selectionState, activeColumn);
                    composer.q0(secondaryAction);
                }
                zd.a_2 onSecondaryAction = (zd.a_2) secondaryAction;
                d3.m_2 cellOptions = new d3.m_2(0);
                CellEditActions.dataCell(cellText, cellWidth, this.rowColor, null, 0, isNumeric, cellSelected, this.highlightColor, onPrimaryAction, onSecondaryAction, primaryActionLabel, secondaryActionLabel, description, null, cellOptions, composer, 0, 8216);
            }
            composer.r(false);
            composer.r(true);
            composer.r(true);
            composer.r(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
