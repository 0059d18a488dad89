/*
 * A two-argument suspend lambda with three behaviours chosen by kind. Kinds 0 and 1 turn the
 * current integer state and the stored float into a percent and pass it to a callback; kind 2
 * writes an easing's transform of the float into a shared FloatRef. invoke makes a fresh copy
 * bound to the completion through create, then runs that copy's body once with invokeSuspend. The
 * body never suspends, so invoke returns the Unit value directly. create carries the captured
 * fields over, and for kind 2 it also stores the invoke argument in handler so the body can read
 * it as the Easing.
 */
package app.viewer;

import animation.Easing;
import app.async.ConcurrentHelpers;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.FloatRef;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

public final class AnimatedValueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend: 0 and 1 behave the same, and any
     * other value (the second constructor sets 2) takes the easing branch.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is the Function1 that receives the percent. For kind 2 it is null
     * until create stores the Easing argument here, which is why it is not final.
     */
    public Object handler;
    /**
     * Second argument to AppUtils.zoomPercent for kinds 0 and 1, and the input to Easing.transform
     * for kind 2.
     */
    public final float zoomLevelSafe;
    /**
     * Holds a MutableIntState for kinds 0 and 1 and the FloatRef that receives the result for kind
     * 2; it is typed Object so one field serves both.
     */
    public final Object zoomLevelDelegate;

    public AnimatedValueSuspendLambda(Function1 handler, float zoomLevelSafe, MutableIntState zoomLevelDelegate, Continuation continuation, int kind) {
        // Arity 2 matches Function2 and the (value, completion) pair that invoke and create
        // receive.
        super(2, continuation);
        this.kind = kind;
        this.handler = handler;
        this.zoomLevelSafe = zoomLevelSafe;
        this.zoomLevelDelegate = zoomLevelDelegate;
    }

    /**
     * This constructor leaves handler null; create fills it with the Easing before invokeSuspend
     * reads it.
     */
    public AnimatedValueSuspendLambda(FloatRef result, float zoomLevelSafe, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.zoomLevelDelegate = result;
        this.zoomLevelSafe = zoomLevelSafe;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0: {
                // The scope argument is only cast: create ignores value for kinds 0 and 1, so the
                // new instance differs from this one only in its completion.
                AnimatedValueSuspendLambda lambda = (AnimatedValueSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                kotlin.Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AnimatedValueSuspendLambda lambda = (AnimatedValueSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                kotlin.Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Here the value must be an Easing, because create copies it into the new
                // instance's handler.
                AnimatedValueSuspendLambda lambda = (AnimatedValueSuspendLambda) create((Easing) value, (Continuation) completion);
                kotlin.Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1) this.handler;
                MutableIntState state = (MutableIntState) this.zoomLevelDelegate;
                return new AnimatedValueSuspendLambda(function1, this.zoomLevelSafe, state, completion, 0);
            }
            case 1: {
                Function1 function1 = (Function1) this.handler;
                MutableIntState state = (MutableIntState) this.zoomLevelDelegate;
                return new AnimatedValueSuspendLambda(function1, this.zoomLevelSafe, state, completion, 1);
            }
            default: {
                AnimatedValueSuspendLambda lambda = new AnimatedValueSuspendLambda((FloatRef) this.zoomLevelDelegate, this.zoomLevelSafe, completion);
                // Stashing the argument is the only way the easing reaches invokeSuspend, which
                // receives just the result.
                lambda.handler = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        int defaultPercent = 100;
        kotlin.Unit unit = Unit.INSTANCE;
        float zoomLevelSafe = this.zoomLevelSafe;
        Object target = this.zoomLevelDelegate;
        switch (kind) {
            case 0: {
                // Checks result for a failure before any work is done; when called from invoke,
                // result is the Unit value.
                ComposeUtilsKt.throwIfFailure(result);
                Function1 function1 = (Function1) this.handler;
                Integer percent = AppUtils.zoomPercent(((MutableIntState) target).getValue(), zoomLevelSafe);
                // The callback fires even when zoomPercent returns null, receiving 100 instead; a
                // non-null percent such as 150 is passed unchanged.
                ConcurrentHelpers.invokeWithInt(percent != null ? percent.intValue() : defaultPercent, function1);
                return unit;
            }
            case 1: {
                ComposeUtilsKt.throwIfFailure(result);
                Function1 function1 = (Function1) this.handler;
                Integer percent = AppUtils.zoomPercent(((MutableIntState) target).getValue(), zoomLevelSafe);
                ConcurrentHelpers.invokeWithInt(percent != null ? percent.intValue() : defaultPercent, function1);
                return unit;
            }
            default: {
                ComposeUtilsKt.throwIfFailure(result);
                // The eased value is written into the shared FloatRef rather than returned, so the
                // caller reads it from there after the lambda has run.
                Easing easing = (Easing) this.handler;
                ((FloatRef) target).element = easing.transform(zoomLevelSafe);
                return unit;
            }
        }
    }
}
