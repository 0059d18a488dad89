package app.viewer;

import logging.LogTag;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.ResourcesState;
import geom2.Pair2;
import layout.ListScope;
import app.data.VideoEntry;
import app.home.RatingPrompt;
import buttons.ActionButtonRow;
import app.viewer3.CallbackInvoker;
import app.viewer3.ViewerUiKt;
import app.document2.Version;
import app.ui.MenuItemKt;

/**
 * kind picks one of three bodies, and each body casts first, second and third to its own types.
 * Pass them in the order that kind expects.
 */
public final class ComposeCallback implements ke.f_2 {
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

    /**
     * The ComposerCompanion.a marker returned by T() means no stored instance yet. In that case
     * the callback is built and stored with q0.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        EmptyMarker cacheState = ComposerCompanion.a;
        ud.o_2 unit = ud.o_2.a;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                int row = ((Number) obj).intValue();
                int column = ((Number) obj2).intValue();
                boolean extendSelection = ((Boolean) obj3).booleanValue();
                f1.d1_2 selectionHolder = (f1.d1_2) third;
                ResourcesState resourcesState = (f1.d1_2) first;
                LogTag logTag = CellActions.logTag;
                // The selection changes only when first holds null and second is not editing.
                // Otherwise the tap is ignored.
                if ((Pair2) resourcesState.getValue() == null && !CellActions.isEditing((f1.d1_2) second)) {
                    OdsSelection odsSelection = (OdsSelection) selectionHolder.getValue();
                    TableUnit cell = TableUnit.Cell;
                    // Extend an existing cell selection, otherwise start a new single-cell one
                    selectionHolder.setValue(extendSelection && (odsSelection != null ? odsSelection.kind : null) == cell
                            ? OdsSelection.withRowCol(odsSelection, row, column, 7)
                            : new OdsSelection(cell, row, column, row, column));
                }
                return unit;
            case 1:
                ListScope listScope = (ListScope) obj;
                f1.i0_2 dataState = (f1.i0_2) obj2;
                int flags = ((Number) obj3).intValue();
                VideoEntry openState = (VideoEntry) third;
                ke.c_2 filteredData2 = (ke.c_2) second;
                f1.d1_2 isDownloaded2 = (f1.d1_2) first;
                le.k_2.g(listScope, "$this$DropdownMenu");
                if (dataState.W(flags & 1, (flags & 17) != 16)) {
                    boolean cached = dataState.h(isDownloaded2) | dataState.h(filteredData2) | dataState.h(openState);
                    Object cacheState2 = dataState.T();
                    // A new ActionSupplier is built when any h call returns true or the slot holds
                    // the marker. Otherwise the stored one is reused.
                    if (cached || cacheState2 == cacheState) {
                        cacheState2 = new ActionSupplier(4, isDownloaded2, filteredData2, openState);
                        dataState.q0(cacheState2);
                    }
                    ke.a_2 onSelect = (ke.a_2) cacheState2;
                    MenuItemKt.b(RatingPrompt.ratingSlotE, onSelect, null, null, null, false, null, null, dataState, 6, 508);
                } else {
                    dataState.Z();
                }
                return unit;
            default:
                y.b1_2 rowScope = (y.b1_2) obj;
                f1.i0_2 filtered2 = (f1.i0_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                ke.c_2 filteredData22 = (ke.c_2) first;
                ke.c_2 isDownloaded22 = (ke.c_2) third;
                Version filterState2 = (Version) second;
                le.k_2.g(rowScope, "$this$FlowRow");
                // Both buttons follow the same pattern: rebuild the CallbackInvoker when an h or j
                // call returns true or the marker is found, otherwise reuse it.
                if (filtered2.W(flags2 & 1, (flags2 & 17) != 16)) {
                    boolean cached2 = filtered2.h(filteredData22) | filtered2.j(filterState2);
                    Object tempBitmap = filtered2.T();
                    if (cached2 || tempBitmap == cacheState) {
                        tempBitmap = new CallbackInvoker(filteredData22, filterState2, 1);
                        filtered2.q0(tempBitmap);
                    }
                    ActionButtonRow.g((ke.a_2) tempBitmap, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperM, filtered2, 805306368, 510);
                    // The second button appears only when third is non-null. Both branches still
                    // make one f0 call and one r(false) call, so keep them paired.
                    if (isDownloaded22 != null) {
                        filtered2.f0(367338583);
                        boolean cached3 = filtered2.h(isDownloaded22) | filtered2.j(filterState2);
                        Object cacheState3 = filtered2.T();
                        if (cached3 || cacheState3 == cacheState) {
                            cacheState3 = new CallbackInvoker(isDownloaded22, filterState2, 2);
                            filtered2.q0(cacheState3);
                        }
                        ActionButtonRow.g((ke.a_2) cacheState3, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperN, filtered2, 805306368, 510);
                        filtered2.r(false);
                    } else {
                        filtered2.f0(367542315);
                        filtered2.r(false);
                    }
                } else {
                    filtered2.Z();
                }
                return unit;
        }
    }
}
