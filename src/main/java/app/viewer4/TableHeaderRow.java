/*
 * Draws the header row of a table grid as a Compose composable lambda. invoke emits an outer row
 * with a background colour and a fixed corner cell, then an inner row whose modifier takes a
 * scroll state. The inner row holds one header cell per column in the visible window. Each cell's
 * label, highlight and accessibility text come from the selection and sort states. Its click
 * handler is a SelectColumnAction kept in the composer's remembered slots and rebuilt only when
 * its inputs change. When the composer reports that nothing needs redrawing, the whole body is
 * skipped.
 */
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
    public final androidx.compose.foundation.ScrollState shape;
    public final DbColumnWindow columnRange;
    public final TableData tableData;

    /**
     * Indexed by absolute column number, not by position in the window, so it needs an entry for
     * every column below columnRange.end. The same holds for tableData.columns.
     */
    public final List columnWidths;
    public final long accentColor;
    public final MutableState selectionState;

    public final MutableIntState hoverState;
    public final MutableState dragState;
    public final MutableState sortState;
    public final androidx.compose.ui.focus.FocusRequester listState;

    public final MutableState resourcesState;

    public TableHeaderRow(long bgColor, long textColor,
                                 androidx.compose.foundation.ScrollState shape, DbColumnWindow columnRange, TableData tableData, List columnWidths, long accentColor, MutableState selectionState, MutableIntState hoverState, MutableState dragState,
                                 MutableState sortState, androidx.compose.ui.focus.FocusRequester listState,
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

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        TableData tableData = this.tableData;
        List columns = tableData.columns;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
        int changed = (Integer) o4;
        // False only when bit 0x80 is set and bit 0x01 is clear. For example, changed = 128 gives
        // false and 129 gives true. When composer.W refuses, composer.skipToGroupEnd() runs instead and nothing
        // is emitted.
        boolean shouldCompose = (changed & 0x81) != 128;
        int skipFlag = changed & 1;
        androidx.compose.runtime.Applier composerState = composer.getApplier();
        // composer.shouldExecute combines the decision above with the low bit of changed. Only a
        // true result emits nodes; otherwise the else branch skips the group.
        if (composer.shouldExecute(shouldCompose, skipFlag)) {
            androidx.compose.ui.graphics.Shape rectangleShape = c2.e0_2.b;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            // The outer row gets a solid background in the rectangle shape, passed through
            // y.n2_2.e with 1.0F.
            androidx.compose.ui.Modifier rowModifier = y.n2_2.e(q.o_2.e(modifier, backgroundColor, rectangleShape), 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(arrangement, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, rowModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Each layout node follows the same sequence: open a reusable node, create it on first
            // composition or reuse the existing one, then set its measure policy, local map, key
            // hash and modifier. Changing the order would break the pairing between node creation
            // and node updates.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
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
            // The corner cell, with empty text and width 48, is emitted into the outer row before
            // the inner row, so it stays outside the modifier that takes the scroll state.
            AppGlobals.cornerCell("", 48, textColor, false, 0L, null, composer, 54, 56);
            // The inner row's modifier is built from the ScrollState held in the field `shape`, so
            // only the column cells move with it.
            androidx.compose.ui.Modifier scrollModifier = q.o_2.o(modifier, shape, false, 12);
            androidx.compose.ui.layout.MeasurePolicy cellsPolicy = y.i2_2.a(arrangement, alignment, composer, 0);
            int cellsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap cellsLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cellsModifier = me.j_2.u0(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, cellsPolicy, setMeasurePolicy);
            f1.t_2.R(composer, cellsLocalMap, setLocalMap);
            // Does the key-hash setup for the inner node that the outer node did through two
            // separate calls above.
            NodeOutlines.updateKeyHash(cellsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, cellsModifier, setModifier);
            // The number of cells depends on the window, so the loop runs inside its own replace
            // group keyed by this constant.
            composer.startReplaceGroup(211238512);
            DbColumnWindow columnRange = this.columnRange;
            int column = columnRange.start;
            int columnEnd = columnRange.end;
            // The range is half-open: a window with start 3 and end 7 draws columns 3, 4, 5 and 6,
            // and start equal to end draws none.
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
                // Each flag needs the sort to target this exact column. Ascending and descending
                // are mutually exclusive, so at most one arrow shows.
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
                // For example, an ascending sort on column "name" gives the label "name ↑" on its
                // first line; unsorted columns get no suffix.
                String sortArrow = sortedAscending != 0 ? " \u2191" : sortedDescending != 0 ? " \u2193" : "";
                Object columnName = columns.get(column);
                String typeLine = ie.m_2.h2(64, "");
                // The label always has two lines: the name with its arrow, then the text from h2.
                String label = columnName + sortArrow + "\n" + typeLine;
                // The width is the h field of this column's entry in columnWidths.
                float width = ((s3.f_2) columnWidths.get(column)).h;
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                boolean selectionChanged = composer.changed(selectionState);
                MutableIntState hoverState = this.hoverState;
                // The click action must be rebuilt whenever any state it captures, the window, the
                // table or the column index changes. Otherwise a cell would keep selecting with
                // stale inputs.
                boolean inputsChanged = selectionChanged | composer.changed(hoverState) | composer.changedInstance(columnRange) | composer.changedInstance(tableData) | composer.changed(column);
                MutableState dragState = this.dragState;
                boolean invalid = inputsChanged | composer.changed(dragState);
                Object remembered = composer.rememberedValue();
                // The remembered slot is rebuilt when the inputs are invalid or the slot still
                // holds f1.m_2.a. Otherwise the existing action is reused, so recomposition does
                // not allocate a new handler per cell.
                if (invalid || remembered == f1.m_2.a) {
                    remembered = new SelectColumnAction(column, columnRange, tableData, this.listState, selectionState, hoverState, dragState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // Accessibility text is built per cell: a fixed click label, a description naming
                // the column, and a state description that mirrors the arrow choice above.
                String clickLabel = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143488751));
                String description = b4.d_2.l0(R.string.a11y_sqlite_column, new Object[]{columns.get(column)}, composer);
                String stateDescription = b4.d_2.k0(sortedAscending != 0 ? R.string.sqlite_state_sorted_ascending
                        : sortedDescending != 0 ? R.string.sqlite_state_sorted_descending : R.string.sqlite_state_not_sorted, composer);
                d3.m_2 semantics = new d3.m_2(0);
                // The cell receives the selected flag and the accent colour, so header
                // highlighting follows the selection state read at the top of this iteration.
                AppGlobals.headerCell(label, width, textColor, fontWeight, 2, false, selected, accentColor, onClick, null, clickLabel, null, description, stateDescription, semantics, composer, 27648, 2592);
            }
            // Runs once after the last cell. It must stay in step with the replace group and the
            // two nodes opened above if that structure changes.
            GroupOutlines.endRowGroups(composer, false, true, true);
        } else {
            // On the skip path nothing is emitted and previously composed content stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;

    }

}
