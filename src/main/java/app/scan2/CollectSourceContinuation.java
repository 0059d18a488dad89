/*
 * Coroutine body that first passes the resumed result through ComposeUtilsKt.throwIfFailure and
 * then returns whatever the captured PhotoPdfStore's deleteStagedFile gives back. invoke builds a
 * fresh copy through create and runs it with ud.o_2.a. The variant number has no effect on
 * invokeSuspend; it only decides which number the copy made in create carries.
 */
package app.scan2;

import app.navigation.ComposeUtilsKt;
import app.photo.PhotoPdfStore;

public final class CollectSourceContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final PhotoPdfStore this$0;

    public CollectSourceContinuation(PhotoPdfStore store, kotlin.coroutines.Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result check runs before the staged file is touched.
        ComposeUtilsKt.throwIfFailure(result);
        return this$0.deleteStagedFile();
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Variants outside 0..5 are all recreated as variant 6
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return new CollectSourceContinuation(this$0, completion, variant);
            default:
                return new CollectSourceContinuation(this$0, completion, 6);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every invoke works on a new instance, so one lambda object can be started many times.
        return ((CollectSourceContinuation) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(ud.o_2.a);
    }
}
