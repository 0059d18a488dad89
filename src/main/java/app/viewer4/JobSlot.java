package app.viewer4;

/**
 * A single job slot: starting a new job first cancels the pending one.
 */
public final class JobSlot {
    /** Bumped by every {@link #cancelPending()}. */
    public long generation;
    public kotlinx.coroutines.Job job;
    public kotlin.jvm.functions.Function0 cancelAction;

    public JobSlot() {}

    /**
     * Cancel any pending job and run its stored cancel action, without
     * starting a new one.
     */
    public final void cancelPending() {
        // launch reads the generation right after this bump and hands it to CacheTrimmer with the
        // new job.
        generation++;
        kotlinx.coroutines.Job pending = this.job;
        if (pending != null) {
            pending.cancel(null);
        }
        // Fields are cleared before the cancel action runs, so a nested cancelPending from inside
        // it finds nothing and cannot run it twice.
        this.job = null;
        kotlin.jvm.functions.Function0 cancel = this.cancelAction;
        this.cancelAction = null;
        if (cancel != null) {
            cancel.invoke();
        }
    }

    /**
     * Cancel any pending job, then launch a new one undispatched in the scope.
     */
    public final void launch(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 preflight, kotlin.jvm.functions.Function1 onResult,
                             kotlin.jvm.functions.Function0 onIdle, kotlin.jvm.functions.Function1 onError,
                             kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function0 cancel) {
        ae.l_2.g(scope, "scope");
        cancelPending();
        long gen = this.generation;
        // Stored so the next cancelPending runs it. The same action also goes to CacheTrimmer.
        this.cancelAction = cancel;
        CacheTrimmer cacheTrimmer = new CacheTrimmer(onIdle, onResult, this, gen, preflight, onError, onProgress, cancel, null);
        this.job = ke.a0_2.w(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, cacheTrimmer, 1);
    }

    /**
     * The argument is ignored. The slot starts empty as with the no-arg constructor.
     */
    public JobSlot(int i) {}
}
