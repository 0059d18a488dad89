/*
 * A coroutine body that runs a captured Function1 once, without suspending, for every kind. invoke
 * builds a fresh instance through create and calls its invokeSuspend with Unit right away,
 * returning Unit. invokeSuspend first passes the result to throwIfFailure and then runs the block.
 * Kind 0 goes through ConcurrentHelpers.invokeWithInt with 0; the other kinds call the block with
 * null.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public final Function1 block;

    public ActionCoroutine(int kind, Function1 block, Continuation continuation) {
        // Arity 2 matches invoke's two parameters, the receiver scope and the completion
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                // Each run uses a new instance bound to the given continuation, so no state is
                // shared between launches.
                ActionCoroutine coroutine = (ActionCoroutine) create(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // The kind carries over to the copy. Kind 4, negative kinds and anything above 4 all
        // become 4, which behaves the same as the default branch.
        switch (this.kind) {
            case 0:
                return new ActionCoroutine(0, block, continuation);
            case 1:
                return new ActionCoroutine(1, block, continuation);
            case 2:
                return new ActionCoroutine(2, block, continuation);
            case 3:
                return new ActionCoroutine(3, block, continuation);
            case 4:
            default:
                return new ActionCoroutine(4, block, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                Object unit = Unit.INSTANCE;
                ComposeUtilsKt.throwIfFailure(result);
                // Kind 0 is the only kind that hands the block an int instead of null.
                ConcurrentHelpers.invokeWithInt(0, this.block);
                return unit;
            }
            case 1: {
                Object unit = Unit.INSTANCE;
                ComposeUtilsKt.throwIfFailure(result);
                this.block.invoke(null);
                return unit;
            }
            case 2: {
                Object unit = Unit.INSTANCE;
                ComposeUtilsKt.throwIfFailure(result);
                this.block.invoke(null);
                return unit;
            }
            case 3: {
                Object unit = Unit.INSTANCE;
                ComposeUtilsKt.throwIfFailure(result);
                this.block.invoke(null);
                return unit;
            }
            case 4:
            default: {
                Object unit = Unit.INSTANCE;
                ComposeUtilsKt.throwIfFailure(result);
                this.block.invoke(null);
                return unit;
            }
        }
    }
}
