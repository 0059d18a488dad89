package app.viewer;

import java.util.List;

/**
 * Holds everything needed to draw the sticky header row, and builds the column and row actions
 * passed to CellActions.itemList.
 */
public final class StickyHeaderContent implements ke.g_2 {
    public final qe.j_2 headerPadding;
    public final List items, sheetItems;
    public final long spacing, itemSpacing, backgroundColor;
    public final f1.d1_2 firstStateHolder, secondStateHolder, thirdStateHolder;
    public final f1.j1_2 scrollState;
    public final q.d2_2 listState;
    public final a0.n0_2 actions;
    public final s3.c_2 density;
    public final we.x_2 layoutData;
    public final int columnCount, rowCount, sheetIndex;

    public StickyHeaderContent(
            qe.j_2 headerPadding,
            List items, q.d2_2 listState, long spacing, long itemSpacing,
            f1.d1_2 firstStateHolder, f1.d1_2 secondStateHolder,
            f1.d1_2 thirdStateHolder, long backgroundColor,
            List sheetItems, int columnCount, int rowCount, int sheetIndex,
            f1.j1_2 scrollState, s3.c_2 density, we.x_2 layoutData,
            a0.n0_2 actions
    ) {
        this.headerPadding = headerPadding;
        this.items = items;
        this.listState = listState;
        this.spacing = spacing;
        this.itemSpacing = itemSpacing;
        this.firstStateHolder = firstStateHolder;
        this.secondStateHolder = secondStateHolder;
        this.thirdStateHolder = thirdStateHolder;
        this.backgroundColor = backgroundColor;
        this.sheetItems = sheetItems;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.sheetIndex = sheetIndex;
        this.scrollState = scrollState;
        this.density = density;
        this.layoutData = layoutData;
        this.actions = actions;
    }

    @Override
    public final Object h(Object stickyHeader, Object index, Object $composer, Object $changed) {
        f1.i0_2 composer = (f1.i0_2) $composer;
        int changed = (Integer) $changed;
        le.k_2.g((a0.c_2) stickyHeader, "$this$stickyHeader");
        // The second argument is false only when bit 0x80 is set and bit 0x01 is clear.
        if (composer.W(changed & 1, (changed & 0x81) != 128)) {
            f1.d1_2 mutableState = this.thirdStateHolder;
            EditorValue sSelection = (EditorValue) mutableState.getValue();
            // Column range of the current selection, only when whole columns are selected
            qe.j_2 range;
            // A selection of any kind other than Column counts as no selection, which leaves range
            // null.
            if (sSelection != null) {
                if (sSelection.kind != TableUnit.Column) {
                    sSelection = null;
                }
                if (sSelection != null) {
                    range = new qe.j_2(sSelection.minCol(), sSelection.maxCol(), 1);
                } else range = null;
            } else range = null;
            // The column action is rebuilt when any of the three holders it captures differs, or
            // when the stored value is still the marker.
            boolean neChanged1 = composer.h(this.firstStateHolder) | composer.h(this.secondStateHolder) | composer.h(mutableState);
            Object neRememberedValue1 = composer.T();
            f1.w0_2 marker = f1.l_2.a;
            if (neChanged1 || neRememberedValue1 == marker) {
                neRememberedValue1 = new ColumnActionLambda(this.firstStateHolder, this.secondStateHolder, mutableState);
                composer.q0(neRememberedValue1);
            }
            ke.e_2 columnAction = (ke.e_2) neRememberedValue1;
            // Every value captured by SheetRangeAction appears in this check. A capture added to
            // its constructor must also be added here, or the remembered action keeps stale
            // values.
            boolean mChanged1 = composer.h(this.firstStateHolder) | composer.h(this.secondStateHolder) | composer.j(this.sheetItems) | composer.f(this.columnCount) | composer.h(mutableState) | composer.j(this.headerPadding) | composer.f(this.rowCount) | composer.f(this.sheetIndex) | composer.h(this.scrollState) | composer.h(this.density) | composer.j(this.items) | composer.j(layoutData) | composer.h(this.listState) | composer.h(this.actions);
            Object mRememberedValue1 = composer.T();
            if (mChanged1 || mRememberedValue1 == marker) {
                mRememberedValue1 = new SheetRangeAction(sheetItems, columnCount, firstStateHolder, secondStateHolder, layoutData, mutableState, headerPadding, rowCount, sheetIndex, density, actions, scrollState, items, listState);
                composer.q0(mRememberedValue1);
            }
            ke.a_2 rowAction = (ke.a_2) mRememberedValue1;
            // range is null here whenever no whole columns are selected.
            CellActions.itemList(this.headerPadding, this.items, this.listState, this.spacing, range, this.itemSpacing, columnAction, this.backgroundColor, rowAction, composer, 12782592);
        } else composer.Z();
        // Returns the same ud.o_2.a value on both branches.
        return ud.o_2.a;
    }
}
