/*
 * A no-argument function object that, when invoked, forwards its seven captured values to
 * DraftHelpers.stillOwnsRequest and returns that call's result. The constructor stores the print
 * owner, path, print target, view model, ready state and two Compose State holders, and invoke
 * passes them back in the same order. Because the State holders themselves are kept rather than
 * values read from them, stillOwnsRequest sees whatever they hold at the moment invoke runs, not
 * at construction.
 */
package app.viewer3;

public final class PrintReadyCheck extends le.i_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects a branch in both the constructor and invoke. Each switch has a single body, so every
     * value behaves the same.
     */
    public final int variant;
    public final PrintActionOwner printOwner;
    public final String printPath;
    public final ViewerPrintTargetReport printTarget;
    public final ViewerViewModel viewModel;
    public final ReadyState viewerState;
    public final androidx.compose.runtime.State readyState;
    public final androidx.compose.runtime.State printingState;

    public PrintReadyCheck(PrintActionOwner printOwner, String printPath, ViewerPrintTargetReport printTarget, ViewerViewModel viewModel, ReadyState viewerState, androidx.compose.runtime.State readyState, androidx.compose.runtime.State printingState, int variant1) {
        // The descriptor string passed up ends in Z, so the referenced function returns a JVM
        // boolean. That matches invoke returning the boolean result of stillOwnsRequest.
        super(0, le.j_2.class, "stillOwnsRequest", "ViewerScreenContent$printReadyFile$stillOwnsRequest(Lcom/example/universalfileopener/ui/screens/viewer/PrintActionOwner;Ljava/lang/String;Lcom/example/universalfileopener/ui/screens/viewer/ViewerPrintTargetReport;Lcom/example/universalfileopener/ui/screens/viewer/ViewerViewModel;Lcom/example/universalfileopener/ui/screens/viewer/ViewerUiState$Ready;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)Z", 0);
        this.variant = variant1;
        // Case 1 and default share one body, so every variant value, including 0, stores all seven
        // fields.
        switch (variant1) {
            case 1:
            default:
                this.printOwner = printOwner;
                this.printPath = printPath;
                this.printTarget = printTarget;
                this.viewModel = viewModel;
                this.viewerState = viewerState;
                this.readyState = readyState;
                this.printingState = printingState;
                break;
        }
    }


    @Override
    public final Object invoke() {
        // Case 0 and default share one body, so every instance makes the same stillOwnsRequest
        // call whatever variant it was built with.
        switch (this.variant) {
            case 0:
            default:
                final androidx.compose.runtime.State readyState = this.readyState;
                final androidx.compose.runtime.State printingState = this.printingState;
                return DraftHelpers.stillOwnsRequest(this.printOwner, this.printPath, this.printTarget, this.viewModel, this.viewerState, readyState, printingState);
        }
    }
}
