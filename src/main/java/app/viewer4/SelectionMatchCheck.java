/*
 * Answers whether the live editor state still matches a captured snapshot. invoke compares each
 * MutableState with the value recorded at construction. It returns true only if all of them agree,
 * nothing is locked, the view is visible and no label is set. The conditions are joined with
 * short-circuit and, so evaluation stops at the first mismatch.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import java.util.List;
import xlsx.LinkItem;

public final class SelectionMatchCheck implements Function0 {
    public final List expectedList;
    public final int index;
    public final LinkItem link;
    public final CellData cell;
    public final int expectedRows;
    public final int expectedCols;
    public final kotlin.Pair expectedPair;
    /**
     * Only tested for null; it is never invoked here.
     */
    public final Function0 guard;
    public final boolean pairGuard;
    public final MutableState expectedListState;
    public final MutableState itemsState;
    public final MutableState cellState;
    public final MutableIntState rowsState;
    public final MutableIntState colsState;
    public final MutableState pairState;
    /**
     * Must read false for a match, while visibleState must read true and labelState null.
     */
    public final MutableState lockedState;
    public final MutableState visibleState;
    public final MutableState labelState;

    public SelectionMatchCheck(List expectedList, int index, LinkItem link, CellData cell, int expectedRows, int expectedCols, kotlin.Pair expectedPair, Function0 guard, boolean pairGuard, MutableState expectedListState, MutableState itemsState, MutableState cellState, MutableIntState rowsState, MutableIntState colsState, MutableState pairState, MutableState lockedState, MutableState visibleState, MutableState labelState) {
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

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.expectedListState;
        List list = this.expectedList;
        // The link at index is compared by reference. An index outside the list reads as null
        // through getOrNull, which matches only a null link. When guard is non-null, a match also
        // needs pairGuard true and pairState null. Because pairState must equal expectedPair as
        // well, a non-null expectedPair then always yields false. With guard null, the last clause
        // passes regardless of pairGuard.
        return Boolean.valueOf(Intrinsics.areEqual((List) mutableState.getValue(), list) && ListUtils.getOrNull(this.index, (List) this.itemsState.getValue()) == this.link && Intrinsics.areEqual((CellData) this.cellState.getValue(), this.cell) && this.rowsState.getIntValue() == this.expectedRows && this.colsState.getIntValue() == this.expectedCols && Intrinsics.areEqual((kotlin.Pair) this.pairState.getValue(), this.expectedPair) && !((Boolean) this.lockedState.getValue()).booleanValue() && ((Boolean) this.visibleState.getValue()).booleanValue() && ((String) this.labelState.getValue()) == null && (this.guard == null || (this.pairGuard && ((kotlin.Pair) this.pairState.getValue()) == null)));
    }
}
