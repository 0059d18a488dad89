package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import core.Pair2;
import app.functions.NoArgFunction;
import java.util.List;
import xlsx.LinkItem;

/**
 * Compares a captured snapshot with the live states. It answers true only while nothing has moved
 * since the capture.
 */
public final class SelectionMatchCheck implements NoArgFunction {
    public final List expectedList;
    public final int index;
    public final LinkItem link;
    public final CellData cell;
    public final int expectedRows;
    public final int expectedCols;
    public final Pair2 expectedPair;
    public final NoArgFunction guard;
    public final boolean pairGuard;
    public final MutableState expectedListState;
    public final MutableState itemsState;
    public final MutableState cellState;
    public final MutableIntState rowsState;
    public final MutableIntState colsState;
    public final MutableState pairState;
    public final MutableState lockedState;
    public final MutableState visibleState;
    public final MutableState labelState;

    public SelectionMatchCheck(List expectedList, int index, LinkItem link, CellData cell, int expectedRows, int expectedCols, Pair2 expectedPair, NoArgFunction guard, boolean pairGuard, MutableState expectedListState, MutableState itemsState, MutableState cellState, MutableIntState rowsState, MutableIntState colsState, MutableState pairState, MutableState lockedState, MutableState visibleState, MutableState labelState) {
        this.expectedList = expectedList;
        this.index = index;
        this.link = link;
        this.cell = cell;
        this.expectedRows = expectedRows;
        this.expectedCols = expectedCols;
        this.expectedPair = expectedPair;
        this.guard = guard;
        this.pairGuard = pairGuard;
        this.expectedListState = expectedListState;
        this.itemsState = itemsState;
        this.cellState = cellState;
        this.rowsState = rowsState;
        this.colsState = colsState;
        this.pairState = pairState;
        this.lockedState = lockedState;
        this.visibleState = visibleState;
        this.labelState = labelState;
    }

    @Override // app.functions.NoArgFunction
    public final Object invoke() {
        MutableState mutableState = this.expectedListState;
        List list = this.expectedList;
        // The list and pair are compared by equality, but the item at `index` by identity.
        // `getOrNull` turns an out-of-range index into null, which matches only a null `link`. The
        // state must also be unlocked and visible, with no label. The last clause passes when
        // `guard` is null. Otherwise `pairGuard` must be set and the current pair null, which,
        // given the earlier pair check, needs `expectedPair` null too. With a guard and
        // `pairGuard` false, the result is always false.
        return Boolean.valueOf(Intrinsics.areEqual((List) mutableState.getValue(), list) && ListUtils.getOrNull(this.index, (List) this.itemsState.getValue()) == this.link && Intrinsics.areEqual((CellData) this.cellState.getValue(), this.cell) && this.rowsState.getIntValue() == this.expectedRows && this.colsState.getIntValue() == this.expectedCols && Intrinsics.areEqual((Pair2) this.pairState.getValue(), this.expectedPair) && !((Boolean) this.lockedState.getValue()).booleanValue() && ((Boolean) this.visibleState.getValue()).booleanValue() && ((String) this.labelState.getValue()) == null && (this.guard == null || (this.pairGuard && ((Pair2) this.pairState.getValue()) == null)));
    }
}
