/*
 * Runs one storage operation for a pending save, against the host's context and the receipt's
 * saveId, and a label fixed at construction chooses which one. invoke builds a fresh instance
 * through create, which copies host, receipt and label onto the new continuation, then starts it
 * with invokeSuspend. Labels 0, 7 and 10 remove the stored receipt; 1, 8 and 11 report whether
 * none is stored; 2 and 4 ask CacheStore whether the save can be promoted; 3, 5 and the default
 * remove an orphan from the cache; 6 and 9 record the receipt; 12 marks it COMPLETED.
 */
package app.viewer3;

import app.util.Intrinsics;
import android.content.Context;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.ResultUtils;
import app.document3.CacheStore;
import kotlin.jvm.functions.Function2;

public final class PendingTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the operation. Values outside 0 to 12 all reach the default branch, and create turns
     * them into 13, so a copy made from label 40 carries 13 and still runs the default.
     */
    public final int label;
    public final ViewerViewModel host;
    public final SaveReceipt pending;

    /**
     * The 2 passed to super matches invoke's two arguments, the scope and the continuation.
     */
    public PendingTaskCoroutine(ViewerViewModel documentSource, SaveReceipt saveReceipt, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.host = documentSource;
        this.pending = saveReceipt;
    }

    /**
     * Every branch starts a new copy with Unit as the resume value. Labels 6 and 9 return Unit
     * directly instead of invokeSuspend's value, which for those labels is Unit anyway.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                PendingTaskCoroutine pendingTaskCoroutine2 = (PendingTaskCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit3 = Unit.INSTANCE;
                pendingTaskCoroutine2.invokeSuspend(unit3);
                return unit3;
            case 7:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                PendingTaskCoroutine pendingTaskCoroutine3 = (PendingTaskCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit4 = Unit.INSTANCE;
                pendingTaskCoroutine3.invokeSuspend(unit4);
                return unit4;
            case 10:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PendingTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The scope argument is not stored. Only the continuation, host, receipt and label reach the
     * new instance, so it runs the same operation as this one.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.label;
        SaveReceipt saveReceipt = this.pending;
        ViewerViewModel documentSource = this.host;
        switch (i) {
            case 0:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 0);
            case 1:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 1);
            case 2:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 2);
            case 3:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 3);
            case 4:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 4);
            case 5:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 5);
            case 6:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 6);
            case 7:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 7);
            case 8:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 8);
            case 9:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 9);
            case 10:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 10);
            case 11:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 11);
            case 12:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 12);
            default:
                return new PendingTaskCoroutine(documentSource, saveReceipt, continuation, 13);
        }
    }

    /**
     * Each branch calls throwOnFailure first, so a failed resume result is rethrown before any
     * receipt or cache is touched.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        kotlin.Unit unit = Unit.INSTANCE;
        SaveReceipt saveReceipt = this.pending;
        ViewerViewModel documentSource = this.host;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                return ReceiptStorage.remove(documentSource.context, saveReceipt.saveId);
            case 1:
                ResultUtils.throwOnFailure(obj);
                // True only when find returns null for this saveId.
                return ReceiptStorage.find(documentSource.context, saveReceipt.saveId) == null;
            case 2:
                ResultUtils.throwOnFailure(obj);
                // Returns CacheStore's answer unchanged; label 4 makes the same call.
                return CacheStore.isReadyToPromote(documentSource.context, saveReceipt.saveId);
            case 3:
                ResultUtils.throwOnFailure(obj);
                return CacheStore.removeOrphan(documentSource.context, saveReceipt.saveId);
            case 4:
                ResultUtils.throwOnFailure(obj);
                return CacheStore.isReadyToPromote(documentSource.context, saveReceipt.saveId);
            case 5:
                ResultUtils.throwOnFailure(obj);
                return CacheStore.removeOrphan(documentSource.context, saveReceipt.saveId);
            case 6:
                ResultUtils.throwOnFailure(obj);
                // Stores the whole receipt, not just its id, and yields Unit rather than any value
                // from record.
                ReceiptStorage.record(documentSource.context, saveReceipt);
                return unit;
            case 7:
                ResultUtils.throwOnFailure(obj);
                return ReceiptStorage.remove(documentSource.context, saveReceipt.saveId);
            case 8:
                ResultUtils.throwOnFailure(obj);
                return ReceiptStorage.find(documentSource.context, saveReceipt.saveId) == null;
            case 9:
                ResultUtils.throwOnFailure(obj);
                ReceiptStorage.record(documentSource.context, saveReceipt);
                return unit;
            case 10:
                ResultUtils.throwOnFailure(obj);
                return ReceiptStorage.remove(documentSource.context, saveReceipt.saveId);
            case 11:
                ResultUtils.throwOnFailure(obj);
                return ReceiptStorage.find(documentSource.context, saveReceipt.saveId) == null;
            case 12: {
                ResultUtils.throwOnFailure(obj);
                Context context = documentSource.context;
                // Both values are checked again before the provider for this context is looked up
                // and asked to move the receipt to COMPLETED; its result is returned as is.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(saveReceipt, "pending");
                return ReceiptStorage.provider(context).markState(saveReceipt, ProcessState.COMPLETED);
            }
            default:
                ResultUtils.throwOnFailure(obj);
                // Makes the same call as labels 3 and 5, so an unknown label removes the orphan
                // cache entry for the saveId.
                return CacheStore.removeOrphan(documentSource.context, saveReceipt.saveId);
        }
    }
}
