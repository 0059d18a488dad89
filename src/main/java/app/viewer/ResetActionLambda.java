/*
 * Resets the running flag and jumps to a page number in one call, sharing the PDF viewer state it
 * captured. Each `step` value, the four listed cases and the default alike, runs the same two
 * actions. It first sets `isRunning` to false and then calls `PdfRenderer.goToPage` with every
 * captured state, the requested page and `true`. Because the flag is cleared before navigation
 * starts, `goToPage` and any observers see the session as no longer running.
 */
package app.viewer;

public final class ResetActionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Picks a branch in `invoke`, but every branch has the same body, so the value does not change
     * behaviour.
     */
    public final int step;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.foundation.ScrollState pagerState;
    public final androidx.compose.foundation.lazy.LazyListState sortState;
    /**
     * Untyped, and passed to `PdfRenderer.goToPage` exactly as received.
     */
    public final Object options;
    public final ZoomHolder pageState;
    public final androidx.compose.runtime.MutableState rangeState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState countState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState isRunning;
    public final PdfHandle scope;
    public final kotlinx.coroutines.CoroutineScope sessionState;

    /**
     * `isRunning` comes first in the argument list and `step` last, unlike the field order.
     * Callers must follow this parameter order.
     */
    public ResetActionLambda(androidx.compose.runtime.MutableState isRunning, PdfHandle scope, kotlinx.coroutines.CoroutineScope sessionState, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.ScrollState pagerState, androidx.compose.foundation.lazy.LazyListState sortState, Object options, ZoomHolder pageState, androidx.compose.runtime.MutableState rangeState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState countState, androidx.compose.runtime.MutableState progressState, int step) {
        this.step = step;
        this.isRunning = isRunning;
        this.scope = scope;
        this.sessionState = sessionState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.listState = listState;
        this.pagerState = pagerState;
        this.sortState = sortState;
        this.options = options;
        this.pageState = pageState;
        this.rangeState = rangeState;
        this.selectionState = selectionState;
        this.countState = countState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object pageNumber) {
        switch (step) {
            case 0: {
                int resetPageNumber = ((Number) pageNumber).intValue();
                Boolean bool = Boolean.FALSE;
                androidx.compose.runtime.MutableState mutableState = isRunning;
                // Cleared before the call below, so navigation starts with the running flag
                // already false.
                mutableState.setValue(bool);
                // The trailing `true` is passed to `goToPage` as it stands. Every captured state
                // goes along, so the renderer can update titles, lists, scroll, zoom, selection,
                // count and progress together.
                PdfRenderer.goToPage(scope, sessionState, titleState, subtitleState, listState, pagerState, sortState, options, pageState, rangeState, selectionState, countState, progressState, resetPageNumber, true);
                break;
            }
            case 1: {
                int resetPageNumber2 = ((Number) pageNumber).intValue();
                Boolean bool2 = Boolean.FALSE;
                androidx.compose.runtime.MutableState mutableState2 = isRunning;
                mutableState2.setValue(bool2);
                PdfRenderer.goToPage(scope, sessionState, titleState, subtitleState, listState, pagerState, sortState, options, pageState, rangeState, selectionState, countState, progressState, resetPageNumber2, true);
                break;
            }
            case 2: {
                int resetPageNumber3 = ((Number) pageNumber).intValue();
                Boolean bool3 = Boolean.FALSE;
                androidx.compose.runtime.MutableState mutableState3 = isRunning;
                mutableState3.setValue(bool3);
                PdfRenderer.goToPage(scope, sessionState, titleState, subtitleState, listState, pagerState, sortState, options, pageState, rangeState, selectionState, countState, progressState, resetPageNumber3, true);
                break;
            }
            case 3: {
                int resetPageNumber4 = ((Number) pageNumber).intValue();
                Boolean bool4 = Boolean.FALSE;
                androidx.compose.runtime.MutableState mutableState4 = isRunning;
                mutableState4.setValue(bool4);
                PdfRenderer.goToPage(scope, sessionState, titleState, subtitleState, listState, pagerState, sortState, options, pageState, rangeState, selectionState, countState, progressState, resetPageNumber4, true);
                break;
            }
            default: {
                int resetPageNumber5 = ((Number) pageNumber).intValue();
                Boolean bool5 = Boolean.FALSE;
                androidx.compose.runtime.MutableState mutableState5 = isRunning;
                mutableState5.setValue(bool5);
                PdfRenderer.goToPage(scope, sessionState, titleState, subtitleState, listState, pagerState, sortState, options, pageState, rangeState, selectionState, countState, progressState, resetPageNumber5, true);
                break;
            }
        }
        // Returns the shared `ud.o_2.a` value whatever the step.
        return ud.o_2.a;
    }
}
