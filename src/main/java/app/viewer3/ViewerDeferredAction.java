/*
 * Wraps one of two calls as a no-argument function, chosen by the variant set at construction.
 * invoke either evaluates SaveFlow.stillOwnsRequest with stored print-request values or runs
 * CmsViewerKt.extractContent on stored bytes. The Object-typed fields are shared by both
 * constructors, so their meaning depends on variant, and invoke casts them back to what the
 * matching constructor stored.
 */
package app.viewer3;

import android.content.Context;

import app.viewer4.CmsViewerKt;
import app.document3.CmsParser;

public final class ViewerDeferredAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Taken from the caller in the first constructor and fixed at 2 by the second; only 0 and 1
     * select stillOwnsRequest.
     */
    public final int variant;
    public final Object payload;
    public final String target;
    public final Object source;
    public final Object pendingState;
    public final Object readyState;
    public final androidx.compose.runtime.State observedState;

    public ViewerDeferredAction(PrintActionOwner printActionOwner, String requestId, ViewerPrintTargetReport printReport, ViewerViewModel viewModel, androidx.compose.runtime.State firstState, androidx.compose.runtime.State secondState, int variant) {
        super(0, ae.k_2.class, "stillOwnsRequest", "ViewerScreenContent$printReadyFile$stillOwnsRequest(Lcom/cynevex/universalfileopener/ui/screens/viewer/PrintActionOwner;Ljava/lang/String;Lcom/cynevex/universalfileopener/ui/screens/viewer/ViewerPrintTargetReport;Lcom/cynevex/universalfileopener/ui/screens/viewer/ViewerViewModel;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)Z", 0);
        this.variant = variant;
        this.payload = printActionOwner;
        this.target = requestId;
        this.source = printReport;
        this.pendingState = viewModel;
        this.readyState = firstState;
        this.observedState = secondState;
    }

    public ViewerDeferredAction(byte[] bytes, String name, Context context, CmsParser.Document document, PendingSafExportController pendingAction, androidx.compose.runtime.MutableState isReady) {
        super(0, ae.k_2.class, "extractContent", "CmsViewer$lambda$4$extractContent([BLjava/lang/String;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/CmsParser$Document;Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;Landroidx/compose/runtime/State;)V", 0);
        // Forces the default branch in invoke, the only one whose casts match the values stored
        // here.
        this.variant = 2;
        this.payload = bytes;
        this.target = name;
        this.source = context;
        this.pendingState = document;
        this.readyState = pendingAction;
        this.observedState = isReady;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Returns whatever stillOwnsRequest returns; variants 0 and 1 take identical
                // paths.
                return SaveFlow.stillOwnsRequest((PrintActionOwner) payload, target, (ViewerPrintTargetReport) source, (ViewerViewModel) pendingState, (androidx.compose.runtime.State) readyState, observedState);
            case 1:
                return SaveFlow.stillOwnsRequest((PrintActionOwner) payload, target, (ViewerPrintTargetReport) source, (ViewerViewModel) pendingState, (androidx.compose.runtime.State) readyState, observedState);
            default:
                CmsViewerKt.extractContent((byte[]) payload, target, (Context) source, (CmsParser.Document) pendingState, (PendingSafExportController) readyState, (androidx.compose.runtime.MutableState) observedState);
                // extractContent gives no value, so invoke returns kd.o_2.a as its result.
                return kd.o_2.a;
        }
    }
}
