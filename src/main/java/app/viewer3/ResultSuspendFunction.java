/*
 * Suspend lambda of arity four that returns its first argument, a boolean, boxed. The second and
 * third arguments are cast to ViewerMarker2 and ViewerPresenterHolder but not used.
 */
package app.viewer3;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import kotlin.coroutines.Continuation;

public final class ResultSuspendFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean flag;

    public ResultSuspendFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Each call builds a new instance bound to the given continuation, stores the flag in it and
     * runs its body at once with Unit, so the receiver's own flag is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A null or non-Boolean first argument throws here, before any instance is built.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ViewerMarker2 viewerSettled = (ViewerMarker2) obj2;
        ViewerPresenterHolder viewerPresenterHolder = (ViewerPresenterHolder) obj3;
        Continuation continuation = (Continuation) obj4;
        ResultSuspendFunction resultSuspendFunction = new ResultSuspendFunction(4, continuation);
        resultSuspendFunction.flag = booleanValue;
        return resultSuspendFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The flag is read before the result check, so invoke(true, ...) yields Boolean.TRUE.
        boolean z = this.flag;
        ComposeUtilsKt.throwIfFailure(obj);
        return Boolean.valueOf(z);
    }
}
