/*
 * Zero-argument callback that closes the ledger or the viewer and then goes back. It forwards its
 * stored view model, close callback, pop flag, departure waiters, ledger state, back callback and
 * target to DraftHelpers. Phases 0 and 1 go to closeLedgerAndBack; every other phase goes to
 * closeViewerAndBack.
 */
package app.viewer3;

public final class ViewerCloseAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final int phase;
    public final ViewerViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean popAfterClose;
    public final DeferredCallbacks departure;
    public final androidx.compose.runtime.MutableState ledgerState;
    public final kotlin.jvm.functions.Function1 onBack;
    public final Object target;

    public ViewerCloseAction(ViewerViewModel viewModel, kotlin.jvm.functions.Function0 onClose, boolean popAfterClose, DeferredCallbacks departure, androidx.compose.runtime.MutableState ledgerState, kotlin.jvm.functions.Function1 onBack, Object target, int phase) {
        // The superclass receives a name and signature string chosen only by phase == 2:
        // "closeViewerAndBack" for 2, "closeLedgerAndBack" for every other phase.
        super(0, le.j_2.class, phase == 2 ? "closeViewerAndBack" : "closeLedgerAndBack", phase == 2 ? "ViewerScreenContent$closeViewerAndBack(Lcom/example/universalfileopener/ui/screens/viewer/ViewerViewModel;Lkotlin/jvm/functions/Function0;ZLcom/example/universalfileopener/ui/screens/viewer/ViewerRouteDepartureWaiters;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/lang/Object;)V" : "ViewerScreenContent$closeLedgerAndBack(Lcom/example/universalfileopener/ui/screens/viewer/ViewerViewModel;Lkotlin/jvm/functions/Function0;ZLcom/example/universalfileopener/ui/screens/viewer/ViewerRouteDepartureWaiters;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Ljava/lang/Object;)V", 0);
        this.phase = phase;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.popAfterClose = popAfterClose;
        this.departure = departure;
        this.ledgerState = ledgerState;
        this.onBack = onBack;
        this.target = target;
    }

    /**
     * Returns the value in unit whatever the phase; all work is done by the DraftHelpers call.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.phase) {
            case 0: {
                kotlin.jvm.functions.Function1 back = this.onBack;
                androidx.compose.runtime.MutableState ledger = this.ledgerState;
                Object closeTarget = this.target;
                ViewerViewModel appContainer = this.viewModel;
                kotlin.jvm.functions.Function0 close = this.onClose;
                boolean pop = this.popAfterClose;
                // The helper's parameter order differs from the constructor's: ledger state,
                // target, close callback, back callback, departure, view model, then the pop flag.
                // target is typed Object, so putting another value in its slot still compiles.
                DraftHelpers.closeLedgerAndBack(ledger, closeTarget, close, back, this.departure, appContainer, pop);
                return unit;
            }
            // Identical to case 0; phase 1 reaches the same helper with the same arguments.
            case 1: {
                kotlin.jvm.functions.Function1 back = this.onBack;
                androidx.compose.runtime.MutableState ledger = this.ledgerState;
                Object closeTarget = this.target;
                ViewerViewModel appContainer = this.viewModel;
                kotlin.jvm.functions.Function0 close = this.onClose;
                boolean pop = this.popAfterClose;
                DraftHelpers.closeLedgerAndBack(ledger, closeTarget, close, back, this.departure, appContainer, pop);
                return unit;
            }
            // Phase 2 and any other value besides 0 and 1 use closeViewerAndBack, with the same
            // argument order as the ledger path.
            default: {
                kotlin.jvm.functions.Function1 back = this.onBack;
                androidx.compose.runtime.MutableState ledger = this.ledgerState;
                Object closeTarget = this.target;
                ViewerViewModel appContainer = this.viewModel;
                kotlin.jvm.functions.Function0 close = this.onClose;
                boolean pop = this.popAfterClose;
                DraftHelpers.closeViewerAndBack(ledger, closeTarget, close, back, this.departure, appContainer, pop);
                return unit;
            }
        }
    }
}
