/*
 * Suspend function of two numbers that returns them as a kotlin.Pair of Integers. invoke makes a
 * fresh instance bound to the given continuation, stores the two ints in I$0 and I$1, and runs
 * invokeSuspend at once. With no suspension point inside, the pair comes back directly from
 * invoke.
 */
package app.home;

public final class IntPairSuspendFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public int I$0;

    public int I$1;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // intValue truncates non-integer numbers, so 2.9 becomes 2; an argument that is not a
        // Number fails the cast.
        int first = ((Number) o1).intValue();
        int second = ((Number) o2).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o3;
        // A new instance per call keeps separate calls from sharing I$0 and I$1; 3 is the arity
        // handed to the superclass.
        IntPairSuspendFunction suspendLambda = new IntPairSuspendFunction(3, continuation);
        suspendLambda.I$0 = first;
        suspendLambda.I$1 = second;
        return suspendLambda.invokeSuspend(ud.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int first = this.I$0;
        int second = this.I$1;
        o7.s_2.O(obj);
        Integer firstValue = new Integer(first);
        Integer secondValue = new Integer(second);
        return new kotlin.Pair(firstValue, secondValue);
    }

    public IntPairSuspendFunction(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
