/*
 * Coroutine body that resumes a pending create operation held in a state. It takes the pending
 * output and clears the state, then parses the tool name and success action from the output's
 * record. When both parse, it checks the request id against uuidRegex, writes a status string and
 * the record's sources into states, and hands a CreateOperationTask to startRequest. When either
 * parse fails, the output moves to the failed state and the result state gets a
 * MissingPendingOutput failure.
 */
package app.scan2;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.strings.ContinuationRecord;
import app.strings.PendingCreateOutput;
import app.strings.ViewerViewModel;
import app.viewer.CreateOperationTask;
import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public final class OperationStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Consumed and cleared by each run; a null value makes the run a no-op.
     */
    public final /* synthetic */ MutableState $pendingOutputState;

    /**
     * Receives the pending output when its tool or success action cannot be parsed; it is also
     * passed on to the started task.
     */
    public final /* synthetic */ MutableState $failedOutputState;

    public final /* synthetic */ MutableState $resultState;

    public final /* synthetic */ MutableState $operationStatus;

    public final /* synthetic */ MutableState $progressState;

    public final /* synthetic */ ViewerViewModel $repository;

    public final /* synthetic */ Function1 $apiClient;

    public final /* synthetic */ SuspendLoader $scheduler;

    public final /* synthetic */ RecorderHandle $workQueue;

    public final /* synthetic */ MutableState $sessionState;

    public final /* synthetic */ MutableState $requestState;

    public final /* synthetic */ MutableState $cacheState;

    public final /* synthetic */ MutableState $pendingState;

    public final /* synthetic */ CoroutineScope $scope;

    public final /* synthetic */ MutableState $jobState;

    public final /* synthetic */ MutableState $tokenState;

    public final /* synthetic */ MutableState $timeoutState;

    public OperationStarter(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, ViewerViewModel viewerViewModel, Function1 function1, SuspendLoader suspendLoader, RecorderHandle recorderHandle, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, CoroutineScope coroutineScope, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, Continuation continuation) {
        super(2, continuation);
        this.$pendingOutputState = mutableState;
        this.$failedOutputState = mutableState2;
        this.$resultState = mutableState3;
        this.$operationStatus = mutableState4;
        this.$progressState = mutableState5;
        this.$repository = viewerViewModel;
        this.$apiClient = function1;
        this.$scheduler = suspendLoader;
        this.$workQueue = recorderHandle;
        this.$sessionState = mutableState6;
        this.$requestState = mutableState7;
        this.$cacheState = mutableState8;
        this.$pendingState = mutableState9;
        this.$scope = coroutineScope;
        this.$jobState = mutableState10;
        this.$tokenState = mutableState11;
        this.$timeoutState = mutableState12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OperationStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OperationStarter(this.$pendingOutputState, this.$failedOutputState, this.$resultState, this.$operationStatus, this.$progressState, this.$repository, this.$apiClient, this.$scheduler, this.$workQueue, this.$sessionState, this.$requestState, this.$cacheState, this.$pendingState, this.$scope, this.$jobState, this.$tokenState, this.$timeoutState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object parseTool;
        ComposeUtilsKt.throwIfFailure(obj);
        PendingCreateOutput pendingCreateOutput = (PendingCreateOutput) this.$pendingOutputState.getValue();
        kotlin.Unit unit = Unit.INSTANCE;
        // Nothing is pending, so the run returns Unit without touching any state.
        if (pendingCreateOutput == null) {
            return unit;
        }
        // Cleared before any work, so a second run of this block finds null and does nothing
        // instead of starting the same output again.
        this.$pendingOutputState.setValue(null);
        ContinuationRecord continuationRecord = pendingCreateOutput.record;
        // valueOf throws for an unknown name; that is wrapped as a failure here and then turned
        // into null below, while cancellation still propagates.
        try {
            parseTool = ToolAction.valueOf(continuationRecord.tool);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            parseTool = ComposeUtilsKt.wrapFailure(e2);
        }
        if (parseTool instanceof Failure) {
            parseTool = null;
        }
        ToolAction toolAction = (ToolAction) parseTool;
        CreateSuccess parseSuccessAction2 = MathUtils.parseSuccessAction(continuationRecord.successAction);
        // A null from either parse skips the request and falls through to the failure branch at
        // the end.
        if (toolAction != null && parseSuccessAction2 != null) {
            String str = continuationRecord.requestId;
            Intrinsics.checkNotNullParameter(str, "requestId");
            // A request id that does not match uuidRegex throws out of the coroutine instead of
            // being recorded as a failure state.
            if (!ScanLimits.uuidRegex.matches(str)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String name = toolAction.name();
            // The status takes the form create-operation-v1|<requestId>|<tool name>|Building,
            // joined with pipe characters.
            StringBuilder sb = new StringBuilder("create-operation-v1|");
            sb.append(str);
            sb.append("|");
            sb.append(name);
            sb.append("|Building");
            this.$operationStatus.setValue(sb.toString());
            // The progress state starts from the record's sources before the request runs.
            this.$progressState.setValue(continuationRecord.sources);
            String str2 = continuationRecord.requestId;
            CreateOperationTask createOperationTask = new CreateOperationTask(continuationRecord, pendingCreateOutput, parseSuccessAction2, this.$repository, this.$operationStatus, this.$failedOutputState, this.$resultState, this.$apiClient, this.$scheduler, this.$workQueue, this.$progressState, this.$sessionState, this.$requestState, this.$cacheState, this.$pendingState, null);
            // startRequest receives the scope, the job, token, status and timeout states, the
            // session and request states, the request id and the task to run.
            CreateToolActionsKt.startRequest(this.$scope, this.$jobState, this.$tokenState, this.$operationStatus, this.$timeoutState, this.$sessionState, this.$requestState, str2, createOperationTask);
            return unit;
        }
        this.$failedOutputState.setValue(pendingCreateOutput);
        // The failure carries MissingPendingOutput and a size of 0.
        this.$resultState.setValue(new CreateFailure(OperationErrorCode.MissingPendingOutput, 0L, 6));
        return unit;
    }

}
