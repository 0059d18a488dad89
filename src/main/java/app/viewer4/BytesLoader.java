/*
 * Suspend lambda that admits a byte array into PdfWorkingCopy for a given context and id, on
 * whichever dispatcher launches it. create copies the captured context, id, data and holder into a
 * new instance and records the scope as receiver. invoke builds that instance and runs
 * invokeSuspend at once.
 */
package app.viewer4;

import android.content.Context;

public final class BytesLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    public final Context context;
    public final long id;
    public final byte[] data;
    public final ae.x_2 holder;

    public BytesLoader(Context context, long id, byte[] data, ae.x_2 holder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.id = id;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BytesLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        BytesLoader bytesLoader = new BytesLoader(this.context, this.id, this.data, this.holder, completion);
        bytesLoader.receiver = value;
        return bytesLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
        w7.u_2.u0(result);
        Object outcome;
        try {
            // holder.h is assigned only when admit returns. A thrown failure leaves holder
            // untouched, and the Throwable is passed to w7.u_2.H, whose value is boxed and
            // returned instead.
            outcome = PdfWorkingCopy.admit(this.context, this.id, this.data);
            this.holder.h = outcome;
        } catch (Throwable e) {
            outcome = w7.u_2.H(e);
        }
        return kd.j_2.box(outcome);
    }
}
