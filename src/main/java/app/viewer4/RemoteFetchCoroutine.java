/*
 * Suspend lambda that makes one PdfHandle call for a page position and returns its value. Kind 0
 * asks for the page size, kind 1 for a render with 200, and every other kind for a render with 96.
 * invoke first calls create, which returns a fresh instance carrying kind, source and position and
 * storing the scope argument, and then runs invokeSuspend on that instance.
 */
package app.viewer4;

public final class RemoteFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Selects the PdfHandle call in invokeSuspend. create copies it, so the new instance makes the
     * same call.
     */
    public final int kind;

    public final PdfHandle source;

    /**
     * Set by create to the scope the lambda was invoked with.
     */
    public Object scope;

    public final int position;

    public RemoteFetchCoroutine(PdfHandle source, int position, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.position = position;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                // Every kind runs on a fresh instance, so one RemoteFetchCoroutine can be invoked
                // many times without runs sharing state.
                return ((RemoteFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((RemoteFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kd.o_2.a);
            default:
                return ((RemoteFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    RemoteFetchCoroutine coroutine = new RemoteFetchCoroutine(this.source, this.position, continuation, 0);
                    coroutine.scope = obj;
                    return coroutine;
                }
            case 1:
                {
                    RemoteFetchCoroutine coroutine = new RemoteFetchCoroutine(this.source, this.position, continuation, 1);
                    coroutine.scope = obj;
                    return coroutine;
                }
            default:
                {
                    RemoteFetchCoroutine coroutine = new RemoteFetchCoroutine(this.source, this.position, continuation, 2);
                    coroutine.scope = obj;
                    return coroutine;
                }
        }
    }

    // Any failure yields null.
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    w7.u_2.u0(obj);
                    PdfHandle pdfHandle = this.source;
                    int page = this.position;
                    try {
                        // Because Throwable is caught, a cancellation exception thrown by the call
                        // is also turned into null rather than propagated.
                        obj = pdfHandle.getPageSize(page);
                    } catch (Throwable th) {
                        obj = w7.u_2.H(th);
                    }
                    // The failure check is made on the wrapped value. A successful call that
                    // returns null also gives null, so callers cannot tell the two cases apart.
                    if (obj instanceof kotlin.Result.Failure) {
                        return null;
                    }
                    return obj;
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    w7.u_2.u0(obj);
                    PdfHandle pdfHandle = this.source;
                    int page = this.position;
                    try {
                        // The only difference from the last branch is the value passed with the
                        // page: 200 here and 96 there.
                        obj = pdfHandle.renderScaled(page, 200);
                    } catch (Throwable th) {
                        obj = w7.u_2.H(th);
                    }
                    if (obj instanceof kotlin.Result.Failure) {
                        return null;
                    }
                    return obj;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                    w7.u_2.u0(obj);
                    PdfHandle pdfHandle = this.source;
                    int page = this.position;
                    try {
                        obj = pdfHandle.renderScaled(page, 96);
                    } catch (Throwable th) {
                        obj = w7.u_2.H(th);
                    }
                    if (obj instanceof kotlin.Result.Failure) {
                        return null;
                    }
                    return obj;
                }
        }
    }
}
