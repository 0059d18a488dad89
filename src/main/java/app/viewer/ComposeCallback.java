/*
 * Builds one of three Compose callbacks from three captured objects, with kind choosing the branch
 * that invoke runs. Kind 0 handles a cell tap from a row, a column and an extend flag, and updates
 * the selection state. Kind 1 fills a dropdown menu with one item whose action is remembered. Any
 * other kind lays out a flow row of one or two action buttons. The three captured values are cast
 * differently per branch, so each kind needs them in the order that its branch reads them.
 */
package app.viewer;

import logging.LogTag;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.State;
import kotlin.Pair;
import androidx.compose.foundation.layout.ColumnScope;
import app.data.VideoEntry;
import app.home.RatingPrompt;
import buttons.ActionButtonRow;
import app.viewer3.CallbackInvoker;
import app.viewer3.ViewerUiKt;
import app.document2.Version;
import app.ui.MenuItemKt;

/**
 * The constructor takes the objects first and kind last; a wrong pairing of kind and captured
 * values fails with ClassCastException inside invoke.
 */
public final class ComposeCallback implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Each remembered value below is compared with this object by identity; a match counts as
        // an empty slot and forces a new callback to be built and stored.
        Object cacheState = ComposerCompanion.a;
        kotlin.Unit unit = ud.o_2.a;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                int row = ((Number) obj).intValue();
                int column = ((Number) obj2).intValue();
                boolean extendSelection = ((Boolean) obj3).booleanValue();
                androidx.compose.runtime.MutableState selectionHolder = (androidx.compose.runtime.MutableState) third;
                State resourcesState = (androidx.compose.runtime.MutableState) first;
                LogTag logTag = CellActions.logTag;
                // The tap changes the selection only when resourcesState holds null and
                // CellActions.isEditing reports false for second; otherwise nothing changes and
                // unit is returned.
                if ((kotlin.Pair) resourcesState.getValue() == null && !CellActions.isEditing((androidx.compose.runtime.MutableState) second)) {
                    OdsSelection odsSelection = (OdsSelection) selectionHolder.getValue();
                    // Example: extendSelection true with a Cell-kind selection and a tap at row 3,
                    // column 2 goes through withRowCol; any other tap there becomes
                    // OdsSelection(Cell, 3, 2, 3, 2), whose start and end are the same cell.
                    TableUnit cell = TableUnit.Cell;
                    // Extend an existing cell selection, otherwise start a new single-cell one
                    selectionHolder.setValue(extendSelection && (odsSelection != null ? odsSelection.kind : null) == cell
                            ? OdsSelection.withRowCol(odsSelection, row, column, 7)
                            : new OdsSelection(cell, row, column, row, column));
                }
                return unit;
            case 1:
                ColumnScope listScope = (ColumnScope) obj;
                androidx.compose.runtime.Composer dataState = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Number) obj3).intValue();
                VideoEntry openState = (VideoEntry) third;
                kotlin.jvm.functions.Function1 filteredData2 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.MutableState isDownloaded2 = (androidx.compose.runtime.MutableState) first;
                le.k_2.g(listScope, "$this$DropdownMenu");
                // When shouldExecute is false the branch emits nothing and calls skipToGroupEnd,
                // so the composer keeps the content from the previous pass.
                if (dataState.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The non-short-circuit | makes all three changed calls run on every pass, so
                    // each input is recorded even when an earlier one already differs.
                    boolean cached = dataState.changed(isDownloaded2) | dataState.changed(filteredData2) | dataState.changed(openState);
                    Object cacheState2 = dataState.rememberedValue();
                    if (cached || cacheState2 == cacheState) {
                        // Rebuilding ActionSupplier only when an input changes keeps one instance
                        // as the menu item's onSelect across recompositions.
                        cacheState2 = new ActionSupplier(4, isDownloaded2, filteredData2, openState);
                        dataState.updateRememberedValue(cacheState2);
                    }
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) cacheState2;
                    MenuItemKt.b(RatingPrompt.ratingSlotE, onSelect, null, null, null, false, null, null, dataState, 6, 508);
                } else {
                    dataState.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer filtered2 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                kotlin.jvm.functions.Function1 filteredData22 = (kotlin.jvm.functions.Function1) first;
                kotlin.jvm.functions.Function1 isDownloaded22 = (kotlin.jvm.functions.Function1) third;
                Version filterState2 = (Version) second;
                le.k_2.g(rowScope, "$this$FlowRow");
                if (filtered2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    boolean cached2 = filtered2.changed(filteredData22) | filtered2.changedInstance(filterState2);
                    Object tempBitmap = filtered2.rememberedValue();
                    if (cached2 || tempBitmap == cacheState) {
                        // The first button's action pairs first with the Version held in second
                        // and, like the menu item, is rebuilt only on a change or an empty slot.
                        tempBitmap = new CallbackInvoker(filteredData22, filterState2, 1);
                        filtered2.updateRememberedValue(tempBitmap);
                    }
                    ActionButtonRow.g((kotlin.jvm.functions.Function0) tempBitmap, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperM, filtered2, 805306368, 510);
                    // The second button appears only when third is non-null; both outcomes open
                    // and close a replace group with distinct keys, so the composer can tell the
                    // two shapes apart when third switches.
                    if (isDownloaded22 != null) {
                        filtered2.startReplaceGroup(367338583);
                        boolean cached3 = filtered2.changed(isDownloaded22) | filtered2.changedInstance(filterState2);
                        Object cacheState3 = filtered2.rememberedValue();
                        if (cached3 || cacheState3 == cacheState) {
                            cacheState3 = new CallbackInvoker(isDownloaded22, filterState2, 2);
                            filtered2.updateRememberedValue(cacheState3);
                        }
                        ActionButtonRow.g((kotlin.jvm.functions.Function0) cacheState3, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperN, filtered2, 805306368, 510);
                        filtered2.endReplaceGroup();
                    } else {
                        filtered2.startReplaceGroup(367542315);
                        filtered2.endReplaceGroup();
                    }
                } else {
                    filtered2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
