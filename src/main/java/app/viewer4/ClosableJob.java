/*
 * Runs one operation on a DocumentSource as a two-argument suspend lambda, and the variant chosen
 * at construction fixes which operation that is. invoke clones the job via create with the
 * supplied completion and then runs the clone's invokeSuspend, so the resource and the variant
 * travel together into each run. Variants 0, 2, 4, 7, 10 and 14 close the source, and 13 loads it
 * while swallowing ordinary failures. The remaining variants, including the default, load the
 * source and hand back whatever load returns. For the close variants and 13, invoke returns unit;
 * for the load variants it returns the load result.
 */
package app.viewer4;

import android.os.OperationCanceledException;
import app.document3.DocumentSource;
import java.util.concurrent.CancellationException;

public final class ClosableJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the operation. create copies the values 0 to 15 unchanged and turns anything else into
     * 16, which lands in the default branch of both invoke and invokeSuspend, so a value such as
     * -1 or 20 still behaves as the default load.
     */
    public final int variant;

    /**
     * Variants 14 and the default check this for null. Variants 0 to 12 and 15 call it directly
     * and throw NullPointerException on null. In variant 13 that NullPointerException is caught
     * like any other failure.
     */
    public final DocumentSource resource;

    /**
     * Unlike CallbackScope, this constructor takes the resource first and the variant last;
     * super(2, ...) sets arity two for Function2.
     */
    public ClosableJob(DocumentSource resource, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Variants 0, 2, 4, 7, 10, 13 and 14 drop invokeSuspend's value and return unit. The load
        // variants return that value directly, which is how a caller receives the loaded object. A
        // new variant needs matching branches here, in create and in invokeSuspend.
        switch (this.variant) {
            case 0: {
                ClosableJob job = (ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
            case 2: {
                ClosableJob job = (ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
            case 4: {
                ClosableJob job = (ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
            case 6: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
            case 7: {
                ClosableJob job = (ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
            case 9: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
            case 10: {
                ClosableJob job = (ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
            case 12: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
            case 13: {
                ClosableJob job = (ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ClosableJob job = (ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
            default: {
                return ((ClosableJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // value is ignored, and each copy holds the same DocumentSource reference as the template.
        switch (this.variant) {
            case 0: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 0);
                return closableJob;
            }
            case 1: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 1);
                return closableJob;
            }
            case 2: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 2);
                return closableJob;
            }
            case 3: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 3);
                return closableJob;
            }
            case 4: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 4);
                return closableJob;
            }
            case 5: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 5);
                return closableJob;
            }
            case 6: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 6);
                return closableJob;
            }
            case 7: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 7);
                return closableJob;
            }
            case 8: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 8);
                return closableJob;
            }
            case 9: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 9);
                return closableJob;
            }
            case 10: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 10);
                return closableJob;
            }
            case 11: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 11);
                return closableJob;
            }
            case 12: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 12);
                return closableJob;
            }
            case 13: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 13);
                return closableJob;
            }
            case 14: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 14);
                return closableJob;
            }
            case 15: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 15);
                return closableJob;
            }
            default: {
                ClosableJob closableJob = new ClosableJob(this.resource, completion, 16);
                return closableJob;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resource is read into a local once, and every branch passes value to w7.u_2.u0
        // before touching it.
        kotlin.Unit unit = kd.o_2.a;
        DocumentSource source = this.resource;
        switch (this.variant) {
            case 0: {
                w7.u_2.u0(value);
                source.close();
                return unit;
            }
            case 1: {
                w7.u_2.u0(value);
                // The value load returns is passed back unchanged, and through invoke it becomes
                // the caller's result.
                return source.load();
            }
            case 2: {
                w7.u_2.u0(value);
                source.close();
                return unit;
            }
            case 3: {
                w7.u_2.u0(value);
                return source.load();
            }
            case 4: {
                w7.u_2.u0(value);
                source.close();
                return unit;
            }
            case 5: {
                w7.u_2.u0(value);
                return source.load();
            }
            case 6: {
                w7.u_2.u0(value);
                return source.load();
            }
            case 7: {
                w7.u_2.u0(value);
                source.close();
                return unit;
            }
            case 8: {
                w7.u_2.u0(value);
                return source.load();
            }
            case 9: {
                w7.u_2.u0(value);
                return source.load();
            }
            case 10: {
                w7.u_2.u0(value);
                source.close();
                return unit;
            }
            case 11: {
                w7.u_2.u0(value);
                return source.load();
            }
            case 12: {
                w7.u_2.u0(value);
                return source.load();
            }
            case 13: {
                w7.u_2.u0(value);
                // Cancellation propagates; any other failure is only reported
                try {
                    // The loaded value is dropped, and the branch returns unit whether load
                    // succeeded or failed.
                    source.load();
                } catch (CancellationException e) {
                    throw e;
                } catch (OperationCanceledException e2) {
                    throw e2;
                } catch (Exception e3) {
                    // Only Exception subclasses reach this call; an Error is not caught here and
                    // propagates out of invokeSuspend.
                    w7.u_2.H(e3);
                }
                return unit;
            }
            case 14: {
                w7.u_2.u0(value);
                // This is the only close variant that tolerates a null resource; with null it does
                // nothing and returns unit.
                if (source != null) {
                    source.close();
                }
                return unit;
            }
            case 15: {
                w7.u_2.u0(value);
                return source.load();
            }
            default: {
                w7.u_2.u0(value);
                // The default load variant checks for null first, so a null resource raises
                // IllegalArgumentException rather than a NullPointerException from load().
                if (source == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return source.load();
            }
        }
    }
}
