package app.viewer4;

import android.content.res.Resources;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.cynevex.universalfileopener.R;

import java.util.List;

import np.NPFog;

import app.document3.DbColumnWindow;
import app.document3.DbSelection;
import app.document3.DbSort;
import app.document3.SelectionAxis;
import app.document3.TableData;
import database.NodeOutlines;
import groups.GroupOutlines;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

// Sticky header row showing the titles of the visible column window.
public final class TableHeaderRow implements Function4 {

    public final long backgroundColor;
    public final long textColor;
    public final q.e2_2 shape;
    public final DbColumnWindow columnRange;
    public final TableData tableData;

    public final List columnWidths;
    public final long accentColor;
    public final MutableState selectionState;

    public final MutableIntState hoverState;
    public final MutableState dragState;
    public final MutableState sortState;
    public final a2.x_2 listState;

    public final MutableState resourcesState;

    public TableHeaderRow(long bgColor, long textColor,
                                 q.e2_2 shape, DbColumnWindow columnRange, TableData tableData, List columnWidths, long accentColor, MutableState selectionState, MutableIntState hoverState, MutableState dragState,
                                 MutableState sortState, a2.x_2 listState,
                                 MutableState resourcesState) {
        this.backgroundColor = bgColor;
        this.textColor = textColor;
        this.shape = shape;
        this.columnRange = columnRange;
        this.tableData = tableData;
        this.columnWidths = columnWidths;
        this.accentColor = accentColor;
        this.selectionState = selectionState;
        this.hoverState = hoverState;
        this.dragState = dragState;
        this.sortState = sortState;
        this.listState = listState;
        this.resourcesState = resourcesState;
    }

    /**
     * Compose body for the header row. Only the third argument (the composer) and the fourth (the
     * changed flags) are read; the first two are ignored.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        TableData tableData = this.tableData;
        List columns = tableData.columns;
        f1.l0_2 composer = (f1.l0_2) o3;
        int changed = (Integer) o4;
        // False only when bit 0x80 is set and bit 0x01 is clear. For example, changed = 128 gives
        // false and 129 gives true. When composer.W refuses, composer.Z() runs instead and nothing
        // is emitted.
        boolean shouldCompose = (changed & 0x81) != 128;
        int skipFlag = changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 composerState = composer.a;
        if (composer.W(skipFlag, shouldCompose)) {
            c2.p0_2 rectangleShape = c2.e0_2.b;
            v1.o_2 modifier = v1.o_2.h;
            v1.r_2 rowModifier = y.n2_2.e(q.o_2.e(modifier, backgroundColor, rectangleShape), 1.0F);
            y.f_2 arrangement = y.k_2.a;
            v1.h_2 alignment = v1.b_2.q;
            y.j2_2 rowPolicy = y.i2_2.a(arrangement, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materializedModifier = me.j_2.u0(composer, rowModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Outer row node. Policy, locals, key hash and modifier are applied in this fixed
            // order, and the inner row below repeats the same sequence.
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materializedModifier, setModifier);
            long textColor = this.textColor;
            // Emitted before the column loop, so it always takes the leading slot whatever the
            // column window is.
            AppGlobals.cornerCell("", 48, textColor, false, 0L, null, composer, 54, 56);
            v1.r_2 scrollModifier = q.o_2.o(modifier, shape, false, 12);
            y.j2_2 cellsPolicy = y.i2_2.a(arrangement, alignment, composer, 0);
            int cellsKeyHash = Long.hashCode(composer.T);
            f1.u1_2 cellsLocalMap = composer.n();
            v1.r_2 cellsModifier = me.j_2.u0(composer, scrollModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, cellsPolicy, setMeasurePolicy);
            f1.t_2.R(composer, cellsLocalMap, setLocalMap);
            NodeOutlines.updateKeyHash(cellsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, cellsModifier, setModifier);
            composer.f0(211238512);
            DbColumnWindow columnRange = this.columnRange;
            int column = columnRange.start;
            int columnEnd = columnRange.end;
            // The window is half-open, [start, end). If start >= end, the row holds only the
            // corner cell.
            for (; column < columnEnd; column++) {
                MutableState selectionState = this.selectionState;
                DbSelection selection = (DbSelection) selectionState.getValue();
                boolean selected;
                // Highlighted when a column selection covers this column.
                if ((selection != null ? selection.axis : null) == SelectionAxis.Column) {
                    DbSelection firstSelection = (DbSelection) selectionState.getValue();
                    Intrinsics.checkNotNull(firstSelection);
                    int firstColumn = firstSelection.first();
                    DbSelection lastSelection = (DbSelection) selectionState.getValue();
                    Intrinsics.checkNotNull(lastSelection);
                    if (column <= lastSelection.last() && firstColumn <= column) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                } else {
                    selected = false;
                }
                State sortState = this.sortState;
                DbSort sort = (DbSort) sortState.getValue();
                DbSort ascendingSort;
                int sortedAscending;
                // Ascending and descending are exclusive for one column because both come from the
                // same ascending flag. A sort on another column leaves both at 0, so no arrow is
                // shown.
                if (sort != null && sort.column == column && (ascendingSort = (DbSort) sortState.getValue()) != null && ascendingSort.ascending) {
                    sortedAscending = 1;
                } else {
                    sortedAscending = 0;
                }
                DbSort currentSort = (DbSort) sortState.getValue();
                DbSort descendingSort;
                int sortedDescending;
                if (currentSort != null && currentSort.column == column && (descendingSort = (DbSort) sortState.getValue()) != null && !descendingSort.ascending) {
                    sortedDescending = 1;
                } else {
                    sortedDescending = 0;
                }
                String sortArrow = sortedAscending != 0 ? " \u2191" : sortedDescending != 0 ? " \u2193" : "";
                Object columnName = columns.get(column);
                String typeLine = ie.m_2.h2(64, "");
                // Two-line label, such as "price ↑" then the type line. Without a sort the first
                // line is just the column name.
                String label = columnName + sortArrow + "\n" + typeLine;
                // Widths are indexed by absolute column, not window position, so columnWidths
                // needs at least columnRange.end entries.
                float width = ((s3.f_2) columnWidths.get(column)).h;
                k3.d0_2 fontWeight = k3.d0_2.o;
                boolean selectionChanged = composer.h(selectionState);
                MutableIntState hoverState = this.hoverState;
                // The click action is rebuilt only when one of these inputs changes. Otherwise the
                // stored instance is reused, so onClick keeps its identity across recompositions.
                boolean inputsChanged = selectionChanged | composer.h(hoverState) | composer.j(columnRange) | composer.j(tableData) | composer.f(column);
                MutableState dragState = this.dragState;
                boolean invalid = inputsChanged | composer.h(dragState);
                Object remembered = composer.T();
                // Also built when the stored slot equals the f1.m_2.a marker. Either way the new
                // action is stored back for the next pass.
                if (invalid || remembered == f1.m_2.a) {
                    remembered = new SelectColumnAction(column, columnRange, tableData, this.listState, selectionState, hoverState, dragState);
                    composer.q0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                String clickLabel = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143488751));
                String description = b4.d_2.l0(R.string.a11y_sqlite_column, new Object[]{columns.get(column)}, composer);
                // Uses the same two flags as the arrow, so the spoken sort state always matches
                // the visible one.
                String stateDescription = b4.d_2.k0(sortedAscending != 0 ? R.string.sqlite_state_sorted_ascending
                        : sortedDescending != 0 ? R.string.sqlite_state_sorted_descending : R.string.sqlite_state_not_sorted, composer);
                d3.m_2 semantics = new d3.m_2(0);
                AppGlobals.headerCell(label, width, textColor, fontWeight, 2, false, selected, accentColor, onClick, null, clickLabel, null, description, stateDescription, semantics, composer, 27648, 2592);
            }
            // Closes what was opened above: the two row nodes and the f0 group. Adding or removing
            // a start call here unbalances composition.
            GroupOutlines.endRowGroups(composer, false, true, true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;

    }

}
