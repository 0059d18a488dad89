/*
 * Wraps a Function0 as a two-argument suspend lambda whose behaviour is chosen by the integer
 * type. invoke builds a fresh instance through create, bound to the given continuation, and runs
 * its invokeSuspend straight away with Unit; the action runs without suspending. Types 4 and 7
 * hand back the action's own value, and type 4 also turns ordinary failures into null. All other
 * types run the action and yield Unit.
 */
package app.viewer;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend; create maps any value outside 0 to 8
     * to 9, which every switch handles in its default branch.
     */
    public final int type;
    public final Function0 action;

    public RunActionLambda(Function0 action, Continuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only feeds create; the new instance, not this one, runs the body, so
        // each call gets its own completion.
        switch (this.type) {
            case 0: {
                RunActionLambda lambda = (RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                RunActionLambda lambda = (RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                RunActionLambda lambda = (RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                RunActionLambda lambda = (RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // For types 4 and 7 the value from invokeSuspend is returned; the other types discard
            // it and return Unit.
            case 4:
                return ((RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                RunActionLambda lambda = (RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                RunActionLambda lambda = (RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 7:
                return ((RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8: {
                RunActionLambda lambda = (RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                RunActionLambda lambda = (RunActionLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        // The copy keeps the same action and type, so running it repeats this instance's behaviour
        // with the new completion.
        switch (this.type) {
            case 0:
                return new RunActionLambda(this.action, completion, 0);
            case 1:
                return new RunActionLambda(this.action, completion, 1);
            case 2:
                return new RunActionLambda(this.action, completion, 2);
            case 3:
                return new RunActionLambda(this.action, completion, 3);
            case 4:
                return new RunActionLambda(this.action, completion, 4);
            case 5:
                return new RunActionLambda(this.action, completion, 5);
            case 6:
                return new RunActionLambda(this.action, completion, 6);
            case 7:
                return new RunActionLambda(this.action, completion, 7);
            case 8:
                return new RunActionLambda(this.action, completion, 8);
            default:
                return new RunActionLambda(this.action, completion, 9);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        switch (this.type) {
            case 0:
                // throwOnFailure rethrows when the incoming value is a failed Result, so the
                // action never runs after a failure has been delivered.
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                // Failures other than cancellation yield null
                try {
                    // The CancellationException catch must stay ahead of the broader catch,
                    // because CancellationException is itself an Exception; in the other order,
                    // cancellation would be swallowed and turned into null.
                    return action.invoke();
                } catch (CancellationException e) {
                    throw e;
                } catch (OutOfMemoryError | Exception unused) {
                    // An OutOfMemoryError or any other exception from the action becomes a null
                    // result instead of failing the coroutine.
                    return null;
                }
            case 5:
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return unit;
            case 7:
                ResultKt.throwOnFailure(obj);
                // Unlike type 4, any exception from the action propagates to the caller.
                return action.invoke();
            case 8:
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                action.invoke();
                return unit;
        }
    }
}
