package app.viewer4;

import app.document3.CompressionOptions;

/**
 * Takes four arguments and ignores them. It starts a fresh step on the given continuation straight
 * away, and both j and t return null.
 */
public final class SuspendStep extends rd.i_2 implements zd.g_2 {
    public SuspendStep() {
        super(4, null);
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        CompressionOptions video = (CompressionOptions) obj;
        Long position = (Long) obj2;
        zd.e_2 onPosition = (zd.e_2) obj3;
        pd.c_2 continuation = (pd.c_2) obj4;
        new SuspendStep(4, continuation).t(kd.o_2.a);
        return null;
    }

    @Override
    public final Object t(Object result) {
        w7.u_2.u0(result);
        return null;
    }

    public SuspendStep(int arity, pd.c_2 continuation) {
        super(arity, continuation);
    }
}
