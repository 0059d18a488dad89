/*
 * Handles the URI list returned by a picker for the create operation held in operationState. It
 * acts only when that operation is in the Picking phase. An empty list passes the request id to
 * clearIfMatching. A non-empty list moves the operation to Building, and when that transition
 * succeeds, the handler dispatches on the tool's ordinal to one of five BatchActions start
 * functions. Each start function receives its own subset of the captured states, directories and
 * strings, together with the request id and the picked URIs.
 */
package app.batch;

import android.content.Context;

import app.opener.ReopenViewModel;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import app.viewer3.PrepareGate;

import java.io.File;
import java.util.List;

public final class UriPickHandler implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState operationState;
    public final androidx.compose.runtime.MutableState pickModeState;
    public final androidx.compose.runtime.MutableState sourceSelectionState;
    public final androidx.compose.runtime.MutableState busyState;
    /**
     * Each string goes only to some of the start functions. batchName reaches only
     * startNamedBatch, title only startTitledBatch, and owner reaches every start function except
     * startLayoutBatch.
     */
    public final String batchName;
    public final Context context;
    public final String owner;
    public final kotlin.jvm.functions.Function1 onMessage;
    public final ActionRunner actionRunner;
    public final PrepareGate prepareGate;
    public final ReopenViewModel viewModel;
    public final androidx.compose.runtime.MutableState namesState;
    public final androidx.compose.runtime.MutableState countsState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState scannedSelectionState;
    public final androidx.compose.runtime.MutableState thermalSelectionState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState errorState;
    public final String title;
    public final File outputDir;
    public final androidx.compose.runtime.MutableState layoutState;
    public final androidx.compose.runtime.MutableState destinationState;
    public final File cacheDir;

    public UriPickHandler(androidx.compose.runtime.MutableState operationState, androidx.compose.runtime.MutableState pickModeState, androidx.compose.runtime.MutableState sourceSelectionState, androidx.compose.runtime.MutableState busyState, String batchName, Context context, String owner, kotlin.jvm.functions.Function1 onMessage, ActionRunner actionRunner, PrepareGate prepareGate, ReopenViewModel viewModel, androidx.compose.runtime.MutableState namesState, androidx.compose.runtime.MutableState countsState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState scannedSelectionState, androidx.compose.runtime.MutableState thermalSelectionState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, String title, File outputDir, androidx.compose.runtime.MutableState layoutState, androidx.compose.runtime.MutableState destinationState, File cacheDir) {
        this.operationState = operationState;
        this.pickModeState = pickModeState;
        this.sourceSelectionState = sourceSelectionState;
        this.busyState = busyState;
        this.batchName = batchName;
        this.context = context;
        this.owner = owner;
        this.onMessage = onMessage;
        this.actionRunner = actionRunner;
        this.prepareGate = prepareGate;
        this.viewModel = viewModel;
        this.namesState = namesState;
        this.countsState = countsState;
        this.progressState = progressState;
        this.scannedSelectionState = scannedSelectionState;
        this.thermalSelectionState = thermalSelectionState;
        this.scope = scope;
        this.resultState = resultState;
        this.errorState = errorState;
        this.title = title;
        this.outputDir = outputDir;
        this.layoutState = layoutState;
        this.destinationState = destinationState;
        this.cacheDir = cacheDir;
    }

    @Override
    public final Object invoke(Object p1) {
        List pickedUris = (List) p1;
        ae.l_2.g(pickedUris, "uris");
        androidx.compose.runtime.MutableState operationState = this.operationState;
        CreateOperation operation = BatchActions.getOperation(operationState);
        if (operation != null) {
            // Picks that arrive with no operation, or after the operation has left Picking, are
            // dropped without changing any state.
            if (operation.phase != CreateOperationPhase.Picking) {
                operation = null;
            }
            if (operation != null) {
                String requestId = operation.requestId;
                // An empty selection starts no batch. The clear is tied to this operation's
                // request id.
                if (pickedUris.isEmpty()) {
                    BatchActions.clearIfMatching(operationState, requestId);
                } else if (BatchActions.transitionTo(operationState, requestId, CreateOperationPhase.Building)) {
                    // The dispatch depends on ToolKind ordinals, so reordering its constants
                    // changes which start function runs. Ordinal 0 has already moved to Building
                    // at this point but starts nothing.
                    switch (operation.tool.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            BatchActions.startNamedBatch(operationState, this.pickModeState, this.sourceSelectionState, this.busyState, this.batchName, this.context, this.owner, this.onMessage, this.actionRunner, this.prepareGate, this.viewModel, this.namesState, this.countsState, this.progressState, this.scannedSelectionState, this.thermalSelectionState, this.scope, this.resultState, this.errorState, requestId, pickedUris);
                            break;
                        case 2:
                            BatchActions.startOwnedBatch(operationState, this.pickModeState, this.busyState, this.owner, this.context, this.onMessage, this.actionRunner, this.prepareGate, this.viewModel, this.sourceSelectionState, this.namesState, this.countsState, this.progressState, this.scannedSelectionState, this.thermalSelectionState, this.scope, this.resultState, this.errorState, requestId, pickedUris);
                            break;
                        case 3:
                            BatchActions.startTitledBatch(operationState, this.pickModeState, this.sourceSelectionState, this.busyState, this.title, this.context, this.owner, this.onMessage, this.actionRunner, this.prepareGate, this.viewModel, this.namesState, this.countsState, this.progressState, this.scannedSelectionState, this.thermalSelectionState, this.scope, this.resultState, this.errorState, requestId, pickedUris);
                            break;
                        case 4:
                            // The layout batch is the only branch that receives layoutState and
                            // destinationState. It takes no owner, message callback, runner, gate
                            // or view model.
                            BatchActions.startLayoutBatch(operationState, this.pickModeState, this.sourceSelectionState, this.busyState, this.context, this.outputDir, this.layoutState, this.destinationState, this.scope, this.resultState, this.errorState, this.countsState, this.progressState, requestId, pickedUris);
                            break;
                        case 5:
                            BatchActions.startCachedBatch(operationState, this.pickModeState, this.sourceSelectionState, this.busyState, this.cacheDir, this.context, this.owner, this.onMessage, this.actionRunner, this.prepareGate, this.viewModel, this.namesState, this.thermalSelectionState, this.outputDir, this.scope, this.resultState, this.errorState, this.countsState, this.progressState, requestId, pickedUris);
                            break;
                        default:
                            // Any ordinal above 5 throws b3.e_2 after the operation has already
                            // been moved to Building.
                            throw new b3.e_2(false);
                    }
                }
            }
        }
        return kd.o_2.a;
    }
}
