/*
 * Runs one of several one-shot checks on a ViewerViewModel's context as a coroutine body, chosen
 * by kind. invoke builds a fresh instance through create and runs it at once with Unit.
 * invokeSuspend rethrows a failed resume result, then asks CacheStore whether the cache is
 * consistent (kinds 0 and 1), collects receipt names (kinds 2, 4, 5 and any other value), or
 * reports whether the save outbox can take more work (kind 3). No branch passes a continuation
 * onward, so each returns its value directly.
 */
package app.viewer3;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Regex;
import app.document3.CacheStore;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.Intrinsics;

import java.nio.file.Files;
import java.util.List;

public final class StatusCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the check. create copies it, except that values outside 0 through 5 become 6, which
     * still lands in the default branch.
     */
    public final int kind;
    public final ViewerViewModel host;

    public StatusCheckCoroutine(ViewerViewModel host, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Every case is the same: a new instance bound to the given continuation runs the body
        // immediately. create ignores the scope argument.
        switch (kind) {
            case 0:
                return ((StatusCheckCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StatusCheckCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StatusCheckCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StatusCheckCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StatusCheckCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StatusCheckCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StatusCheckCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StatusCheckCoroutine(this.host, continuation, 0);
            case 1:
                return new StatusCheckCoroutine(this.host, continuation, 1);
            case 2:
                return new StatusCheckCoroutine(this.host, continuation, 2);
            case 3:
                return new StatusCheckCoroutine(this.host, continuation, 3);
            case 4:
                return new StatusCheckCoroutine(this.host, continuation, 4);
            case 5:
                return new StatusCheckCoroutine(this.host, continuation, 5);
            default:
                return new StatusCheckCoroutine(this.host, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any cache or file
                // access.
                ResultUtils.throwOnFailure(obj);
                CacheStore cacheStore = CacheStore.INSTANCE;
                return CacheStore.isCacheConsistent(this.host.context);
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                CacheStore cacheStore = CacheStore.INSTANCE;
                return CacheStore.isCacheConsistent(this.host.context);
            }
            case 2: {
                ResultUtils.throwOnFailure(obj);
                Regex pattern = ReceiptNames.INSTANCE;
                return ReceiptNames.collectNames(this.host.context);
            }
            case 3: {
                ResultUtils.throwOnFailure(obj);
                Regex pattern = ReceiptNames.INSTANCE;
                Context context = this.host.context;
                Intrinsics.checkNotNullParameter(context, "context");
                SaveOutbox saveOutbox = ReceiptNames.outboxFor(context);
                boolean result;
                // ReceiptNames.lock is held for the whole existence check and scan, so the count
                // and the phases come from one locked read.
                synchronized (ReceiptNames.lock) {
                    boolean exists = saveOutbox.outbox.exists();
                    result = true;
                    // False only when 64 or more receipts are queued and every one is still pending.
                    if (exists || Files.isSymbolicLink(saveOutbox.outbox.toPath())) {
                        ScanSnapshot snapshot = saveOutbox.listReceipts();
                        // Examples: 70 receipts with one not PENDING give true; 64 receipts all
                        // PENDING give false; 63 all PENDING give true because the scan is
                        // skipped.
                        if (snapshot.receipts.size() >= 64) {
                            List receipts = snapshot.receipts;
                            boolean allPending = true;
                            // Stops at the first receipt not in PENDING, since one such receipt is
                            // enough to keep the result true.
                            for (Object item : receipts) {
                                if (((SaveReceipt) item).phase != ProcessState.PENDING) {
                                    allPending = false;
                                    break;
                                }
                            }
                            if (allPending) {
                                result = false;
                            }
                        }
                    }
                }
                return result;
            }
            case 4: {
                ResultUtils.throwOnFailure(obj);
                Regex pattern = ReceiptNames.INSTANCE;
                return ReceiptNames.collectNames(this.host.context);
            }
            case 5: {
                ResultUtils.throwOnFailure(obj);
                Regex pattern = ReceiptNames.INSTANCE;
                return ReceiptNames.collectNames(this.host.context);
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                Regex pattern = ReceiptNames.INSTANCE;
                return ReceiptNames.collectNames(this.host.context);
            }
        }
    }
}
