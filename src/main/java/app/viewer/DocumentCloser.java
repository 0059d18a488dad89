/*
 * A coroutine body that releases a PdfHandle's resources in one of three ways, chosen by mode.
 * Mode 0 closes the renderer only when native heap use is high. Mode 1 closes it unconditionally
 * and catches any throwable. Mode 2 closes the whole handle. In modes 0 and 1 the close happens
 * while holding the handle's monitor, and opCount is reset to zero first. create copies the handle
 * and mode into a new instance, and invoke runs that copy's body immediately.
 */
package app.viewer;

import android.os.Debug;

public final class DocumentCloser extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object receiver;
    /**
     * Selects the branch in invokeSuspend, invoke and create; any value other than 0 or 1 behaves
     * as 2.
     */
    public final int mode;
    public final PdfHandle cache;

    public DocumentCloser(PdfHandle pdfHandle, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.cache = pdfHandle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        PdfHandle pdfHandle = this.cache;
        switch (mode) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.receiver;
                o7.s_2.O(obj);
                Object wrapFailure;
                try {
                    long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
                    wrapFailure = Long.valueOf(nativeHeapAllocatedSize);
                } catch (Throwable th) {
                    wrapFailure = o7.s_2.h(th);
                }
                // A failed heap query counts as 0 bytes, so an error in the query never triggers a
                // close.
                if (wrapFailure instanceof kotlin.Result.Failure) {
                    wrapFailure = 0L;
                }
                long j = ((Number) wrapFailure).longValue();
                // Release the renderer once the native heap grows past 220 MB
                if (j > 230686720) {
                    // Locking on the handle keeps the opCount reset and the close from
                    // interleaving with other code synchronized on the same handle.
                    synchronized (pdfHandle) {
                        pdfHandle.opCount = 0;
                        pdfHandle.closeRenderer();
                    }
                }
                return ud.o_2.a;
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.receiver;
                o7.s_2.O(obj);
                Object result;
                // Unlike mode 0, the close sits inside the try, so a throwable from closeRenderer
                // is caught here instead of propagating.
                try {
                    synchronized (pdfHandle) {
                        pdfHandle.opCount = 0;
                        pdfHandle.closeRenderer();
                    }
                    result = ud.o_2.a;
                } catch (Throwable th) {
                    result = o7.s_2.h(th);
                }
                return ud.j_2.box(result);
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) this.receiver;
                o7.s_2.O(obj);
                try {
                    // A throwable from close is caught and the value built from it is not used, so
                    // this body still completes normally.
                    pdfHandle.close();
                } catch (Throwable th2) {
                    o7.s_2.h(th2);
                }
                return ud.o_2.a;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (mode) {
            case 0: {
                DocumentCloser documentCloser = (DocumentCloser) create(scope, completion);
                kotlin.Unit unit = ud.o_2.a;
                documentCloser.invokeSuspend(unit);
                return unit;
            }
            case 1:
                // Mode 1 returns the body's own value rather than a fixed one, so the caller
                // receives what the close produced.
                return ((DocumentCloser) create(scope, completion)).invokeSuspend(ud.o_2.a);
            default: {
                DocumentCloser documentCloser = (DocumentCloser) create(scope, completion);
                kotlin.Unit unit = ud.o_2.a;
                documentCloser.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (mode) {
            case 0: {
                DocumentCloser documentCloser = new DocumentCloser(cache, completion, 0);
                documentCloser.receiver = obj;
                return documentCloser;
            }
            case 1: {
                DocumentCloser documentCloser2 = new DocumentCloser(cache, completion, 1);
                documentCloser2.receiver = obj;
                return documentCloser2;
            }
            default: {
                DocumentCloser documentCloser3 = new DocumentCloser(cache, completion, 2);
                documentCloser3.receiver = obj;
                return documentCloser3;
            }
        }
    }
}
