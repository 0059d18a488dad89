/*
 * Emits the contents of a flow row for a grid selection. It first shows a label naming the
 * selection, then a series of entries handed to ce.b_2.j, each with a callback, a boolean flag and
 * a content lambda. isRowOrColumn decides whether the editing entries appear, and the paste mode
 * of the Selection2 narrows them further. Callbacks that need the selection are wrapped in
 * SelectionActionLambda objects, cached through composer.rememberedValue and rebuilt when the
 * callback or the selection changes. Every conditional opens its own replace group, even an empty
 * one, so Compose sees the same group structure whichever way the condition goes.
 */
package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.List;

import errors.IllegalStateError;
import app.ui4.ContentLambda;

public final class GridSheetContent implements kotlin.jvm.functions.Function3 {

    /**
     * Its mode and its row and column bounds decide which entries appear and what count the delete
     * label shows.
     */
    public final Selection2 state;
    public final Resources resources;
    public final kotlin.jvm.functions.Function0 onCellTap;
    public final kotlin.jvm.functions.Function0 onRowTap;
    public final boolean showHeader;
    /**
     * True adds the move, insert, delete, clear, count, select and expand entries, and switches
     * which content lambda the action entry uses.
     */
    public final boolean isRowOrColumn;
    public final kotlin.jvm.functions.Function0 onMove;
    public final boolean showFooter;
    public final kotlin.jvm.functions.Function0 onInsert;
    /**
     * Flag passed to the insert, delete, clear, count and select entries. The expand entry also
     * needs further conditions.
     */
    public final boolean isSelectable;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onClear;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Only its size is read: the expand entry needs more than one cell.
     */
    public final List cells;
    public final kotlin.jvm.functions.Function1 onExpand;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public GridSheetContent(Selection2 pasteSelection, Resources resources, kotlin.jvm.functions.Function0 onCellTap, kotlin.jvm.functions.Function0 onRowTap, boolean showHeader, boolean isRowOrColumn, kotlin.jvm.functions.Function0 onMove, boolean showFooter, kotlin.jvm.functions.Function0 onInsert, boolean isSelectable, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function1 onSelect, List cells, kotlin.jvm.functions.Function1 onExpand, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onDismiss) {
        this.state = pasteSelection;
        this.resources = resources;
        this.onCellTap = onCellTap;
        this.onRowTap = onRowTap;
        this.showHeader = showHeader;
        this.isRowOrColumn = isRowOrColumn;
        this.onMove = onMove;
        this.showFooter = showFooter;
        this.onInsert = onInsert;
        this.isSelectable = isSelectable;
        this.onDelete = onDelete;
        this.onClear = onClear;
        this.onSelect = onSelect;
        this.cells = cells;
        this.onExpand = onExpand;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    /**
     * Receives the RowScope, the Composer and the changed bitmask. The bitmask decides whether
     * this body runs or is skipped.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope flowRow = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ae.l_2.g(flowRow, "$this$FlowRow");
        // When bits 1 and 2 (mask 6) say nothing about the scope, the composer is asked: 4 is
        // recorded if the scope changed, 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(flowRow) ? 4 : 2;
        }
        // The body may be skipped only when changed & 19 equals 18. For example, changed = 18
        // gives 18 and lets shouldExecute skip, while changed = 20 gives 16 and forces the body to
        // run.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            Selection2 pasteSelection = this.state;
            Resources resources = this.resources;
            String gridObjectName = ChmContents.selectionLabel(pasteSelection, resources);
            PasteMode pasteMode = pasteSelection.mode;
            // spacing (8) is used twice: inside the label's modifier chain and as the width of the
            // spacer emitted after the label.
            androidx.compose.ui.Modifier sizedModifier = y.n2_2.i(y.n2_2.u(new y.x2(), 0.0f, 120, 1), 48, 0.0f, 2);
            float spacing = 8;
            // The label's modifier chain carries onCellTap together with the
            // viewer_grid_go_to_cell string.
            androidx.compose.ui.Modifier labelModifier = y.x1_2.y(y.n2_2.w(q.o_2.l(z1.g_2.a(sizedModifier, g0.e_2.a(spacing)), false, b4.d_2.k0(R.string.viewer_grid_go_to_cell, composer), null, this.onCellTap, 13), 2), 6, 0.0f, 2);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            sc.x_2.a(gridObjectName, labelModifier, c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            y.x1_2.i(composer, y.n2_2.s(v1.o_2.h, spacing));
            // The row-tap entry is emitted in every layout, with showHeader as its flag.
            ce.b_2.j(this.onRowTap, null, this.showHeader, null, null, null, PreviewUtils.composableLambda176, composer, 805306368, 506);
            boolean rowOrColumn = this.isRowOrColumn;
            // Outside row/column mode, only the label, the row-tap entry and the action entry are
            // emitted.
            if (rowOrColumn) {
                composer.startReplaceGroup(-1262462800);
                ce.b_2.j(this.onMove, null, this.showFooter, null, null, null, PreviewUtils.composableLambda177, composer, 805306368, 506);
                boolean selectable = this.isSelectable;
                // Insert exists only for PasteMode.Cell. The empty else group keeps the group keys
                // consistent when the mode changes.
                if (pasteMode == PasteMode.Cell) {
                    composer.startReplaceGroup(-1262338490);
                    ce.b_2.j(this.onInsert, null, selectable, null, null, null, PreviewUtils.composableLambda178, composer, 805306368, 506);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1262118421);
                    composer.endReplaceGroup();
                }
                ce.b_2.j(this.onDelete, null, selectable, null, null, null, PreviewUtils.composableLambda179, composer, 805306368, 506);
                ce.b_2.j(this.onClear, null, selectable, null, null, null, PreviewUtils.composableLambda180, composer, 805306368, 506);
                // The count label depends on the mode's ordinal: 0 gives no label, 1 counts rows,
                // 2 counts columns, and any other ordinal throws IllegalStateError. Counts are
                // inclusive, so rows 3 through 7 give (7 - 3) + 1 = 5. That 5 both selects the
                // plural form and fills in the number.
                int ordinal = pasteMode.ordinal();
                String quantityString = null;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        quantityString = resources.getQuantityString(R.plurals.sheet_delete_rows, (pasteSelection.endRow() - pasteSelection.startRow()) + 1, Integer.valueOf((pasteSelection.endRow() - pasteSelection.startRow()) + 1));
                    } else {
                        if (ordinal != 2) {
                            throw new IllegalStateError(0);
                        }
                        quantityString = resources.getQuantityString(R.plurals.sheet_delete_columns, (pasteSelection.endColumn() - pasteSelection.startColumn()) + 1, Integer.valueOf((pasteSelection.endColumn() - pasteSelection.startColumn()) + 1));
                    }
                }
                // Without a count label, the onDismiss entry is left out entirely rather than
                // shown empty.
                if (quantityString == null) {
                    composer.startReplaceGroup(-1261665295);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1261665294);
                    // The count string is wrapped in a ContentLambda and becomes the content of
                    // the onDismiss entry.
                    androidx.compose.runtime.internal.ComposableLambda deleteLabel = p1.l_2.d(-382846633, new ContentLambda(quantityString, 28), composer);
                    ce.b_2.j(this.onDismiss, null, selectable, null, null, null, deleteLabel, composer, 805306368, 506);
                    composer.endReplaceGroup();
                }
                // Each rememberedValue result is compared with this object. A match, like a
                // changed key, forces a new lambda to be built and stored.
                Object empty = f1.m_2.a;
                if (pasteMode == PasteMode.Cell) {
                    composer.startReplaceGroup(-1261376746);
                    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                    // The bitwise | evaluates both changed calls, so each key is recorded even
                    // when the first already reports a change.
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(pasteSelection);
                    Object remembered = composer.rememberedValue();
                    if (selectChanged || remembered == empty) {
                        // Variant 0 and, below, variant 1 share onSelect and the selection but
                        // stay distinct lambdas, each cached in its own remembered slot.
                        remembered = new SelectionActionLambda(onSelect, pasteSelection, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, selectable, null, null, null, PreviewUtils.composableLambda181, composer, 805306368, 506);
                    boolean selectChanged2 = composer.changed(onSelect) | composer.changed(pasteSelection);
                    Object remembered2 = composer.rememberedValue();
                    if (selectChanged2 || remembered2 == empty) {
                        remembered2 = new SelectionActionLambda(onSelect, pasteSelection, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) remembered2, null, selectable, null, null, null, PreviewUtils.composableLambda182, composer, 805306368, 506);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1260680021);
                    composer.endReplaceGroup();
                }
                // Expand needs the selectable flag, a mode other than Row, and more than one cell.
                // For example, two cells in a non-Row mode with selectable true enable it, while
                // Row mode never does.
                boolean expandEnabled = selectable && pasteMode != PasteMode.Row && this.cells.size() > 1;
                kotlin.jvm.functions.Function1 onExpand = this.onExpand;
                boolean expandChanged = composer.changed(onExpand) | composer.changed(pasteSelection);
                Object remembered3 = composer.rememberedValue();
                if (expandChanged || remembered3 == empty) {
                    // Variant 2 pairs onExpand with the selection, rebuilt when either of them
                    // changes.
                    remembered3 = new SelectionActionLambda(onExpand, pasteSelection, 2);
                    composer.updateRememberedValue(remembered3);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) remembered3, null, expandEnabled, null, null, null, PreviewUtils.composableLambda183, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1260191957);
                composer.endReplaceGroup();
            }
            // onAction is emitted in both layouts with flag false. Only its content lambda (184
            // when not row/column, 185 when row/column) and its group keys differ.
            kotlin.jvm.functions.Function0 onAction = this.onAction;
            if (rowOrColumn) {
                composer.startReplaceGroup(-1260030261);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1260159996);
                ce.b_2.j(onAction, null, false, null, null, null, PreviewUtils.composableLambda184, composer, 805306368, 510);
                composer.endReplaceGroup();
            }
            if (rowOrColumn) {
                composer.startReplaceGroup(-1259999292);
                ce.b_2.j(onAction, null, false, null, null, null, PreviewUtils.composableLambda185, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1259869557);
                composer.endReplaceGroup();
            }
        } else {
            // Skips the whole group, keeping what was composed for it last time.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
