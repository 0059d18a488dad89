/*
 * A suspend block that cancels a JobHolder when it runs. invoke builds a new instance through
 * create with the given continuation, runs its invokeSuspend once with Unit, and returns Unit.
 * create carries the holder forward and maps switchId 0 to 0 and any other value to 1. Both switch
 * values do the same work.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DismissSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the switch branch and is carried into each instance that create builds.
     */
    public final int switchId;
    public final JobHolder dismissCallback;

    public DismissSuspendLambda(JobHolder jobHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.switchId = i;
        this.dismissCallback = jobHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                DismissSuspendLambda dismissSuspendLambda = (DismissSuspendLambda) this.create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                // The body never suspends, so its return value is not inspected and Unit is
                // returned directly.
                dismissSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                DismissSuspendLambda dismissSuspendLambda = (DismissSuspendLambda) this.create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                dismissSuspendLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switchId) {
            case 0:
                return new DismissSuspendLambda(this.dismissCallback, continuation, 0);
            default:
                return new DismissSuspendLambda(this.dismissCallback, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        JobHolder jobHolder = this.dismissCallback;
        switch (this.switchId) {
            case 0:
                // The resume value goes through throwIfFailure before the holder is cancelled, so
                // cancel runs only if that call returns normally.
                ComposeUtilsKt.throwIfFailure(obj);
                jobHolder.cancel();
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                jobHolder.cancel();
                return unit;
        }
    }
}
