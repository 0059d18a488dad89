/*
 * Four-argument suspend function whose result is its first argument, a Boolean, handed back boxed.
 * The second and third arguments are ignored, and the fourth supplies the continuation.
 */
package app.viewer3;

import kd.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.ResultUtils;
import kotlin.jvm.functions.Function4;

public final class FlagCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * apply copies the first argument onto a fresh instance here, and invokeSuspend then reads it.
     */
    public boolean flag;

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean zBooleanValue = this.flag;
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(zBooleanValue);
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3, Object t4) {
        boolean zBooleanValue = ((Boolean) t1).booleanValue();
        FlagCoroutine flagCoroutine = new FlagCoroutine(4, (Continuation) t4);
        flagCoroutine.flag = zBooleanValue;
        return flagCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    public FlagCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
