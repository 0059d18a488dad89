/*
 * A two-argument function that calls we.z_2.m on its saved coroutine context and then returns
 * ud.o_2.a. Both size branches make the same call.
 */
package app.data;

public final class ScopeCancelAction implements kotlin.jvm.functions.Function2 {
    public final int size;
    public final kotlin.coroutines.CoroutineContext context;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both arguments are unboxed from Long: a null throws NullPointerException, and any other
        // type throws ClassCastException before the context is touched.
        long sourceGeneration = (Long) arg1;
        long expectedGeneration = (Long) arg2;

        switch (this.size) {
            case 0:
                we.z_2.m(this.context);
                break;

            default:
                we.z_2.m(this.context);
                break;
        }
        return ud.o_2.a;
    }

    public ScopeCancelAction(
            int i,
            kotlin.coroutines.CoroutineContext coroutineContext) {
        this.size = i;
        this.context = coroutineContext;
    }
}
