/*
 * Keeps an owner's count in d raised until a check of block, run under an observer, sets an ae.s_2
 * flag, then lowers it. The constructor registers with the owner under the owner.c lock, raises d
 * unless owner.b() holds, and runs the first check; later reruns arrive through the kind 0
 * BoundCallback stored in reporter. release and invoke both dispose the observer.
 */
package app.ui2;

import app.ui.edge.c0_2;
import app.ui.edge.i0_2;

/**
 * Observes a readiness condition for a reporter and releases its hold on the reporter once the condition passes.
 */
public final class ReporterSession implements kotlin.jvm.functions.Function0 {

    public final c0_2 owner;
    public final kotlin.jvm.functions.Function0 block;
    public final t1.x_2 job;
    public final BoundCallback reporter;

    public ReporterSession(c0_2 owner, kotlin.jvm.functions.Function0 block) {
        this.owner = owner;
        this.block = block;
        t1.x_2 observer = new t1.x_2(new bd.b_2(29));
        observer.e();
        job = observer;
        reporter = new BoundCallback(1, this, ReporterSession.class, "observeReporter",
                "observeReporter(Lkotlin/jvm/functions/Function0;)V", 0, 0, 0);
        boolean alreadyClosed;
        // Registration and the f check are done together under the owner.c lock.
        synchronized (owner.c) {
            if (owner.f) {
                alreadyClosed = true;
            } else {
                owner.g.add(this);
                alreadyClosed = false;
            }
        }
        if (alreadyClosed) {
            a();
        }
        if (!owner.b()) {
            synchronized (owner.c) {
                // The count is raised only while f is unset; release lowers it under the same
                // guard.
                if (!owner.f) ++owner.d;
            }
            ae.s_2 functionPresent = new ae.s_2(0);
            // observe the reads of block so the check reruns when they change
            job.d(new b0.n_2(5, functionPresent, block), reporter, block);
            if (functionPresent.h) {
                release();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        t1.x_2 job = this.job;
        job.a();
        i0_2 snapshot = job.h;
        if (snapshot != null) snapshot.b();
        return kd.o_2.a;
    }

    /** Stops observing, drops this session's hold on the owner and disposes the observer. */
    public final void release() {
        this.job.b(block);
        if (!this.owner.b()) {
            c0_2 runner = this.owner;
            synchronized (runner.c) {
                // Only a positive count is lowered, so a second release leaves d at 0. When d
                // reaches 0 and e is unset, e is set and runner.h goes to runner.a.execute; with d
                // at 1, one release triggers it and a later one does nothing here.
                if (!runner.f && runner.d > 0) {
                    int lastOut = --runner.d;
                    if (!runner.e && lastOut == 0) {
                        runner.e = true;
                        runner.a.execute(runner.h);
                    }
                }
            }
        }
        t1.x_2 job = this.job;
        job.a();
        i0_2 snapshot = job.h;
        if (snapshot != null) snapshot.b();
    }
}
