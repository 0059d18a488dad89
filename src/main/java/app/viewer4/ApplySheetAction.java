/*
 * Click callback shared by three actions chosen by variant. Variants 0 and 1 compute a clamped
 * page index from the current page with a step of -1 or 1 and pass it to BooleanUtils.goToPage.
 * Variant 2 clears the selection and may start a print run. The two constructors fill the same
 * generic Object fields with different types, and each branch in invoke casts them back to the
 * types its constructor stored. The first constructor takes its variant from the caller, while the
 * second always sets 2, so the print path is reachable only through that constructor.
 */
package app.viewer4;

import android.content.Context;

import app.util.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.viewer3.ViewerViewModel;
import app.viewer3.PrintActionOwner;
import app.viewer3.ReadyState2;
import app.viewer3.SaveFlow;
import app.viewer3.ViewerPrintTargetReport;
import app.document3.PrintOptions;
import kotlin.jvm.functions.Function0;

public final class ApplySheetAction implements Function0 {
    public final int variant;
    /**
     * Holds a PdfHandle for variants 0 and 1, and the first ViewerPrintTargetReport for variant 2.
     */
    public final Object first$delegate;
    /**
     * Holds a ScrollState for the page variants and the Android Context for printing.
     */
    public final Object formatBuffer;
    public final CoroutineScope scope;
    public final MutableState selectionState;
    /**
     * Holds the State with the current page value for the page variants, and the second
     * ViewerPrintTargetReport for variant 2.
     */
    public final Object second;
    /**
     * Holds a LazyListState for the page variants and the PrintActionOwner for printing.
     */
    public final Object stateHolder;
    public final MutableState valueState;
    /**
     * Holds the second LazyListState for the page variants and the selected sheet name String for
     * printing.
     */
    public final Object payload;
    /**
     * Holds the context object for the page variants and the PrintOptions for printing.
     */
    public final Object zoom;
    /**
     * Holds the zoom MutableFloatState for the page variants and the ViewerViewModel for printing.
     */
    public final Object value;
    public final MutableState busyState;
    /**
     * For variant 2 this holds the accepted state, and statusMessage holds the rejected state;
     * runPrint receives them in those positions.
     */
    public final MutableState errorState;
    public final MutableState statusMessage;
    /**
     * Holds the renderer MutableState for the page variants and the ReadyState2 for printing.
     */
    public final Object flagState;

    public ApplySheetAction(PdfHandle pdfHandle, State state, CoroutineScope coroutineScope, MutableState selectionState, MutableState valueState, androidx.compose.foundation.lazy.LazyListState documentLoader, androidx.compose.foundation.ScrollState flingBehavior, androidx.compose.foundation.lazy.LazyListState secondLoader, Object context, androidx.compose.runtime.MutableFloatState zoomState, MutableState busyState, MutableState errorState, MutableState statusMessage, MutableState renderer, int variant) {
        this.variant = variant;
        this.first$delegate = pdfHandle;
        this.second = state;
        this.scope = coroutineScope;
        this.selectionState = selectionState;
        this.valueState = valueState;
        this.stateHolder = documentLoader;
        this.formatBuffer = flingBehavior;
        this.payload = secondLoader;
        this.zoom = context;
        this.value = zoomState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.statusMessage = statusMessage;
        this.flagState = renderer;
    }

    /**
     * Always builds the print variant, whatever the caller needs, so field meanings follow the
     * variant 2 casts in invoke.
     */
    public ApplySheetAction(Context context, MutableState selectionState, MutableState valueState, MutableState busyState, MutableState accepted, MutableState rejected, String selectedSheet, CoroutineScope coroutineScope, PrintActionOwner printActionOwner, ViewerPrintTargetReport viewerPrintTargetReport, ViewerPrintTargetReport viewerPrintTargetReport2, ReadyState2 readyState2, ViewerViewModel documentSource, PrintOptions printOptions) {
        this.variant = 2;
        this.first$delegate = viewerPrintTargetReport;
        this.second = viewerPrintTargetReport2;
        this.flagState = readyState2;
        this.selectionState = selectionState;
        this.stateHolder = printActionOwner;
        this.payload = selectedSheet;
        this.formatBuffer = context;
        this.zoom = printOptions;
        this.value = documentSource;
        this.scope = coroutineScope;
        this.valueState = valueState;
        this.busyState = busyState;
        this.errorState = accepted;
        this.statusMessage = rejected;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                PdfHandle pdfHandle = (PdfHandle) this.first$delegate;
                State stateA = (State) this.second;
                androidx.compose.foundation.lazy.LazyListState documentLoader = (androidx.compose.foundation.lazy.LazyListState) this.stateHolder;
                androidx.compose.foundation.ScrollState flingBehavior = (androidx.compose.foundation.ScrollState) this.formatBuffer;
                androidx.compose.foundation.lazy.LazyListState documentLoader2 = (androidx.compose.foundation.lazy.LazyListState) this.payload;
                androidx.compose.runtime.MutableFloatState zoomState = (androidx.compose.runtime.MutableFloatState) this.value;
                MutableState mutableState = (MutableState) this.flagState;
                // The page value is reduced by 1 before clamping against pageCount with step -1.
                // For example, a State value of 3 passes index 2 and step -1 to clampPageIndex.
                int iClampPageIndex = PdfHelpersKt.clampPageIndex(((Number) stateA.getValue()).intValue() - 1, pdfHandle.pageCount, -1);
                BooleanUtils.goToPage(pdfHandle, this.scope, this.selectionState, this.valueState, documentLoader, flingBehavior, documentLoader2, this.zoom, zoomState, this.busyState, this.errorState, this.statusMessage, mutableState, iClampPageIndex, false);
                return Unit.a;
            }
            case 1: {
                PdfHandle pdfHandle2 = (PdfHandle) this.first$delegate;
                State stateA2 = (State) this.second;
                androidx.compose.foundation.lazy.LazyListState documentLoader3 = (androidx.compose.foundation.lazy.LazyListState) this.stateHolder;
                androidx.compose.foundation.ScrollState flingBehavior2 = (androidx.compose.foundation.ScrollState) this.formatBuffer;
                androidx.compose.foundation.lazy.LazyListState documentLoader4 = (androidx.compose.foundation.lazy.LazyListState) this.payload;
                androidx.compose.runtime.MutableFloatState zoomState2 = (androidx.compose.runtime.MutableFloatState) this.value;
                MutableState mutableState2 = (MutableState) this.flagState;
                // Same as the branch above except that the step passed to clampPageIndex is 1
                // instead of -1.
                int iClampPageIndex2 = PdfHelpersKt.clampPageIndex(((Number) stateA2.getValue()).intValue() - 1, pdfHandle2.pageCount, 1);
                BooleanUtils.goToPage(pdfHandle2, this.scope, this.selectionState, this.valueState, documentLoader3, flingBehavior2, documentLoader4, this.zoom, zoomState2, this.busyState, this.errorState, this.statusMessage, mutableState2, iClampPageIndex2, false);
                return Unit.a;
            }
            default: {
                ViewerPrintTargetReport viewerPrintTargetReport = (ViewerPrintTargetReport) this.first$delegate;
                ViewerPrintTargetReport viewerPrintTargetReport2 = (ViewerPrintTargetReport) this.second;
                ReadyState2 readyState2 = (ReadyState2) this.flagState;
                PrintActionOwner printActionOwner = (PrintActionOwner) this.stateHolder;
                String str = (String) this.payload;
                Context context2 = (Context) this.formatBuffer;
                PrintOptions printOptions = (PrintOptions) this.zoom;
                ViewerViewModel documentSource = (ViewerViewModel) this.value;
                MutableState mutableState3 = this.selectionState;
                // The selection is cleared before the comparison, so it ends up null even when no
                // print starts.
                mutableState3.setValue(null);
                // Printing starts only when Intrinsics.c matches the two reports; otherwise this
                // action does nothing more than clear the selection.
                if (Intrinsics.c(viewerPrintTargetReport, viewerPrintTargetReport2)) {
                    // mutableState3 is the selectionState just set to null; it is passed on so
                    // runPrint works with the same state.
                    SaveFlow.runPrint(printActionOwner, str, viewerPrintTargetReport, context2, printOptions, documentSource, this.scope, this.valueState, mutableState3, this.busyState, this.errorState, this.statusMessage, readyState2, viewerPrintTargetReport2);
                }
                return Unit.a;
            }
        }
    }
}
