/*
 * Suspend block that clears a cache session by calling CacheStore.clearSession with the stored
 * Context and the sessionId of the WorkingDraft. Ordinary exceptions are caught and turned into a
 * value by ResultUtils.H, while cancellation is rethrown. The variant decides what is returned: 0
 * returns that value boxed, and any other variant returns a Boolean success flag. invoke and
 * create follow the Kotlin suspend-lambda pattern of building a fresh instance for each call.
 */
package app.viewer4;

import android.content.Context;
import android.os.OperationCanceledException;

import kotlinx.coroutines.CoroutineScope;
import app.document3.CacheStore;
import app.document3.WorkingDraft;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;
import kotlin.Result.Failure;

import kd.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.ResultUtils;
import kotlin.jvm.functions.Function2;

public final class SafeCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int variant;
    public final Context context;
    public final WorkingDraft request;

    public SafeCallCoroutine(Context context, WorkingDraft workingDraft, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.request = workingDraft;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a new instance bound to the given continuation and starts it with Unit,
        // so this instance can be invoked again without sharing run state.
        switch (i) {
            case 0:
                return ((SafeCallCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
            default:
                return ((SafeCallCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy keeps context and request, and sets variant to 0 for variant 0 and to 1 for any
        // other value.
        switch (variant) {
            case 0:
                Context context = this.context;
                WorkingDraft workingDraft = this.request;
                return new SafeCallCoroutine(context, workingDraft, completion, 0);
            default:
                Context context2 = this.context;
                WorkingDraft workingDraft2 = this.request;
                return new SafeCallCoroutine(context2, workingDraft2, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = variant;
        Object result = Unit.a;
        Object obj2 = request;
        Context context = this.context;
        switch (i) {
            case 0:
                ResultUtils.u0(obj);
                // CancellationException and OperationCanceledException are rethrown so
                // cancellation still propagates. Their catch clauses must stay above catch
                // Exception: both are Exception subclasses, and Java rejects a subclass catch
                // placed after its superclass.
                try {
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    CacheStore.clearSession(context, ((WorkingDraft) obj2).sessionId);
                } catch (CancellationException e) {
                    throw e;
                } catch (OperationCanceledException e2) {
                    throw e2;
                } catch (Exception e3) {
                    // On failure, result is replaced by ResultUtils.H(e3); on success it stays
                    // Unit.
                    result = ResultUtils.H(e3);
                }
                return kd.j_2.box(result);
            default:
                ResultUtils.u0(obj);
                try {
                    CacheStore cacheStore2 = CacheStore.INSTANCE;
                    CacheStore.clearSession(context, ((WorkingDraft) obj2).sessionId);
                } catch (CancellationException e4) {
                    throw e4;
                } catch (OperationCanceledException e5) {
                    throw e5;
                } catch (Exception e6) {
                    result = ResultUtils.H(e6);
                }
                // True when result is not a Result.Failure. A clean run leaves Unit and gives
                // true; a caught exception gives false when ResultUtils.H returned a Failure.
                return Boolean.valueOf(!(result instanceof Failure));
        }
    }
}
