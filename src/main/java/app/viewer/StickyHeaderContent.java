/*
 * Composes the sticky header of a lazy list for a sheet. On each run it reads the current
 * selection, derives a column range when whole columns are selected, and passes that range with
 * two remembered callbacks to CellActions.itemList. The callbacks live in the composer's
 * remembered slots and are rebuilt only when a value they capture changes. Both callbacks capture
 * thirdStateHolder, the holder the selection is read from, so they work on the same selection as
 * the range.
 */
package app.viewer;

import java.util.List;

public final class StickyHeaderContent implements kotlin.jvm.functions.Function4 {
    public final kotlin.ranges.IntRange headerPadding;
    public final List items, sheetItems;
    public final long spacing, itemSpacing, backgroundColor;
    public final androidx.compose.runtime.MutableState firstStateHolder, secondStateHolder, thirdStateHolder;
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final androidx.compose.foundation.ScrollState listState;
    public final androidx.compose.foundation.lazy.LazyListState actions;
    public final s3.c_2 density;
    public final kotlinx.coroutines.CoroutineScope layoutData;
    public final int columnCount, rowCount, sheetIndex;

    public StickyHeaderContent(
            kotlin.ranges.IntRange headerPadding,
            List items, androidx.compose.foundation.ScrollState listState, long spacing, long itemSpacing,
            androidx.compose.runtime.MutableState firstStateHolder, androidx.compose.runtime.MutableState secondStateHolder,
            androidx.compose.runtime.MutableState thirdStateHolder, long backgroundColor,
            List sheetItems, int columnCount, int rowCount, int sheetIndex,
            androidx.compose.runtime.MutableIntState scrollState, s3.c_2 density, kotlinx.coroutines.CoroutineScope layoutData,
            androidx.compose.foundation.lazy.LazyListState actions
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
    public final Object invoke(Object stickyHeader, Object index, Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        int changed = (Integer) $changed;
        le.k_2.g((androidx.compose.foundation.lazy.LazyItemScope) stickyHeader, "$this$stickyHeader");
        // The body runs unless (changed & 0x81) equals 128 and the composer agrees to skip; in
        // that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            androidx.compose.runtime.MutableState mutableState = this.thirdStateHolder;
            EditorValue sSelection = (EditorValue) mutableState.getValue();
            // Column range of the current selection, only when whole columns are selected
            kotlin.ranges.IntRange range;
            // For example, a Column selection from minCol 2 to maxCol 5 gives the range 2..5. A
            // selection of any other kind, or no selection, gives null.
            if (sSelection != null) {
                if (sSelection.kind != TableUnit.Column) {
                    sSelection = null;
                }
                if (sSelection != null) {
                    range = new kotlin.ranges.IntRange(sSelection.minCol(), sSelection.maxCol());
                } else range = null;
            } else range = null;
            // The non-short-circuit | makes every changed call run, which keeps the composer's
            // recorded values in step; with || the later checks could be skipped. A change in any
            // of the three holders creates a new ColumnActionLambda.
            boolean neChanged1 = composer.changed(this.firstStateHolder) | composer.changed(this.secondStateHolder) | composer.changed(mutableState);
            Object neRememberedValue1 = composer.rememberedValue();
            Object marker = f1.l_2.a;
            // Comparing with marker makes a slot with no stored callback also trigger creation, as
            // on the first composition.
            if (neChanged1 || neRememberedValue1 == marker) {
                neRememberedValue1 = new ColumnActionLambda(this.firstStateHolder, this.secondStateHolder, mutableState);
                composer.updateRememberedValue(neRememberedValue1);
            }
            kotlin.jvm.functions.Function2 columnAction = (kotlin.jvm.functions.Function2) neRememberedValue1;
            // Each value that SheetRangeAction captures is a key here; leaving one out would let
            // the remembered callback keep using an old value.
            boolean mChanged1 = composer.changed(this.firstStateHolder) | composer.changed(this.secondStateHolder) | composer.changedInstance(this.sheetItems) | composer.changed(this.columnCount) | composer.changed(mutableState) | composer.changedInstance(this.headerPadding) | composer.changed(this.rowCount) | composer.changed(this.sheetIndex) | composer.changed(this.scrollState) | composer.changed(this.density) | composer.changedInstance(this.items) | composer.changedInstance(layoutData) | composer.changed(this.listState) | composer.changed(this.actions);
            Object mRememberedValue1 = composer.rememberedValue();
            if (mChanged1 || mRememberedValue1 == marker) {
                mRememberedValue1 = new SheetRangeAction(sheetItems, columnCount, firstStateHolder, secondStateHolder, layoutData, mutableState, headerPadding, rowCount, sheetIndex, density, actions, scrollState, items, listState);
                composer.updateRememberedValue(mRememberedValue1);
            }
            kotlin.jvm.functions.Function0 rowAction = (kotlin.jvm.functions.Function0) mRememberedValue1;
            // itemList receives the range, which is null unless whole columns are selected,
            // together with both callbacks.
            CellActions.itemList(this.headerPadding, this.items, this.listState, this.spacing, range, this.itemSpacing, columnAction, this.backgroundColor, rowAction, composer, 12782592);
        } else composer.skipToGroupEnd();
        return ud.o_2.a;
    }
}
