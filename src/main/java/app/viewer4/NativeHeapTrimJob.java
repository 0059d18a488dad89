/*
 * A suspend lambda whose behaviour depends on state. Variant 0 reads the native heap size and,
 * only when it exceeds the limit, zeroes renderCount and closes the renderer. Variant 1 performs
 * that reset unconditionally and returns a boxed result that carries any throwable. Any other
 * variant closes the whole PdfHandle and ignores failures. invoke calls create to make a fresh
 * copy bound to the given continuation and then runs invokeSuspend on it. Variants 0 and 2 discard
 * that return value and return Unit; variant 1 returns it.
 */
package app.viewer4;

import android.os.Debug;

public final class NativeHeapTrimJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int state;
    public Object result;
    /**
     * Each copy made by create gets this same PdfHandle reference, so every variant acts on the
     * handle passed at construction.
     */
    public final PdfHandle cache;

    public NativeHeapTrimJob(PdfHandle cache, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        state = i;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (state) {
            case 0:
                // The copy's invokeSuspend result is ignored here and Unit is returned instead.
                NativeHeapTrimJob job = (NativeHeapTrimJob) create(scope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            case 1:
                return ((NativeHeapTrimJob) create(scope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                NativeHeapTrimJob job3 = (NativeHeapTrimJob) create(scope, continuation);
                kotlin.Unit unit2 = kd.o_2.a;
                job3.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (state) {
            case 0:
                // The new instance keeps this state value, so a copy always runs the same variant
                // as the instance that created it.
                NativeHeapTrimJob job = new NativeHeapTrimJob(cache, continuation, 0);
                job.result = obj;
                return job;
            case 1:
                NativeHeapTrimJob job2 = new NativeHeapTrimJob(cache, continuation, 1);
                job2.result = obj;
                return job2;
            default:
                NativeHeapTrimJob job3 = new NativeHeapTrimJob(cache, continuation, 2);
                job3.result = obj;
                return job3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (state) {
            case 0:
                w7.u_2.u0(obj);
                Object result;
                try {
                    long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
                    result = new Long(nativeHeapAllocatedSize);
                } catch (Throwable e) {
                    result = w7.u_2.H(e);
                }
                Long l = new Long(0L);
                // Releases the renderer once the native heap grows past 220 MiB.
                if (((Number) (result instanceof kotlin.Result.Failure ? l : result)).longValue() > 230686720) {
                    PdfHandle cache = this.cache;
                    // Locking on the PdfHandle makes the counter reset and the renderer close one
                    // step with respect to any other code synchronized on the same instance.
                    synchronized (cache) {
                        cache.renderCount = 0;
                        cache.closeRenderer();
                    }
                }
                return kd.o_2.a;
            case 1:
                w7.u_2.u0(obj);
                PdfHandle cache2 = this.cache;
                Object createFailure;
                try {
                    synchronized (cache2) {
                        cache2.renderCount = 0;
                        cache2.closeRenderer();
                    }
                    createFailure = kd.o_2.a;
                } catch (Throwable e2) {
                    // A throwable from the reset or close is captured as the result instead of
                    // propagating, so the caller receives it as a value.
                    createFailure = w7.u_2.H(e2);
                }
                return kd.j_2.box(createFailure);
            default:
                w7.u_2.u0(obj);
                PdfHandle cache3 = this.cache;
                try {
                    cache3.close();
                } catch (Throwable e3) {
                    // The wrapped failure is dropped, so a failing close still lets the coroutine
                    // complete normally with Unit.
                    w7.u_2.H(e3);
                }
                return kd.o_2.a;
        }
    }
}
