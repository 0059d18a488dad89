package app.viewer4;

import kd.Unit;

/**
 * Both modes reset the counter held in cacheDir to 0. Mode 0 writes it directly; mode 1 goes
 * through EditSessionKt.setSheetIndex.
 */
public final class ClearCacheJob extends rd.i_2 implements zd.e_2 {
    public final int mode;
    public final f1.n1_2 cacheDir;

    public ClearCacheJob(f1.n1_2 cacheDir, pd.c_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.cacheDir = cacheDir;
    }

    @Override
    public final Object n(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        ke.x_2 scope = (ke.x_2) scopeArg;
        pd.c_2 continuation = (pd.c_2) continuationArg;
        // Each call builds a fresh job bound to the given continuation and runs its body at once.
        // The mode is carried over to the new job.
        switch (mode) {
            case 0 -> {
                ClearCacheJob job = (ClearCacheJob) this.r(scope, continuation);
                Unit result = Unit.INSTANCE;
                job.t(result);
                return result;
            }
            default -> {
                ClearCacheJob job = (ClearCacheJob) this.r(scope, continuation);
                Unit result = Unit.INSTANCE;
                job.t(result);
                return result;
            }
        }
    }

    // create
    @Override
    public final pd.c_2 r(Object scope, pd.c_2 completion) {
        // The copy keeps this job's mode, so the same branch of t runs again.
        switch (this.mode) {
            case 0:
                return new ClearCacheJob(this.cacheDir, completion, 0);
            default:
                return new ClearCacheJob(this.cacheDir, completion, 1);
        }
    }

    // invoke suspend
    @Override
    public final Object t(Object resultArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        f1.n1_2 cacheDir = this.cacheDir;
        switch (mode) {
            case 0 -> {
                w7.u_2.u0(resultArg);
                pe.c_2 viewerKey = CellRangeUtils.ViewerKey;
                cacheDir.i(0);
                return unit;
            }
            default -> {
                w7.u_2.u0(resultArg);
                EditSessionKt.setSheetIndex(cacheDir, 0);
                return unit;
            }
        }
    }
}
