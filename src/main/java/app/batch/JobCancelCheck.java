package app.batch;

import java.util.concurrent.CancellationException;

public final class JobCancelCheck implements zd.a_2 {
    public final int mode;
    public final ke.c1_2 job;

    public JobCancelCheck(ke.c1_2 job, int mode) {
        this.mode = mode;
        this.job = job;
    }

    @Override
    public final Object a() {
        kd.o_2 unit = kd.o_2.a;
        switch (this.mode) {
            case 0:
                ke.c1_2 job = this.job;
                return Boolean.valueOf(job == null || job.b());
            case 1:
                ke.c1_2 job2 = this.job;
                if (job2 != null) {
                    ke.a0_2.l(job2);
                }
                return unit;
            case 2:
                ke.c1_2 job3 = this.job;
                return Boolean.valueOf(job3 == null || job3.b());
            case 3:
                ke.c1_2 job4 = this.job;
                if (job4 != null) {
                    ke.a0_2.l(job4);
                }
                return unit;
            case 4:
                ke.c1_2 job5 = this.job;
                if (job5 != null) {
                    ke.a0_2.l(job5);
                }
                return unit;
            case 5:
                ke.c1_2 job6 = this.job;
                return Boolean.valueOf(job6 == null || job6.b());
            case 6:
                ke.c1_2 job7 = this.job;
                if (job7 != null) {
                    ke.a0_2.l(job7);
                }
                return unit;
            case 7:
                ke.c1_2 job8 = this.job;
                if (job8 != null) {
                    ke.a0_2.l(job8);
                }
                return unit;
            case 8:
                ke.c1_2 job9 = this.job;
                return Boolean.valueOf(job9 == null || job9.b());
            case 9:
                ke.c1_2 job10 = this.job;
                return Boolean.valueOf(job10 != null && job10.b());
            case 10:
                ke.c1_2 job11 = this.job;
                if (job11 != null && !job11.b()) {
                    throw new CancellationException();
                }
                return unit;
            case 11:
                ke.c1_2 job12 = this.job;
                if (job12 != null && !job12.b()) {
                    throw new CancellationException();
                }
                return unit;
            default:
                ke.c1_2 job13 = this.job;
                return Boolean.valueOf(job13 == null || job13.b());
        }
    }
}
