/*
 * Adapts a no-argument action into a two-argument suspend lambda whose behaviour is picked by
 * stateIndex. invoke never runs the receiving instance itself: it asks create for a fresh copy
 * bound to the new continuation, then calls invokeSuspend on that copy with kd.o_2.a.
 * invokeSuspend hands its result to w7.u_2.u0 before running the action. Index 0 returns what the
 * action returned, and indexes 1 to 7 discard that value and return kd.o_2.a. Every other index
 * returns the action's value, or null when the action throws.
 */
package app.ui5;

import java.util.concurrent.CancellationException;

// Suspend lambdas that invoke the captured action, selected by `stateIndex`.
// The last variant returns null instead of failing when the action throws.
public final class ActionSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend; values outside 0 to 7 all take the
     * default branch, which alone catches exceptions from the action.
     */
    public final int stateIndex;
    public final kotlin.jvm.functions.Function0 action;

    public ActionSuspendLambda(kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation completion, int stateIndex) {
        // The arity 2 matches the two parameters of invoke, the scope and the continuation.
        super(2, completion);
        this.stateIndex = stateIndex;
        this.action = action;
    }

    @Override
    public final Object invoke(Object sScope, Object sCont) {
    // Every case does the same thing, so the outcome depends only on create carrying stateIndex
    // into the copy.
    switch(stateIndex) {

        case 0: return ((ActionSuspendLambda) this.create(sScope, (kotlin.coroutines.Continuation) sCont)).invokeSuspend(kd.o_2.a); 
        case 1: return ((ActionSuspendLambda) this.create(sScope, (kotlin.coroutines.Continuation) sCont)).invokeSuspend(kd.o_2.a); 
        case 2: return ((ActionSuspendLambda) this.create(sScope, (kotlin.coroutines.Continuation) sCont)).invokeSuspend(kd.o_2.a); 
        case 3: return ((ActionSuspendLambda) this.create(sScope, (kotlin.coroutines.Continuation) sCont)).invokeSuspend(kd.o_2.a); 
        case 4: return ((ActionSuspendLambda) this.create(sScope, (kotlin.coroutines.Continuation) sCont)).invokeSuspend(kd.o_2.a); 
        case 5: return ((ActionSuspendLambda) this.create(sScope, (kotlin.coroutines.Continuation) sCont)).invokeSuspend(kd.o_2.a); 
        case 6: return ((ActionSuspendLambda) this.create(sScope, (kotlin.coroutines.Continuation) sCont)).invokeSuspend(kd.o_2.a); 
        case 7: return ((ActionSuspendLambda) this.create(sScope, (kotlin.coroutines.Continuation) sCont)).invokeSuspend(kd.o_2.a); 
        default: return ((ActionSuspendLambda) this.create(sScope, (kotlin.coroutines.Continuation) sCont)).invokeSuspend(kd.o_2.a);
    }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object boxed, kotlin.coroutines.Continuation cont) {
        switch(stateIndex) {
            case 0: return new ActionSuspendLambda(action, cont, 0);
            case 1: return new ActionSuspendLambda(action, cont, 1);
            case 2: return new ActionSuspendLambda(action, cont, 2);
            case 3: return new ActionSuspendLambda(action, cont, 3);
            case 4: return new ActionSuspendLambda(action, cont, 4);
            case 5: return new ActionSuspendLambda(action, cont, 5);
            case 6: return new ActionSuspendLambda(action, cont, 6);
            case 7: return new ActionSuspendLambda(action, cont, 7);
            // Any unlisted index is normalised to 8 in the copy, so for example -1 becomes 8; both
            // values fall into the default branch of invokeSuspend, so the behaviour is unchanged.
            default: return new ActionSuspendLambda(action, cont, 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(stateIndex) {

        case 0:

            w7.u_2.u0(result);

            return action.invoke();

        case 1:

            w7.u_2.u0(result);

            action.invoke();

            return kd.o_2.a;

        case 2:

            w7.u_2.u0(result);

            action.invoke();

            return kd.o_2.a;

        case 3:

            w7.u_2.u0(result);

            action.invoke();

            return kd.o_2.a;

        case 4:

            w7.u_2.u0(result);

            action.invoke();

            return kd.o_2.a;

        case 5:

            w7.u_2.u0(result);

            action.invoke();

            return kd.o_2.a;

        case 6:

            w7.u_2.u0(result);

            action.invoke();

            return kd.o_2.a;

        case 7:

            w7.u_2.u0(result);

            action.invoke();

            return kd.o_2.a;

        default:
            w7.u_2.u0(result);

            Object value;
            try {
                value = action.invoke();
            } catch (CancellationException e) {
                // Cancellation is rethrown rather than turned into null, so a cancelled caller
                // still sees the cancellation.
                throw e;
            } catch (OutOfMemoryError e) {
                // OutOfMemoryError and any other Exception both yield null; Errors other than
                // OutOfMemoryError are not caught and propagate.
                value = null;
            } catch (Exception e) { 
                value = null;
            }
            return value;
    }
    }

}
