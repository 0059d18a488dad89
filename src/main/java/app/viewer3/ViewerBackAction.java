/*
 * Wraps one of two viewer close routines as a no-argument function: invoke passes the captured
 * view model, close callback, keep-viewer flag, departure waiters, state, callback and target to
 * SaveFlow.closeLedgerAndBack or SaveFlow.closeViewerAndBack, chosen by kind, and returns
 * kd.o_2.a.
 */
package app.viewer3;

public final class ViewerBackAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * In invoke, kinds 0 and 1 both take the ledger path; 2 and any other value fall to the viewer
     * path.
     */
    public final int kind;
    public final ViewerViewModel document;
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean keepViewer;
    public final ViewerRouteDepartureWaiters queue;
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object target;

    public ViewerBackAction(ViewerViewModel document, kotlin.jvm.functions.Function0 onClose, boolean keepViewer, ViewerRouteDepartureWaiters queue, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 callback, Object target, int i) {
        // Kind 2 references closeViewerAndBack, every other kind closeLedgerAndBack.
        super(0, ae.k_2.class,
                i == 2 ? "closeViewerAndBack" : "closeLedgerAndBack",
                i == 2
                        ? "ViewerScreenContent$closeViewerAndBack(Lcom/example/universalfileopener/ui/screens/viewer/ViewerViewModel;Lkotlin/jvm/functions/Function0;ZLcom/example/universalfileopener/ui/screens/viewer/ViewerRouteDepartureWaiters;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/lang/Object;)V"
                        : "ViewerScreenContent$closeLedgerAndBack(Lcom/example/universalfileopener/ui/screens/viewer/ViewerViewModel;Lkotlin/jvm/functions/Function0;ZLcom/example/universalfileopener/ui/screens/viewer/ViewerRouteDepartureWaiters;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/lang/Object;)V",
                0);
        this.kind = i;
        this.document = document;
        this.onClose = onClose;
        this.keepViewer = keepViewer;
        this.queue = queue;
        this.state = state;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // SaveFlow receives the captured values in a different order from the constructor:
                // state and target first, keepViewer last.
                SaveFlow.closeLedgerAndBack(this.state, this.target, this.queue, this.document, this.onClose, this.callback, this.keepViewer);
                return kd.o_2.a;
            case 1:
                SaveFlow.closeLedgerAndBack(this.state, this.target, this.queue, this.document, this.onClose, this.callback, this.keepViewer);
                return kd.o_2.a;
            default:
                SaveFlow.closeViewerAndBack(this.state, this.target, this.queue, this.document, this.onClose, this.callback, this.keepViewer);
                return kd.o_2.a;
        }
    }
}
