/*
 * Static adapters from untyped arguments to kotlinx.coroutines calls: each method casts its Object
 * parameters to the library types and calls launch, withContext, runBlocking, coroutineScope,
 * delay, an ensureActive or isActive check, cancel, CoroutineScope, Job or SupervisorJob. A wrong
 * argument type fails with ClassCastException at the cast. w resolves masked defaults and then
 * calls v, which does the launch.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Coroutine builder and job helpers under the name the code uses; each hands on to kotlinx.coroutines. */
public class a0_2 {

    protected a0_2() {
    }

    /** launch with defaults: bit 1 = no context, bit 2 = no start. */
    public static Job w(Object scope, Object context, Object start, Object block, int mask) {
        // Each set bit nulls its argument, and v turns null into the default, so mask 3 launches
        // with EmptyCoroutineContext and CoroutineStart.DEFAULT whatever context and start were
        // passed.
        return v(scope, (mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : start, block);
    }

    public static Job v(Object scope, Object context, Object start, Object block) {
        // A null context becomes EmptyCoroutineContext and a null start becomes
        // CoroutineStart.DEFAULT.
        return BuildersKt.launch((CoroutineScope) scope,
                context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context,
                start == null ? CoroutineStart.DEFAULT : (CoroutineStart) start, (Function2) block);
    }

    public static Object F(Object context, Object block, Object continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, (Continuation) continuation);
    }

    public static Object A(Object context, Object block) throws InterruptedException {
        // Blocks the calling thread until block finishes, then returns its result.
        return BuildersKt.runBlocking((CoroutineContext) context, (Function2) block);
    }

    public static Object i(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    public static Object j(long millis, Object continuation) {
        return DelayKt.delay(millis, (Continuation) continuation);
    }

    /** ensureActive of a context, a job or a scope. */
    public static void m(Object owner) {
        // Jobs are tested first, then scopes; anything else must be a CoroutineContext.
        if (owner instanceof Job) {
            JobKt.ensureActive((Job) owner);
        } else if (owner instanceof CoroutineScope) {
            CoroutineScopeKt.ensureActive((CoroutineScope) owner);
        } else {
            JobKt.ensureActive((CoroutineContext) owner);
        }
    }

    public static void k(Object scope) {
        CoroutineScopeKt.ensureActive((CoroutineScope) scope);
    }

    public static boolean u(Object owner) {
        // Here the scope test comes before the Job test, and a context is the fallback.
        if (owner instanceof CoroutineScope) {
            return CoroutineScopeKt.isActive((CoroutineScope) owner);
        }
        if (owner instanceof Job) {
            return ((Job) owner).isActive();
        }
        return JobKt.isActive((CoroutineContext) owner);
    }

    public static Job q(Object context) {
        return JobKt.getJob((CoroutineContext) context);
    }

    /** cancel a job, or the job of a context. */
    public static void l(Object owner) {
        // A null cause lets the job use a default CancellationException.
        if (owner instanceof Job) {
            ((Job) owner).cancel(null);
        } else {
            JobKt.cancel((CoroutineContext) owner, null);
        }
    }

    public static void f(Object scope, Object cause) {
        // cause may be null, which cancels with a default cause.
        CoroutineScopeKt.cancel((CoroutineScope) scope, (java.util.concurrent.CancellationException) cause);
    }

    public static CoroutineScope b(Object context) {
        return CoroutineScopeKt.CoroutineScope((CoroutineContext) context);
    }

    /** Job(). */
    public static CompletableJob a() {
        // A null parent gives a new root job that is not tied to any other job.
        return JobKt.Job(null);
    }

    /** SupervisorJob(). */
    public static CompletableJob c() {
        // The job has no parent; a failing child of a supervisor job does not cancel its other
        // children.
        return SupervisorKt.SupervisorJob(null);
    }
}
