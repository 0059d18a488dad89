/*
 * Coroutine body that returns UriUtils.isDifferent(first, second, flag) for its captured strings
 * and flag; both variants run the same body. invoke creates a fresh copy through create and runs
 * it with kd.o_2.a as the resume value.
 */
package app.viewer4;

public final class ImageLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies this instance stands for
    public final int variant;
    public final boolean flag;
    public final String first;
    public final String second;

    public ImageLoadContinuation(boolean flag, String first, String second, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w7.u_2.u0(result);
        return UriUtils.isDifferent(this.first, this.second, this.flag);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageLoadContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ImageLoadContinuation(this.flag, this.first, this.second, continuation, 0);
            default:
                return new ImageLoadContinuation(this.flag, this.first, this.second, continuation, 1);
        }
    }
}
