/*
 * Each instance carries a worker and a kind. invoke builds a fresh copy through create, stores the
 * coroutine scope argument on that copy and runs invokeSuspend once with the same kind and worker.
 * No body suspends, so each one finishes inside the call that started it. Any Throwable thrown by
 * prepare, close, readText or hasRevisions is caught rather than passed to the caller. The kinds
 * share only the worker reference.
 */
package app.viewer4;

import java.util.List;

import app.document3.Database;
import docx.TrackedChanges;

/**
 * Coroutine bodies run against a worker: kinds 0 and 1 call prepare() and wrap the outcome in a
 * result, kind 2 closes it and ignores failures, and kind 3 reports whether its text has tracked
 * revisions (false on failure).
 */
public final class ClosableWorkerJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; it is null on an instance built directly with the
     * constructor.
     */
    public Object scope;
    /**
     * Selects the body; create maps any value other than 0, 1 or 2 to 3, so an unknown kind runs
     * the tracked-revisions check.
     */
    public final int kind;
    public final Database worker;

    public ClosableWorkerJob(Database worker, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1 and 3 return whatever invokeSuspend produced, while kind 2 discards it and
        // returns the value held in unit.
        return switch (kind) {
        case 0 -> ((ClosableWorkerJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        case 1 -> ((ClosableWorkerJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        case 2 -> {
            ClosableWorkerJob job = (ClosableWorkerJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
            kotlin.Unit unit = kd.o_2.a;
            job.invokeSuspend(unit);
            yield unit;
        }
        default -> ((ClosableWorkerJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        };
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy keeps the worker but takes the new completion, so a job can be started again
        // from the original instance.
        return switch (kind) {
        case 0 -> {
            var closableWorkerJob = new ClosableWorkerJob(worker, completion, 0);
            closableWorkerJob.scope = value;
            yield closableWorkerJob;
        }
        case 1 -> {
            var closableWorkerJob = new ClosableWorkerJob(worker, completion, 1);
            closableWorkerJob.scope = value;
            yield closableWorkerJob;
        }
        case 2 -> {
            var closableWorkerJob = new ClosableWorkerJob(worker, completion, 2);
            closableWorkerJob.scope = value;
            yield closableWorkerJob;
        }
        default -> {
            var closableWorkerJob = new ClosableWorkerJob(worker, completion, 3);
            closableWorkerJob.scope = value;
            yield closableWorkerJob;
        }
        };
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final int kind = this.kind;
        // Starts as the kd.o_2.a value, which kinds 0 and 1 return boxed when prepare succeeds and
        // which kind 2 returns after close.
        Object result = kd.o_2.a;
        final Database worker = this.worker;
        switch (kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                w7.u_2.u0(value);
                try {
                    worker.prepare();
                } catch (Throwable th) {
                    // On failure the caught Throwable goes to w7.u_2.H and that value replaces
                    // result, so the caller receives it instead of an exception.
                    result = w7.u_2.H(th);
                }
                return kd.j_2.box(result);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
                w7.u_2.u0(value);
                try {
                    worker.prepare();
                } catch (Throwable th2) {
                    result = w7.u_2.H(th2);
                }
                return kd.j_2.box(result);
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) scope;
                w7.u_2.u0(value);
                try {
                    worker.close();
                } catch (Throwable th2) {
                    // The value from w7.u_2.H is dropped, so a failing close leaves result
                    // unchanged.
                    w7.u_2.H(th2);
                }
                break;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) scope;
                w7.u_2.u0(value);
                Object revisions;
                try {
                    List list = TrackedChanges.insTags;
                    revisions = TrackedChanges.hasRevisions(worker.readText());
                } catch (Throwable th3) {
                    revisions = w7.u_2.H(th3);
                }
                // A value that is a kotlin.Result.Failure becomes Boolean.FALSE; any other value,
                // including the one from hasRevisions, is returned unchanged.
                return revisions instanceof kotlin.Result.Failure ? Boolean.FALSE : revisions;
            }
        }
        return result;
    }
}
