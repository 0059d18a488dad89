package app.viewer4;

import database.FileLocation;

/**
 * Coroutine body that calls action at most once, and only when location is non-null and has no web
 * scroll percent. Mode 1 also compares the location kind with "epub-chapter" before checking.
 */
public final class ChapterCheckJob extends rd.i_2 implements zd.e_2 {
    public final int mode;
    public final FileLocation location;
    public final zd.a_2 action;

    public ChapterCheckJob(FileLocation fileLocation, zd.a_2 noArgFunction, pd.c_2 continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.location = fileLocation;
        this.action = noArgFunction;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ke.x_2 coroutineScope = (ke.x_2) obj;
        pd.c_2 continuation = (pd.c_2) obj2;
        // Both modes do the same thing here: build a fresh job for this scope and continuation,
        // then run its body with unit.
        switch (this.mode) {
            case 0: {
                ChapterCheckJob job = (ChapterCheckJob) r(coroutineScope, continuation);
                kd.o_2 unit = kd.o_2.a;
                job.t(unit);
                return unit;
            }
            default: {
                ChapterCheckJob job2 = (ChapterCheckJob) r(coroutineScope, continuation);
                kd.o_2 unit2 = kd.o_2.a;
                job2.t(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final pd.c_2 r(Object obj, pd.c_2 continuation) {
        // The copy keeps this job's mode, so a restarted job applies the same branch rule.
        switch (this.mode) {
            case 0:
                zd.a_2 noArgFunction = this.action;
                return new ChapterCheckJob(this.location, noArgFunction, continuation, 0);
            default:
                zd.a_2 noArgFunction2 = this.action;
                return new ChapterCheckJob(this.location, noArgFunction2, continuation, 1);
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.mode) {
            case 0:
                w7.u_2.u0(obj);
                // A null location never triggers the action.
                if (this.location != null && DocumentViewerKt.getWebScrollPercent(this.location) == null) {
                    this.action.a();
                }
                return kd.o_2.a;
            default:
                w7.u_2.u0(obj);
                // The kind check runs before the scroll lookup, so the lookup is skipped for that
                // kind.
                if (this.location != null && !ae.l_2.c(this.location.kind, "epub-chapter") && DocumentViewerKt.getWebScrollPercent(this.location) == null) {
                    this.action.a();
                }
                return kd.o_2.a;
        }
    }
}
