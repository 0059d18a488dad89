/*
 * Guards a running conversion or export. Each invoke first passes the captured coroutine context
 * to we.z_2.m, then checks the shared state. It throws IllegalStateException when the state
 * reports that the source is no longer current, and otherwise returns Unit. The state is read on
 * each call, so the check sees its latest value rather than one captured at construction.
 */
package app.viewer;

import app.viewer3.ExportFlow;
import java.util.Set;

public final class SourceValidationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 0 and 1 throw "Conversion source changed", and kinds 2 and 3 throw "Check failed.".
     * Any other value tests the state with ExportFlow.isRunning and throws "Export source
     * changed".
     */
    public final int kind;
    public final kotlin.coroutines.CoroutineContext $currentCoroutineContext;
    public final androidx.compose.runtime.MutableState $isSourceCurrent$delegate;

    public SourceValidationAction(kotlin.coroutines.CoroutineContext coroutineContext, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.$currentCoroutineContext = coroutineContext;
        this.$isSourceCurrent$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.State mutableState = this.$isSourceCurrent$delegate;
        kotlin.coroutines.CoroutineContext coroutineContext = this.$currentCoroutineContext;
        switch (i) {
            case 0:
                we.z_2.m(coroutineContext);
                // The state must hold a Function0 that returns a Boolean. A null value or a null
                // result throws NullPointerException, and any other type throws
                // ClassCastException.
                if (!((Boolean) ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke()).booleanValue()) {
                    throw new IllegalStateException("Conversion source changed");
                }
                return unit;
            case 1:
                we.z_2.m(coroutineContext);
                Set set = PdfOfficeScreen.supportedActions;
                if (!((Boolean) ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke()).booleanValue()) {
                    throw new IllegalStateException("Conversion source changed");
                }
                return unit;
            case 2:
                we.z_2.m(coroutineContext);
                Set set2 = PdfOfficeScreen.supportedActions;
                if (!((Boolean) ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke()).booleanValue()) {
                    throw new IllegalStateException("Check failed.");
                }
                return unit;
            case 3:
                we.z_2.m(coroutineContext);
                Set set3 = PdfOfficeScreen.supportedActions;
                if (!((Boolean) ((kotlin.jvm.functions.Function0) mutableState.getValue()).invoke()).booleanValue()) {
                    throw new IllegalStateException("Check failed.");
                }
                return unit;
            case 4:
                we.z_2.m(coroutineContext);
                // Export kinds hand the state itself, not its value, to ExportFlow.isRunning.
                if (!ExportFlow.isRunning(mutableState)) {
                    throw new IllegalStateException("Export source changed");
                }
                return unit;
            default:
                we.z_2.m(coroutineContext);
                if (!ExportFlow.isRunning(mutableState)) {
                    throw new IllegalStateException("Export source changed");
                }
                return unit;
        }
    }
}
