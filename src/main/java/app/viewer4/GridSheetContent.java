package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.List;

import errors.IllegalStateError;
import app.ui4.ContentLambda;

/**
 * FlowRow content for the grid selection bar. It shows a tappable selection label and a fixed
 * button. Row/column selections add edit buttons that depend on the paste mode.
 */
public final class GridSheetContent implements zd.f_2 {

    public final Selection2 state;
    public final Resources resources;
    public final zd.a_2 onCellTap;
    public final zd.a_2 onRowTap;
    public final boolean showHeader;
    public final boolean isRowOrColumn;
    public final zd.a_2 onMove;
    public final boolean showFooter;
    public final zd.a_2 onInsert;
    public final boolean isSelectable;
    public final zd.a_2 onDelete;
    public final zd.a_2 onClear;
    public final zd.c_2 onSelect;
    public final List cells;
    public final zd.c_2 onExpand;
    public final zd.a_2 onAction;
    public final zd.a_2 onDismiss;

    public GridSheetContent(Selection2 pasteSelection, Resources resources, zd.a_2 onCellTap, zd.a_2 onRowTap, boolean showHeader, boolean isRowOrColumn, zd.a_2 onMove, boolean showFooter, zd.a_2 onInsert, boolean isSelectable, zd.a_2 onDelete, zd.a_2 onClear, zd.c_2 onSelect, List cells, zd.c_2 onExpand, zd.a_2 onAction, zd.a_2 onDismiss) {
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

    @Override // zd.f_2
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        y.y0 flowRow = (y.y0) scopeArg;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ae.l_2.g(flowRow, "$this$FlowRow");
        // If bits 1 and 2 carry no change info yet, they are filled from whether the composer
        // reports flowRow as changed (4) or unchanged (2).
        if ((changed & 6) == 0) {
            changed |= composer.h(flowRow) ? 4 : 2;
        }
        // When the composer declines, Z skips the whole group and nothing below is emitted.
        if (composer.W(changed & 1, (changed & 19) != 18)) {
            Selection2 pasteSelection = this.state;
            Resources resources = this.resources;
            String gridObjectName = ChmContents.selectionLabel(pasteSelection, resources);
            PasteMode pasteMode = pasteSelection.mode;
            v1.r_2 sizedModifier = y.n2_2.i(y.n2_2.u(new y.x2(), 0.0f, 120, 1), 48, 0.0f, 2);
            float spacing = 8;
            // The label is clickable with the go-to-cell string and calls onCellTap.
            v1.r_2 labelModifier = y.x1_2.y(y.n2_2.w(q.o_2.l(z1.g_2.a(sizedModifier, g0.e_2.a(spacing)), false, b4.d_2.k0(R.string.viewer_grid_go_to_cell, composer), null, this.onCellTap, 13), 2), 6, 0.0f, 2);
            g3.s0_2 textStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).o;
            sc.x_2.a(gridObjectName, labelModifier, c2.v_2.c(0.62f, ((b1.z1_2) composer.l(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            y.x1_2.i(composer, y.n2_2.s(v1.o_2.h, spacing));
            ce.b_2.j(this.onRowTap, null, this.showHeader, null, null, null, PreviewUtils.composableLambda176, composer, 805306368, 506);
            boolean rowOrColumn = this.isRowOrColumn;
            if (rowOrColumn) {
                // Every branch opens and closes a group with its own key, even when it emits
                // nothing. Each f0 must stay paired with r(false) to keep the group structure
                // balanced.
                composer.f0(-1262462800);
                ce.b_2.j(this.onMove, null, this.showFooter, null, null, null, PreviewUtils.composableLambda177, composer, 805306368, 506);
                boolean selectable = this.isSelectable;
                // The insert button exists only in Cell mode.
                if (pasteMode == PasteMode.Cell) {
                    composer.f0(-1262338490);
                    ce.b_2.j(this.onInsert, null, selectable, null, null, null, PreviewUtils.composableLambda178, composer, 805306368, 506);
                    composer.r(false);
                } else {
                    composer.f0(-1262118421);
                    composer.r(false);
                }
                ce.b_2.j(this.onDelete, null, selectable, null, null, null, PreviewUtils.composableLambda179, composer, 805306368, 506);
                ce.b_2.j(this.onClear, null, selectable, null, null, null, PreviewUtils.composableLambda180, composer, 805306368, 506);
                // The delete label counts inclusively. Rows 3 to 7 give 5 rows, so a single-row
                // selection gives 1. Ordinal 0 gives no label, and any ordinal beyond 2 throws.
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
                // Without a count label, the dismiss button is left out entirely.
                if (quantityString == null) {
                    composer.f0(-1261665295);
                    composer.r(false);
                } else {
                    composer.f0(-1261665294);
                    p1.g_2 deleteLabel = p1.l_2.d(-382846633, new ContentLambda(quantityString, 28), composer);
                    ce.b_2.j(this.onDismiss, null, selectable, null, null, null, deleteLabel, composer, 805306368, 506);
                    composer.r(false);
                }
                f1.z0_2 empty = f1.m_2.a;
                if (pasteMode == PasteMode.Cell) {
                    composer.f0(-1261376746);
                    zd.c_2 onSelect = this.onSelect;
                    // Each T call reads the next remembered slot in order. A lambda is rebuilt
                    // only when the callback or selection changes, so reordering these reads would
                    // mix up the slots.
                    boolean selectChanged = composer.h(onSelect) | composer.h(pasteSelection);
                    Object remembered = composer.T();
                    if (selectChanged || remembered == empty) {
                        remembered = new SelectionActionLambda(onSelect, pasteSelection, 0);
                        composer.q0(remembered);
                    }
                    ce.b_2.j((zd.a_2) remembered, null, selectable, null, null, null, PreviewUtils.composableLambda181, composer, 805306368, 506);
                    boolean selectChanged2 = composer.h(onSelect) | composer.h(pasteSelection);
                    Object remembered2 = composer.T();
                    if (selectChanged2 || remembered2 == empty) {
                        remembered2 = new SelectionActionLambda(onSelect, pasteSelection, 1);
                        composer.q0(remembered2);
                    }
                    ce.b_2.j((zd.a_2) remembered2, null, selectable, null, null, null, PreviewUtils.composableLambda182, composer, 805306368, 506);
                    composer.r(false);
                } else {
                    composer.f0(-1260680021);
                    composer.r(false);
                }
                // Expand needs a selectable state, a mode other than Row and more than one cell.
                boolean expandEnabled = selectable && pasteMode != PasteMode.Row && this.cells.size() > 1;
                zd.c_2 onExpand = this.onExpand;
                boolean expandChanged = composer.h(onExpand) | composer.h(pasteSelection);
                Object remembered3 = composer.T();
                if (expandChanged || remembered3 == empty) {
                    remembered3 = new SelectionActionLambda(onExpand, pasteSelection, 2);
                    composer.q0(remembered3);
                }
                ce.b_2.j((zd.a_2) remembered3, null, expandEnabled, null, null, null, PreviewUtils.composableLambda183, composer, 805306368, 506);
                composer.r(false);
            } else {
                composer.f0(-1260191957);
                composer.r(false);
            }
            // The action button is always disabled. Only its content lambda and group key depend
            // on rowOrColumn.
            zd.a_2 onAction = this.onAction;
            if (rowOrColumn) {
                composer.f0(-1260030261);
                composer.r(false);
            } else {
                composer.f0(-1260159996);
                ce.b_2.j(onAction, null, false, null, null, null, PreviewUtils.composableLambda184, composer, 805306368, 510);
                composer.r(false);
            }
            // This separate branch emits the row/column action button after the expand button.
            if (rowOrColumn) {
                composer.f0(-1259999292);
                ce.b_2.j(onAction, null, false, null, null, null, PreviewUtils.composableLambda185, composer, 805306368, 510);
                composer.r(false);
            } else {
                composer.f0(-1259869557);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
