/*
 * Starts a batch conversion of staged inputs once a format and an index are chosen. It is guarded
 * by an operation lock that is held in a MutableState and keyed by the payload's requestId. invoke
 * first captures the old progress, empties the results and zeroes progress. It then does one of
 * four things: discards the staged files, releases the lock, reports a conflict, or advances the
 * lock to Building and hands a BatchConvertContinuation to CreateToolActionsKt.launchOperation.
 */
package app.scan2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.media4.SafeFileDeleter;
import app.strings.ViewerViewModel;
import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

public final class ConvertRunner implements Function2 {
    public final Context ctx;
    public final ViewerViewModel dispatcher;
    public final MutableState failureState;
    public final File input;
    public final ArrayList inputs;
    public final MutableState inputsExpected;
    public final RecorderHandle lock;
    public final MutableState lockState;
    public final String selectedFileTemplate;
    public final Function1 markConsumed;
    public final MutableState mainPdfReceived;
    public final MutableState mainPdfReceivedAt;
    public final CoroutineScope mainSafLauncher;
    public final MutableState mainShortMediaText;
    public final SuspendLoader mediaStore;
    public final MutableState operation;
    public final CreateOperation payload;
    public final MutableState primaryContent;
    public final MutableState progressState;
    public final MutableState pushTarget;
    public final MutableState recorder;
    public final MutableState resultsState;
    public final File tempFile;

    /**
     * Fields are assigned from positional arguments whose order differs from the field list. Many
     * parameters share the MutableState type, so a swapped argument at a call site still compiles.
     */
    public ConvertRunner(CreateOperation createOperation, ArrayList inputs, MutableState mutableState, MutableState mutableState2, File file, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, File file2, Context context, String str, Function1 function1, SuspendLoader suspendLoader, RecorderHandle recorderHandle, MutableState mutableState6, ViewerViewModel viewerViewModel, MutableState mutableState7, MutableState mutableState8, CoroutineScope coroutineScope, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12) {
        this.payload = createOperation;
        this.inputs = inputs;
        this.progressState = mutableState;
        this.resultsState = mutableState2;
        this.tempFile = file;
        this.lockState = mutableState3;
        this.failureState = mutableState4;
        this.primaryContent = mutableState5;
        this.input = file2;
        this.ctx = context;
        this.selectedFileTemplate = str;
        this.markConsumed = function1;
        this.mediaStore = suspendLoader;
        this.lock = recorderHandle;
        this.mainShortMediaText = mutableState6;
        this.dispatcher = viewerViewModel;
        this.mainPdfReceived = mutableState7;
        this.mainPdfReceivedAt = mutableState8;
        this.mainSafLauncher = coroutineScope;
        this.pushTarget = mutableState9;
        this.inputsExpected = mutableState10;
        this.recorder = mutableState11;
        this.operation = mutableState12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConvertRequest fmt = (ConvertRequest) obj;
        int idx = (Integer) obj2;
        Intrinsics.checkNotNullParameter(fmt, "format");
        MutableState progress = this.progressState;
        // This is read before progress is reset below, so the continuation receives the value
        // progress had before this call, not the 0 written next.
        int startProgress = ((Number) progress.getValue()).intValue();
        this.resultsState.setValue(EmptyList.INSTANCE);
        progress.setValue(0);
        String requestId = this.payload.requestId;
        MutableState operationLock = this.lockState;
        // If another request owns the lock, this run leaves the lock alone and only cleans up the
        // staged files.
        if (!CreateToolActionsKt.isOperationOwnedBy(operationLock, requestId)) {
            deleteInputs();
        } else if (this.inputs.isEmpty()) {
            CreateToolActionsKt.clearOperationIfOwned(operationLock, requestId);
        } else if (!CreateToolActionsKt.advanceOperation(operationLock, requestId, ScanFlowState.Building)) {
            deleteInputs();
            this.failureState.setValue(new CreateFailure(OperationErrorCode.AnotherActionRunning, 0L, 6));
        } else {
            CreateOperation current = CreateToolActionsKt.parseOperationState(operationLock);
            // A null parsed state ends the call without launching and without deleting anything.
            if (current != null) {
                // The same primaryContent state is passed to both the continuation and
                // launchOperation, after it has been set to BoundingBox.INSTANCE.
                this.primaryContent.setValue(BoundingBox.INSTANCE);
                BatchConvertContinuation task = new BatchConvertContinuation(this.input, current, requestId, this.ctx, startProgress, this.inputs, fmt, idx, operationLock, this.primaryContent, this.selectedFileTemplate, this.markConsumed, this.mediaStore, this.lock, this.mainShortMediaText, this.dispatcher, this.failureState, this.mainPdfReceived, this.mainPdfReceivedAt, this.tempFile, null);
                CreateToolActionsKt.launchOperation(this.mainSafLauncher, this.pushTarget, this.inputsExpected, operationLock, this.primaryContent, this.recorder, this.operation, requestId, task);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns each StagedCreateInput's path into a File and passes that list, together with
     * tempFile, to SafeFileDeleter.launchDeletion. The list is presized to the input count.
     */
    private void deleteInputs() {
        // Reading the scope makes sure SafeFileDeleter is initialized.
        kotlinx.coroutines.CoroutineScope deletionScope = SafeFileDeleter.scope;
        ArrayList inputFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.inputs, 10));
        for (Object staged : this.inputs) {
            inputFiles.add(new File(((StagedCreateInput) staged).path));
        }
        SafeFileDeleter.launchDeletion(this.tempFile, inputFiles);
    }
}
