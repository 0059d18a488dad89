/*
 * A suspend lambda whose behaviour is picked by mode: invoke builds a fresh instance with the same
 * mode bound to the given continuation, runs its body once, and returns the matching value without
 * suspending. Modes 0 and 2 give Unit, mode 1 gives TRUE, and any other mode gives FALSE; mode 2
 * also hands the coroutine context to two helper calls.
 */
package app.viewer;

public final class DeckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the branch in both invoke and invokeSuspend; values other than 0, 1 and 2 fall to
     * the default branch.
     */
    public final int mode;

    public DeckCoroutine(int arity, int mode, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object completionValue) {
        // Each call makes a new instance, so this one only acts as a factory and is never run
        // itself.
        int mode = this.mode;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionValue;
        switch (mode) {
            case 0: {
                DeckCoroutine coroutine = new DeckCoroutine(1, 0, completion);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                new DeckCoroutine(1, 1, completion).invokeSuspend(ud.o_2.a);
                return Boolean.TRUE;
            }
            case 2: {
                DeckCoroutine coroutine = new DeckCoroutine(1, 2, completion);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                new DeckCoroutine(1, 3, completion).invokeSuspend(ud.o_2.a);
                return Boolean.FALSE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        kotlin.Unit unit = ud.o_2.a;
        switch (mode) {
            case 0:
                o7.s_2.O(result);
                return unit;
            case 1:
                o7.s_2.O(result);
                return Boolean.TRUE;
            case 2: {
                o7.s_2.O(result);
                // Only mode 2 reads the context, which comes from the completion given to the
                // constructor.
                kotlin.coroutines.CoroutineContext context = this.getContext();
                le.k_2.d(context);
                we.z_2.m(context);
                return unit;
            }
            default:
                o7.s_2.O(result);
                return Boolean.FALSE;
        }
    }
}
