/*
 * A coroutine body that picks a BillingFlowState from runningFlag, the snapshot's saveError and
 * whether a receipt exists, then acts on that state's ordinal. Ordinals 0 and 1 change nothing, 2
 * sets runningFlag back to false, and 3 launches a ReceiptSaveCoroutine. That coroutine gets a
 * SubtitleAction carrying the flags, lock, callbacks and owner key. create copies every captured
 * value into a new job, and invoke builds one and runs its body once.
 */
package app.viewer3;

import app.preview.SubtitleAction;

public final class SyncReceiptJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReadyState snapshot;
    public final SaveReceipt receipt;
    public final ViewerModel viewModel;
    public final androidx.compose.runtime.MutableState runningFlag;
    public final kotlin.jvm.functions.Function0 onStart;
    public final boolean isExport;
    public final CallbackQueue sessionLock;
    public final androidx.compose.runtime.MutableState errorState;
    public final kotlin.jvm.functions.Function1 onComplete;
    public final Object ownerKey;

    public SyncReceiptJob(ReadyState snapshot, SaveReceipt receipt, ViewerModel viewModel, androidx.compose.runtime.MutableState runningFlag, kotlin.jvm.functions.Function0 onStart, boolean isExport, CallbackQueue sessionLock, androidx.compose.runtime.MutableState errorState, kotlin.jvm.functions.Function1 onComplete, Object ownerKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.snapshot = snapshot;
        this.receipt = receipt;
        this.viewModel = viewModel;
        this.runningFlag = runningFlag;
        this.onStart = onStart;
        this.isExport = isExport;
        this.sessionLock = sessionLock;
        this.errorState = errorState;
        this.onComplete = onComplete;
        this.ownerKey = ownerKey;
    }

    /**
     * The body has no suspension point, so running it directly always ends with the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncReceiptJob job = (SyncReceiptJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kd.o_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncReceiptJob(this.snapshot, this.receipt, this.viewModel, this.runningFlag, this.onStart, this.isExport, this.sessionLock, this.errorState, this.onComplete, this.ownerKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w7.u_2.u0(obj);
        androidx.compose.runtime.MutableState runningFlag = this.runningFlag;
        boolean running = (Boolean) runningFlag.getValue();
        ReadyState snapshot = this.snapshot;
        String str = snapshot != null ? snapshot.saveError : null;
        kotlin.text.Regex regex = ShareUtilsKt.mimeTypeRegex;
        SaveReceipt receipt = this.receipt;
        // The checks run in order: not running, then a saveError on the snapshot, then a missing
        // receipt. For example, running true with no snapshot and no receipt gives WaitForReceipt,
        // because a null snapshot counts as no saveError.
        int ordinal = (!running ? BillingFlowState.Idle
                : str != null ? BillingFlowState.StopOnError
                : receipt == null ? BillingFlowState.WaitForReceipt : BillingFlowState.ConsumeReceipt).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // An ordinal outside 0 to 3 throws b3.e_2.
                    throw new b3.e_2(0);
                }
                // Ordinal 3 needs a receipt; reaching it without one throws
                // IllegalArgumentException.
                if (receipt == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String str2 = receipt.id;
                ViewerModel viewModel;
                SubtitleAction action = new SubtitleAction(this.runningFlag, this.errorState, this.ownerKey, this.sessionLock, viewModel = this.viewModel, this.onStart, this.onComplete, this.isExport);
                ae.l_2.g(str2, "id");
                // Only the receipt id goes to ReceiptSaveCoroutine, together with the view model
                // and the SubtitleAction.
                ke.a0_2.w(androidx.lifecycle.v0_2.g(viewModel), null, null, new ReceiptSaveCoroutine(viewModel, str2, action, null), 3);
            } else {
                // Ordinal 2 only clears runningFlag; no coroutine is started.
                runningFlag.setValue(Boolean.FALSE);
            }
        }
        return kd.o_2.a;
    }
}
