/*
 * Suspendable task that asks the ReopenViewModel's repository to drop one item by id: label 0
 * calls remove, while label 1 and any other label call discard. invoke builds a fresh copy through
 * create with the same store, itemId and label, runs invokeSuspend on it with kotlin.Unit, and
 * returns kotlin.Unit whatever happened. Any Throwable from the repository call is caught and
 * passed to ResultUtils.H, so it does not reach the caller of invokeSuspend.
 */
package app.batch;

import kotlin.jvm.functions.Function2;
import app.opener.ReopenViewModel;
import app.result.ResultUtils;

public final class BatchItemRemover extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the repository operation; create maps every label above 1 to 2, which behaves like
     * 1.
     */
    public final int label;

    public final String itemId;
    public final ReopenViewModel store;

    /**
     * Set by create to the object it receives; invokeSuspend reads it back as a CoroutineScope.
     */
    public Object scope;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        switch (n) {
        case 0: {

            // Each branch is identical: the return value of invokeSuspend is dropped, so invoke
            // always yields kotlin.Unit.
            BatchItemRemover viewer = (BatchItemRemover) create(coroutineScope, continuation);
            kotlin.Unit unit = kd.o_2.a;
            viewer.invokeSuspend(unit);

            return unit;
        }
        case 1: {

            BatchItemRemover viewer = (BatchItemRemover) create(coroutineScope, continuation);
            kotlin.Unit unit = kd.o_2.a;
            viewer.invokeSuspend(unit);

            return unit;
        }
        default: {

            BatchItemRemover viewer = (BatchItemRemover) create(coroutineScope, continuation);
            kotlin.Unit unit = kd.o_2.a;
            viewer.invokeSuspend(unit);

            return unit;
        }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (label) {
        case 0: {

            // The copy keeps store and itemId, takes the new continuation, and stores obj as
            // scope.
            BatchItemRemover viewer = new BatchItemRemover(store, itemId, continuation, 0);
            viewer.scope = obj;
            return viewer;
        }
        case 1: {

            BatchItemRemover viewer = new BatchItemRemover(store, itemId, continuation, 1);
            viewer.scope = obj;
            return viewer;
        }
        default: {

            BatchItemRemover viewer = new BatchItemRemover(store, itemId, continuation, 2);
            viewer.scope = obj;
            return viewer;
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object res) {
        switch (label) {
        case 0: {

            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;

            ResultUtils.u0(res);

            // Failures are swallowed, the result is not used.
            try {
                store.repository().remove(itemId);
            } catch (Throwable th) {
                ResultUtils.H(th);
            }

            return kd.o_2.a;
        }
        case 1: {

            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;

            ResultUtils.u0(res);

            try {
                // Labels 1 and above call discard instead of remove; the catch below mirrors the
                // label 0 branch.
                store.repository().discard(itemId);
            } catch (Throwable th) {
                ResultUtils.H(th);
            }

            return kd.o_2.a;
        }
        default: {

            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;

            ResultUtils.u0(res);

            try {
                store.repository().discard(itemId);
            } catch (Throwable th) {
                ResultUtils.H(th);
            }

            return kd.o_2.a;
        }
        }
    }

    public BatchItemRemover(ReopenViewModel store, String itemId, kotlin.coroutines.Continuation continuation, int n) {

        // Arity 2 matches Function2: the scope and the continuation passed to invoke.
        super(2, continuation);

        label = n;
        this.store = store;
        this.itemId = itemId;
    }
}
