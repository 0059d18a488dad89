/*
 * A two-argument suspend lambda that deletes the file of a MediaHolder. type only chooses a
 * branch, and every branch does the same work. invoke creates a fresh copy bound to the given
 * continuation and runs it. create copies source and type. invokeSuspend rethrows a failed result
 * and then returns the result of source.deleteFile().
 */
package app.batch;

import app.playback.MediaHolder;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BatchSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int type;
    public final MediaHolder source;

    public BatchSuspendFunction(MediaHolder source, Continuation completion, int type) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.type;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (i) {
            case 0:
                // A new instance is built for each call through create, so the receiver's own
                // state is never advanced. The scope is passed to create, which does not use it.
                return ((BatchSuspendFunction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BatchSuspendFunction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BatchSuspendFunction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BatchSuspendFunction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BatchSuspendFunction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return new BatchSuspendFunction(
                    this.source,
                    continuation,
                    0
                );
            case 1:
                return new BatchSuspendFunction(
                    this.source,
                    continuation,
                    1
                );
            case 2:
                return new BatchSuspendFunction(
                    this.source,
                    continuation,
                    2
                );
            case 3:
                return new BatchSuspendFunction(
                    this.source,
                    continuation,
                    3
                );
            // Any type outside 0 to 3 is stored as 4 in the copy; for example, type 7 becomes 4.
            // Behaviour stays the same because every branch deletes the same file.
            default:
                return new BatchSuspendFunction(
                    this.source,
                    continuation,
                    4
                );
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.type) {
            case 0:
                // Rethrows if the resumed result carries a failure, so deleteFile runs only when
                // the start succeeded.
                ResultUtils.throwOnFailure(result);
                return this.source.deleteFile();
            case 1:
                ResultUtils.throwOnFailure(result);
                return this.source.deleteFile();
            case 2:
                ResultUtils.throwOnFailure(result);
                return this.source.deleteFile();
            case 3:
                ResultUtils.throwOnFailure(result);
                return this.source.deleteFile();
            default:
                ResultUtils.throwOnFailure(result);
                return this.source.deleteFile();
        }
    }
}
