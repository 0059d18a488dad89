/*
 * Runs a coroutine body that reads the current UI state value from a ReopenViewModel, as a
 * two-argument function taking a coroutine scope and a continuation. Each call to invoke makes a
 * fresh instance through create with the same task and kind, then runs invokeSuspend with Unit.
 * Kind 0 passes the read value, or a failure value if reading threw, to kd.j_2.box. Any other kind
 * returns the read value, or null when reading failed. A CancellationException from the read is
 * always rethrown so that cancellation is never turned into a result.
 */
package app.batch;

import app.opener.ReopenViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;
import kotlin.Result.Failure;
import kotlin.Result;
import core.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultUtils;

public final class ConvertJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke and invokeSuspend; create copies it, so every instance made from
     * this one behaves the same way.
     */
    public final int kind;
    public final ReopenViewModel task;

    public ConvertJob(ReopenViewModel reopenViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.task = reopenViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both cases do the same thing: start from a new instance bound to the given
                // continuation, because create is what links the body to the caller's
                // continuation.
                return ((ConvertJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConvertJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        return new ConvertJob(this.task, continuation, i);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        switch (this.kind) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                Object obj2 = this.task;
                try {
                    // The state is read once, with no suspension, so the body finishes in a single
                    // step.
                    createFailure = ((ReopenViewModel) obj2).getUiState().getValue();
                } catch (CancellationException e) {
                    // Cancellation is rethrown rather than caught by the general handler below, so
                    // the coroutine still stops when cancelled.
                    throw e;
                } catch (Exception e2) {
                    // Any other exception becomes a failure value instead of leaving this body.
                    createFailure = ResultUtils.createFailure(e2);
                }
                return kd.j_2.box(createFailure);
            default:
                ResultUtils.throwOnFailure(obj);
                Object obj3 = this.task;
                try {
                    createFailure = ((ReopenViewModel) obj3).getUiState().getValue();
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    createFailure = ResultUtils.createFailure(e4);
                }
                // A Result.Failure turns into null here, so the caller cannot tell a failed read
                // from a null state.
                if (!(createFailure instanceof Failure)) {
                    return createFailure;
                }
                return null;
        }
    }
}
