/*
 * Runs one of two viewer actions when invoked with no arguments, picked by the int in
 * $confirmDelete. Branches 0 and 1 turn a page-number state into a page index and start a page
 * render through DocumentViewKt.launchPageRender. The default branch clears a pending state and,
 * if two print-target reports are equal, hands the change to
 * ViewerPrintState.handlePrintTargetChange. Each constructor stores a different set of objects in
 * the same fields, so each branch casts the fields back to the types its own constructor put
 * there.
 */
package app.viewer;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListState;
import app.document2.CancelFlag;
import androidx.compose.foundation.ScrollState;
import app.viewer3.ViewerViewModel;
import app.viewer3.PrintActionOwner;
import app.viewer3.ReadyState;
import app.viewer3.ViewerPrintState;
import app.viewer3.ViewerPrintTargetReport;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ArchiveActionRunnable implements Function0 {
    /**
     * Branch selector: the first constructor takes it from its last argument, and the second
     * always sets 2. Any value other than 0 or 1 runs the default branch.
     */
    public final int $confirmDelete;
    /**
     * The fields are typed Object because their contents depend on the constructor; for example,
     * this holds a PdfHandle for branches 0 and 1 and the first print-target report for the
     * default branch.
     */
    public final Object $archive;
    public final Object $zoom;
    public final CoroutineScope $scope;
    public final MutableState $pendingState;
    public final MutableState $phaseState;
    public final Object $source;
    public final Object $host;
    public final Object $page;
    public final Object $cancelFlag;
    public final Object $container;
    public final MutableState $statusState;
    public final MutableState $errorState;
    public final MutableState $progressState;
    public final Object $extra;

    /**
     * The page-render constructor. The two LazyListStates go into $source and $page, the
     * ScrollState into $host, the RenderContainer into $container and the sixth MutableState into
     * $extra; branches 0 and 1 read them back from exactly these fields.
     */
    public ArchiveActionRunnable(PdfHandle pdfHandle, State resourcesState, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, LazyListState counterState, androidx.compose.foundation.ScrollState horizontalScrollState, LazyListState counterState2, Object obj, RenderContainer renderContainer, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int i) {
        this.$confirmDelete = i;
        this.$archive = pdfHandle;
        this.$zoom = resourcesState;
        this.$scope = coroutineScope;
        this.$pendingState = mutableState;
        this.$phaseState = mutableState2;
        this.$source = counterState;
        this.$host = horizontalScrollState;
        this.$page = counterState2;
        this.$cancelFlag = obj;
        this.$container = renderContainer;
        this.$statusState = mutableState3;
        this.$errorState = mutableState4;
        this.$progressState = mutableState5;
        this.$extra = mutableState6;
    }

    /**
     * The print-target constructor. It fixes the selector at 2 and fills the same fields with
     * print objects: the report pair in $archive and $zoom, the ReadyState in $extra, the Context
     * in $host and the ViewerViewModel in $container.
     */
    public ArchiveActionRunnable(ViewerPrintTargetReport viewerPrintTargetReport, ViewerPrintTargetReport viewerPrintTargetReport2, ReadyState readyState, MutableState mutableState, PrintActionOwner printActionOwner, String str, Context context, CancelFlag cancelFlag, ViewerViewModel appContainer, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.$confirmDelete = 2;
        this.$archive = viewerPrintTargetReport;
        this.$zoom = viewerPrintTargetReport2;
        this.$extra = readyState;
        this.$pendingState = mutableState;
        this.$source = printActionOwner;
        this.$page = str;
        this.$host = context;
        this.$cancelFlag = cancelFlag;
        this.$container = appContainer;
        this.$scope = coroutineScope;
        this.$phaseState = mutableState2;
        this.$statusState = mutableState3;
        this.$errorState = mutableState4;
        this.$progressState = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.$confirmDelete) {
            case 0: {
                PdfHandle pdfHandle = (PdfHandle) this.$archive;
                State resourcesState = (State) this.$zoom;
                LazyListState counterState = (LazyListState) this.$source;
                androidx.compose.foundation.ScrollState horizontalScrollState = (androidx.compose.foundation.ScrollState) this.$host;
                LazyListState counterState2 = (LazyListState) this.$page;
                RenderContainer renderContainer = (RenderContainer) this.$container;
                MutableState mutableState = (MutableState) this.$extra;
                // The state value is reduced by one before clamping against pdfHandle.pageCount; a
                // value of 5 becomes 4. The third argument, -1 here, is the only difference from
                // branch 1.
                int pageIndex = ComposeUtils.clampPageIndex(((Number) resourcesState.getValue()).intValue() - 1, pdfHandle.pageCount, -1);
                // Both page branches pass false as the final flag, and pageIndex as the value
                // computed just above.
                DocumentViewKt.launchPageRender(pdfHandle, this.$scope, this.$pendingState, this.$phaseState, counterState, horizontalScrollState, counterState2, this.$cancelFlag, renderContainer, this.$statusState, this.$errorState, this.$progressState, mutableState, pageIndex, false);
                return Unit.INSTANCE;
            }
            case 1: {
                PdfHandle pdfHandle = (PdfHandle) this.$archive;
                State resourcesState = (State) this.$zoom;
                LazyListState counterState = (LazyListState) this.$source;
                androidx.compose.foundation.ScrollState horizontalScrollState = (androidx.compose.foundation.ScrollState) this.$host;
                LazyListState counterState2 = (LazyListState) this.$page;
                RenderContainer renderContainer = (RenderContainer) this.$container;
                MutableState mutableState = (MutableState) this.$extra;
                // Same as branch 0 except the third argument to clampPageIndex is 1 instead of -1;
                // a state value of 5 still enters as 4.
                int pageIndex = ComposeUtils.clampPageIndex(((Number) resourcesState.getValue()).intValue() - 1, pdfHandle.pageCount, 1);
                DocumentViewKt.launchPageRender(pdfHandle, this.$scope, this.$pendingState, this.$phaseState, counterState, horizontalScrollState, counterState2, this.$cancelFlag, renderContainer, this.$statusState, this.$errorState, this.$progressState, mutableState, pageIndex, false);
                return Unit.INSTANCE;
            }
            default: {
                ViewerPrintTargetReport printTarget = (ViewerPrintTargetReport) this.$archive;
                ViewerPrintTargetReport currentTarget = (ViewerPrintTargetReport) this.$zoom;
                ReadyState readyState = (ReadyState) this.$extra;
                PrintActionOwner printActionOwner = (PrintActionOwner) this.$source;
                String str = (String) this.$page;
                Context context = (Context) this.$host;
                CancelFlag cancelFlag = (CancelFlag) this.$cancelFlag;
                ViewerViewModel appContainer = (ViewerViewModel) this.$container;
                MutableState pendingState = this.$pendingState;
                // The pending state is cleared before the comparison, so it ends up null even when
                // the two reports differ and nothing else runs.
                pendingState.setValue(null);
                // The handler runs only when the two stored reports are equal. Because they are
                // equal, passing printTarget as the target and currentTarget as the last argument
                // hands it the same report twice.
                if (Intrinsics.areEqual(printTarget, currentTarget)) {
                    ViewerPrintState.handlePrintTargetChange(printActionOwner, str, printTarget, context, cancelFlag, appContainer, this.$scope, this.$phaseState, pendingState, this.$statusState, this.$errorState, this.$progressState, readyState, currentTarget);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
