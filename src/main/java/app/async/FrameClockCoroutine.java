/*
 * Implements nine trivial suspend lambdas distinguished by kind and used as two-argument coroutine
 * bodies. invoke asks create for a fresh instance bound to the given continuation, then runs that
 * instance's invokeSuspend once with Unit; no body suspends. invokeSuspend passes the resumed
 * value to ComposeUtilsKt.throwIfFailure and then returns a per-kind constant: Unit for kinds 0
 * and 6, null for 1 to 5, the current thread's Choreographer for 7 and TRUE for the rest.
 */
package app.async;

import android.view.Choreographer;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.AppContext;

public final class FrameClockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body; create copies it into each new instance, so a factory and the coroutines
     * it creates share one kind.
     */
    public final int kind;

    /**
     * Arity 2 matches the two invoke arguments; the second argument is the kind.
     */
    public FrameClockCoroutine(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.kind = i2;
    }

    /**
     * Factory form with no completion; invoke never runs this instance's body directly, only that
     * of the copy made by create.
     */
    public FrameClockCoroutine(int i2) {
        super(2, null);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FrameClockCoroutine frameClockCoroutine = (FrameClockCoroutine) create((AppContext) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                frameClockCoroutine.invokeSuspend(unit);
                return unit;
            // Kinds 1 to 5 discard the body's result and return null, whatever the integer
            // argument was.
            case 1:
                ((FrameClockCoroutine) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
            case 2:
                ((FrameClockCoroutine) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
            case 3:
                ((FrameClockCoroutine) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
            case 4:
                ((FrameClockCoroutine) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
            case 5:
                ((FrameClockCoroutine) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
            case 6:
                FrameClockCoroutine frameClockCoroutine2 = (FrameClockCoroutine) create((AppContext) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                frameClockCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 7:
                // Only kind 7 returns what invokeSuspend produced, the Choreographer of the
                // running thread, so it must run on a thread with a Looper.
                return ((FrameClockCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // The Unit argument is ignored and the default kind reports TRUE to the caller.
            default:
                ((FrameClockCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Boolean.TRUE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch rebuilds the same kind with arity 2; obj is not stored because no body reads
        // it.
        switch (this.kind) {
            case 0:
                return new FrameClockCoroutine(2, 0, continuation);
            case 1:
                return new FrameClockCoroutine(2, 1, continuation);
            case 2:
                return new FrameClockCoroutine(2, 2, continuation);
            case 3:
                return new FrameClockCoroutine(2, 3, continuation);
            case 4:
                return new FrameClockCoroutine(2, 4, continuation);
            case 5:
                return new FrameClockCoroutine(2, 5, continuation);
            case 6:
                return new FrameClockCoroutine(2, 6, continuation);
            case 7:
                return new FrameClockCoroutine(2, 7, continuation);
            default:
                return new FrameClockCoroutine(2, 8, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                return unit;
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                return null;
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                return null;
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);
                return null;
            case 4:
                ComposeUtilsKt.throwIfFailure(obj);
                return null;
            case 5:
                ComposeUtilsKt.throwIfFailure(obj);
                return null;
            case 6:
                ComposeUtilsKt.throwIfFailure(obj);
                return unit;
            case 7:
                ComposeUtilsKt.throwIfFailure(obj);
                return Choreographer.getInstance();
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                return Boolean.TRUE;
        }
    }
}
