/*
 * Function reference used to begin a PDF fast scroll: it cancels any running job, settles on a
 * return position, publishes it and flags completion. The position is the one already held in
 * fastScrollState or, when that is empty, a fresh snapshot from
 * ComposeHelpersKt.createFormSnapshot. That snapshot is built over the list, scroll and camera
 * states. All results go into the captured MutableState objects.
 */
package app.viewer;

import app.async.LazyListState;
import app.ui.core.ScrollState;
import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

public final class PdfFastScrollAction extends FunctionReference implements Function0 {
    public final LazyListState lazyListState;
    public final Object pages;
    public final ScrollState scrollState;
    public final LazyListState secondaryLazyListState;
    public final MutableState visibleDelegate;
    public final PdfReaderCamera controller;
    public final MutableState doneState;
    public final MutableState draggingState;
    public final MutableState fastScrollState;
    public final MutableState jobState;
    public final MutableState thumbState;

    /**
     * Parameter order differs from field order: the first two states become jobState and
     * fastScrollState, and the third to sixth become visibleDelegate, draggingState, thumbState
     * and doneState.
     */
    public PdfFastScrollAction(MutableState mutableState, MutableState mutableState2, LazyListState lazyListState, ScrollState scrollState, LazyListState secondaryLazyListState, Object obj, PdfReaderCamera pdfReaderCamera, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        // Arity 0 matches Function0; the owner, name and descriptor identify the reference and are
        // not read by invoke.
        super(0, FunctionReference2.class, "startFastScroll", "PdfBody$startFastScroll(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/foundation/ScrollState;Landroidx/compose/foundation/lazy/LazyListState;Ljava/lang/Object;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfReaderCamera;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.lazyListState = lazyListState;
        this.scrollState = scrollState;
        this.secondaryLazyListState = secondaryLazyListState;
        this.pages = obj;
        this.visibleDelegate = mutableState3;
        this.jobState = mutableState;
        this.fastScrollState = mutableState2;
        this.controller = pdfReaderCamera;
        this.draggingState = mutableState4;
        this.thumbState = mutableState5;
        this.doneState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Job value = (Job) this.jobState.getValue();
        if (value != null) {
            // Only cancellation is requested here; the job object itself stays in jobState.
            value.cancel(null);
        }
        MutableState mutableState2 = this.fastScrollState;
        PdfReadingReturnPosition value2 = (PdfReadingReturnPosition) mutableState2.getValue();
        // A stored position is used once, and only an empty fastScrollState leads to a new
        // snapshot.
        PdfReadingReturnPosition pdfReadingReturnPositionA = value2 == null ? ComposeHelpersKt.createFormSnapshot(this.lazyListState, this.scrollState, this.secondaryLazyListState, this.pages, this.controller, this.visibleDelegate, this.draggingState) : value2;
        this.thumbState.setValue(pdfReadingReturnPositionA);
        // Clearing fastScrollState means the next call takes a fresh snapshot unless a position is
        // stored again.
        mutableState2.setValue(null);
        this.doneState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
