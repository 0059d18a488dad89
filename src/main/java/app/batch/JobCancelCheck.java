/*
 * Runs one of four kinds of check against an optional coroutine Job, chosen by mode. Modes 0, 2, 5
 * and 8, and any mode not listed, return true when the job is null or active; mode 9 returns true
 * only for a non-null active job. Modes 1, 3, 4, 6 and 7 pass a non-null job to ke.a0_2.l and
 * return Unit. Modes 10 and 11 throw CancellationException for a non-null inactive job and
 * otherwise return Unit.
 */
package app.batch;

import java.util.concurrent.CancellationException;

public final class JobCancelCheck implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlinx.coroutines.Job job;

    public JobCancelCheck(kotlinx.coroutines.Job job, int mode) {
        this.mode = mode;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        // This is the shared result for every mode that does not return a Boolean.
        kotlin.Unit unit = kd.o_2.a;
        switch (this.mode) {
            case 0:
                kotlinx.coroutines.Job job = this.job;
                // Here a missing job counts as active, unlike in mode 9.
                return Boolean.valueOf(job == null || job.isActive());
            case 1:
                kotlinx.coroutines.Job job2 = this.job;
                if (job2 != null) {
                    // With a null job this mode does nothing but still returns Unit.
                    ke.a0_2.l(job2);
                }
                return unit;
            case 2:
                kotlinx.coroutines.Job job3 = this.job;
                return Boolean.valueOf(job3 == null || job3.isActive());
            case 3:
                kotlinx.coroutines.Job job4 = this.job;
                if (job4 != null) {
                    ke.a0_2.l(job4);
                }
                return unit;
            case 4:
                kotlinx.coroutines.Job job5 = this.job;
                if (job5 != null) {
                    ke.a0_2.l(job5);
                }
                return unit;
            case 5:
                kotlinx.coroutines.Job job6 = this.job;
                return Boolean.valueOf(job6 == null || job6.isActive());
            case 6:
                kotlinx.coroutines.Job job7 = this.job;
                if (job7 != null) {
                    ke.a0_2.l(job7);
                }
                return unit;
            case 7:
                kotlinx.coroutines.Job job8 = this.job;
                if (job8 != null) {
                    ke.a0_2.l(job8);
                }
                return unit;
            case 8:
                kotlinx.coroutines.Job job9 = this.job;
                return Boolean.valueOf(job9 == null || job9.isActive());
            case 9:
                kotlinx.coroutines.Job job10 = this.job;
                // This is the only check in which a null job yields false.
                return Boolean.valueOf(job10 != null && job10.isActive());
            case 10:
                kotlinx.coroutines.Job job11 = this.job;
                // A null job never throws; only an existing job that is no longer active does.
                if (job11 != null && !job11.isActive()) {
                    throw new CancellationException();
                }
                return unit;
            case 11:
                kotlinx.coroutines.Job job12 = this.job;
                if (job12 != null && !job12.isActive()) {
                    throw new CancellationException();
                }
                return unit;
            default:
                kotlinx.coroutines.Job job13 = this.job;
                return Boolean.valueOf(job13 == null || job13.isActive());
        }
    }
}
