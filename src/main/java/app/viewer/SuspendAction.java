package app.viewer;

import document.render.LayoutUtils;
import app.navigation.ComposeUtilsKt;

/**
 * Two coroutine bodies share this class. The mode field picks which body v runs, so s must copy
 * both mode and scope into every new instance.
 */
public final class SuspendAction extends be.i_2 implements ke.e_2 {
    public final int mode;
    public final g3.g_2 scope;

    public SuspendAction(final g3.g_2 imageScope, final zd.c_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.scope = imageScope;
    }

    @Override
    public final Object m(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        we.x_2 coroutineScope = (we.x_2) scopeArg;
        zd.c_2 continuation = (zd.c_2) continuationArg;
        switch (mode) {
            case 0:
                // Each call starts from a new instance made by s, resumed with ud.o_2.a as its
                // first result.
                return ((SuspendAction) s(coroutineScope, continuation)).v(ud.o_2.a);
            default:
                return ((SuspendAction) s(coroutineScope, continuation)).v(ud.o_2.a);
        }
    }

    /**
     * Builds a fresh instance for each start. It keeps this.mode, so a restarted call runs the
     * same branch as the instance it came from.
     */
    @Override
    public final zd.c_2 s(final Object value, final zd.c_2 completion) {
        switch (this.mode) {
            case 0:
                return new SuspendAction(this.scope, completion, 0);
            default:
                return new SuspendAction(this.scope, completion, 1);
        }
    }

    @Override
    public final Object v(final Object result) {
        switch (this.mode) {
            case 0:
                // The incoming result goes through throwIfFailure before the block is handed on.
                ComposeUtilsKt.throwIfFailure(result);
                // The block captures this instance's own context. Each branch reads it after the
                // check above.
                final zd.h_2 mainCoroutineContext = this.h;
                le.k_2.d(mainCoroutineContext);
                return LayoutUtils.runInContext(2048, this.scope.h, new TaskResultLambda(0, mainCoroutineContext));
            default:
                ComposeUtilsKt.throwIfFailure(result);
                final zd.h_2 cpuCoroutineContext = this.h;
                le.k_2.d(cpuCoroutineContext);
                return LayoutUtils.runInContextWith(this.scope.h, 0, new ActionBlock(22, cpuCoroutineContext), 2);
        }
    }
}
