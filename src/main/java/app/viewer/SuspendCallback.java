package app.viewer;

/**
 * A suspend callback of arity 5 that checks the types of its four arguments and finishes without
 * using their values.
 */
public final class SuspendCallback extends be.i_2 implements ke.h_2 {
    public SuspendCallback() {
        super(5, null);
    }

    @Override
    public final Object o(Object intArg, Object firstFloat, Object secondFloat, Object flag, Object completion) {
        ((Number) intArg).intValue();
        ((Number) firstFloat).floatValue();
        ((Number) secondFloat).floatValue();
        ((Boolean) flag).getClass();
        zd.c_2 continuation = (zd.c_2) completion;
        // A fresh instance bound to the given continuation runs the body. The instance built with
        // a null continuation does not run it.
        SuspendCallback suspendCallback = new SuspendCallback(5, continuation);
        ud.o_2 unit = ud.o_2.a;
        suspendCallback.v(unit);
        return null;
    }

    @Override
    public final Object v(Object result) {
        o7.s_2.O(result);
        return null;
    }

    public SuspendCallback(int arity, zd.c_2 continuation) {
        super(arity, continuation);
    }
}
