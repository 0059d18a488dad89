/*
 * Discards the session files of a working draft as a coroutine body, with two result shapes chosen
 * by kind. Each call to invoke builds a fresh copy holding the same context, draft and kind, bound
 * to the new continuation, then runs its invokeSuspend with Unit. Cancellation exceptions
 * propagate, while any other exception from the discard is captured as a value rather than thrown.
 */
package app.viewer;

import android.content.Context;
import android.os.OperationCanceledException;
import app.document2.SessionFiles;
import app.document2.WorkingDraft;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Result;
import geom2.Unit;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import support.CoroutineScopeKt;

public final class CancellableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 returns the wrapped result, any other value returns whether the discard succeeded.
    public final int kind;
    public final Context context;
    public final WorkingDraft draft;

    public CancellableTask(Context context, WorkingDraft workingDraft, Continuation continuation, int i) {
        // The arity 2 passed up matches the two arguments invoke receives: the scope and the
        // continuation.
        super(2, continuation);
        this.kind = i;
        this.context = context;
        this.draft = workingDraft;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        // Both arms do the same work; the scope argument is only handed to create, which does not
        // use it.
        switch (i) {
            case 0:
                return ((CancellableTask) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CancellableTask) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Any nonzero kind is copied as 1, so a kind of 5 still lands in the default
                // branch of invokeSuspend.
                return new CancellableTask(this.context, this.draft, continuation, 0);
            default:
                return new CancellableTask(this.context, this.draft, continuation, 1);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = Unit.INSTANCE;
        WorkingDraft workingDraft = this.draft;
        Context context = this.context;
        switch (i) {
            case 0:
                CoroutineScopeKt.throwIfFailure(obj);
                try {
                    SessionFiles.INSTANCE.discardSession2(context, workingDraft.sessionId);
                } catch (CancellationException e) {
                    throw e;
                } catch (OperationCanceledException e2) {
                    throw e2;
                } catch (Exception e3) {
                    // If nothing is thrown, obj2 stays Unit; otherwise it is replaced by the
                    // wrapped exception.
                    obj2 = CoroutineScopeKt.wrapFailure(e3);
                }
                return kd.j_2.box(obj2);
            default:
                CoroutineScopeKt.throwIfFailure(obj);
                try {
                    SessionFiles.INSTANCE.discardSession2(context, workingDraft.sessionId);
                } catch (CancellationException e4) {
                    throw e4;
                } catch (OperationCanceledException e5) {
                    throw e5;
                } catch (Exception e6) {
                    obj2 = CoroutineScopeKt.wrapFailure(e6);
                }
                // If the discard completes, obj2 is still Unit and the result is true; if
                // wrapFailure produced a Failure, the result is false.
                return !(obj2 instanceof Failure);
        }
    }
}
