/*
 * Suspend lambda taking an int, four floats and a continuation. invoke casts the first five
 * arguments and discards their values, then builds a fresh instance bound to the given
 * continuation and runs its invokeSuspend with Unit.a. invokeSuspend passes its argument to
 * ResultUtils.u0 and returns null, as invoke does.
 */
package app.viewer4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;
import kd.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.ResultUtils;

/**
 * Six-argument suspend lambda; {@link #variant} selects the body.
 */
public final class SuspendInvokeLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {

    public final int variant;

    public SuspendInvokeLambda(int variant, Continuation continuation) {
        super(6, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        int i = this.variant;
        ((Number) p1).intValue();
        ((Number) p2).floatValue();
        ((Number) p3).floatValue();
        ((Number) p4).floatValue();
        ((Number) p5).floatValue();
        Continuation continuation = (Continuation) p6;
        // Variant 0 builds an instance with variant 0 and any other variant builds one with
        // variant 1; both bodies run the same steps.
        switch (i) {
            case 0:
                new SuspendInvokeLambda(0, continuation).invokeSuspend(Unit.a);
                break;
            default:
                new SuspendInvokeLambda(1, continuation).invokeSuspend(Unit.a);
                break;
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultUtils.u0(obj);
                return null;
            default:
                ResultUtils.u0(obj);
                return null;
        }
    }
}
