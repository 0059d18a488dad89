/*
 * Coroutine body that consumes the pending create request from requestState and either starts the
 * build or reports the request as unusable. It clears the request slot, resolves the record's tool
 * name to a ToolKind and its success action, and checks the request id against the ScanUtils UUID
 * pattern. It then publishes a progress label and the source list, and hands the work to
 * BatchActions.launchCreate with a PendingOutputSaver that writes the outcome into the shared
 * states. When the tool or action cannot be resolved, the request is moved to outputState along
 * with a MissingPendingOutput failure.
 */
package app.batch;

import java.util.concurrent.CancellationException;

import app.actions.SuccessActions;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.opener.CreateContinuationRecord;
import app.opener.PendingCreateOutput;
import app.opener.ReopenViewModel;
import app.result.ResultUtils;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import app.viewer3.PrepareGate;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class CreateOperationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the PendingCreateOutput waiting to be processed. A null value means invokeSuspend
     * returns without doing anything.
     */
    public final MutableState requestState;
    public final MutableState outputState;
    public final MutableState errorState;
    public final MutableState labelState;
    public final MutableState pendingState;
    public final ReopenViewModel store;
    public final Function1 onCreated;
    public final ActionRunner scanner;
    public final PrepareGate prefs;
    public final MutableState progressState;
    public final MutableState resultState;
    public final MutableState pathState;
    public final MutableState idState;
    public final CoroutineScope scope;
    public final MutableState tagState;
    public final MutableState rawState;
    public final MutableState stateRef;

    public CreateOperationCoroutine(MutableState requestState, MutableState outputState, MutableState errorState, MutableState labelState, MutableState pendingState, ReopenViewModel store, Function1 onCreated, ActionRunner scanner, PrepareGate prefs, MutableState progressState, MutableState resultState, MutableState pathState, MutableState idState, CoroutineScope scope, MutableState tagState, MutableState rawState, MutableState stateRef, Continuation continuation) {
        super(2, continuation);
        this.requestState = requestState;
        this.outputState = outputState;
        this.errorState = errorState;
        this.labelState = labelState;
        this.pendingState = pendingState;
        this.store = store;
        this.onCreated = onCreated;
        this.scanner = scanner;
        this.prefs = prefs;
        this.progressState = progressState;
        this.resultState = resultState;
        this.pathState = pathState;
        this.idState = idState;
        this.scope = scope;
        this.tagState = tagState;
        this.rawState = rawState;
        this.stateRef = stateRef;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Each call builds a fresh copy through create and runs it at once. Every path of
        // invokeSuspend either returns Unit or throws, so Unit is returned directly.
        CreateOperationCoroutine create = (CreateOperationCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreateOperationCoroutine createOperationCoroutine = new CreateOperationCoroutine(this.requestState, this.outputState, this.errorState, this.labelState, this.pendingState, this.store, this.onCreated, this.scanner, this.prefs, this.progressState, this.resultState, this.pathState, this.idState, this.scope, this.tagState, this.rawState, this.stateRef, continuation);
        return createOperationCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that exception is rethrown before any state
        // is touched.
        ResultUtils.throwOnFailure(result);
        MutableState mutableState = this.requestState;
        PendingCreateOutput request = (PendingCreateOutput) mutableState.getValue();
        if (request == null) {
            return Unit.INSTANCE;
        }

        // The slot is cleared before validation, so a request is taken only once even when a later
        // step throws.
        mutableState.setValue(null);
        CreateContinuationRecord record = request.getRecord();
        Object toolResult;
        try {
            // valueOf throws IllegalArgumentException for an unknown name. That exception is
            // caught and turned into a Result failure, which becomes a null tool below.
            // Cancellation is rethrown so coroutine cancellation still propagates.
            toolResult = ToolKind.valueOf(record.getTool());
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            toolResult = ResultUtils.createFailure(e);
        }
        ToolKind tool = (ToolKind) (!(toolResult instanceof Result.Failure) ? toolResult : null);
        SuccessAction action = SuccessActions.fromAction(record.getSuccessAction());
        // Both the tool and the action must resolve; otherwise the request falls through to the
        // failure report at the end.
        if (tool != null && action != null) {
            String label = record.getRequestId();
            Intrinsics.checkNotNullParameter(label, "requestId");
            // An id that does not match the pattern throws IllegalArgumentException("Failed
            // requirement.") out of the coroutine. The request has already been cleared by then.
            if (ScanUtils.getUuidPattern().matches(label)) {
                // Example: request id X and tool name T give "create-operation-v1|X|T|Building".
                String progressLabel = "create-operation-v1|" + label + "|" + tool.name() + "|" + "Building";
                this.labelState.setValue(progressLabel);
                this.pendingState.setValue(record.getSources());
                String requestId = record.getRequestId();
                // The progress and result states go both to the launcher and to the saver, so each
                // can update them. The saver gets a null continuation.
                BatchActions.launchCreate(this.scope, this.tagState, this.rawState, this.labelState, this.stateRef, this.progressState, this.resultState, requestId, new PendingOutputSaver(record, request, action, this.store, this.labelState, this.outputState, this.errorState, this.onCreated, this.scanner, this.prefs, this.pendingState, this.progressState, this.resultState, this.pathState, this.idState, null));
                return Unit.INSTANCE;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The unresolved request is kept visible in outputState, and a MissingPendingOutput
        // failure with 0L as its second value is published.
        this.outputState.setValue(request);
        this.errorState.setValue(new CreateFailure(PdfActionError.MissingPendingOutput, 0L));
        return Unit.INSTANCE;
    }
}
