/*
 * Advances a paged view by one step when run: it captures a PdfReadingReturnPosition from two list
 * states, a scroll state, a payload, a ScrollbarState and the busy and error states, and publishes
 * it into resultState. It then clears loadingState, bumps progressState by one and moves the index
 * held in countState. The mode fixed at construction decides whether that index moves backward or
 * forward. All state objects are shared with the caller, so each invocation mutates them in place
 * and returns Unit.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.input.InputUtilsKt;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Construction captures references only; nothing is read until invoke runs, so every call sees the
 * current values of the shared states and list.
 */
public final class LoadStateAction implements Function0 {
    public final LazyListState firstSource;
    public final androidx.compose.foundation.ScrollState pageSource;
    public final LazyListState secondSource;
    public final Object payload;
    public final ScrollbarState filter;
    public final MutableState busyState;
    public final MutableState errorState;
    public final MutableState resultState;
    public final MutableState loadingState;
    public final MutableIntState progressState;
    public final MutableIntState countState;
    public final List items;
    public final int mode; // 0 steps back, anything else steps forward

    public LoadStateAction(List items, LazyListState firstSource, androidx.compose.foundation.ScrollState pageSource, LazyListState secondSource, Object payload, ScrollbarState filter, MutableState busyState, MutableState errorState, MutableState resultState, MutableState loadingState, MutableIntState progressState, MutableIntState countState, int mode) {
        this.mode = mode;
        this.items = items;
        this.firstSource = firstSource;
        this.pageSource = pageSource;
        this.secondSource = secondSource;
        this.payload = payload;
        this.filter = filter;
        this.busyState = busyState;
        this.errorState = errorState;
        this.resultState = resultState;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The snapshot is written to resultState before loadingState is set to false, so
                // by the time loading reads as finished the new position is already stored.
                PdfReadingReturnPosition formSnapshot = ComposeHelpersKt.createFormSnapshot(this.firstSource, this.pageSource, this.secondSource, this.payload, this.filter, this.busyState, this.errorState);
                this.resultState.setValue(formSnapshot);
                this.loadingState.setValue(Boolean.FALSE);
                // The progress counter rises by exactly one per invocation in either branch.
                InputUtilsKt.incrementBy(this.progressState, 1);
                MutableIntState previousIndex = this.countState;
                // The list size is read at call time, so items added or removed after construction
                // are reflected in the bound handed to previousIndex.
                previousIndex.setIntValue(AppUtilsKt.previousIndex(previousIndex.getIntValue(), this.items.size()));
                break;
            }

            default: {
                // Identical to the backward branch except that the index is stepped with
                // nextIndex.
                PdfReadingReturnPosition result = ComposeHelpersKt.createFormSnapshot(firstSource, pageSource, secondSource, payload, filter, busyState, errorState);
                resultState.setValue(result);
                loadingState.setValue(Boolean.FALSE);
                InputUtilsKt.incrementBy(progressState, 1);
                countState.setIntValue(AppUtilsKt.nextIndex(countState.getIntValue(), items.size()));
                break;
            }

        }

        return Unit.INSTANCE;
    }
}
