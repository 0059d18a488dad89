/*
 * Defines a two-argument suspend lambda that, once started, passes its stored FocusRequester to
 * CellClickCallback.invokeCallback and finishes with Unit. A stage number fixed at construction
 * selects a branch in create, invoke and invokeSuspend, yet each branch in each of them does the
 * same work, so the stage only travels from an instance to the copies create makes. invoke builds
 * a fresh copy through create and runs its invokeSuspend at once. The body has no suspension
 * point, so a started call completes in that single step.
 */
package app.viewer;

import classpath.CellClickCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.ComposeUtilsKt;
import androidx.compose.ui.focus.FocusRequester;

public final class CleanupTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector, kept between 0 and 12 in every copy create makes; values outside 0 to 11
     * reach the default branches, and create stores 12 for them.
     */
    public final int stage;
    /**
     * The FocusRequester handed to CellClickCallback.invokeCallback; it is final and passed by
     * reference into every copy create makes.
     */
    public final FocusRequester scope;

    /**
     * The arity 2 given to SuspendLambda matches the (scope, continuation) pair that invoke
     * receives; note the order of parameters: requester, then continuation, then stage.
     */
    public CleanupTask2(FocusRequester cellclickcallback, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.scope = cellclickcallback;
    }

    /**
     * Makes a new instance bound to the given continuation with the same requester and stage; the
     * receiver obj is not kept, because invokeSuspend never uses the coroutine scope.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stage) {
            case 0:
                return new CleanupTask2(this.scope, continuation, 0);
            case 1:
                return new CleanupTask2(this.scope, continuation, 1);
            case 2:
                return new CleanupTask2(this.scope, continuation, 2);
            case 3:
                return new CleanupTask2(this.scope, continuation, 3);
            case 4:
                return new CleanupTask2(this.scope, continuation, 4);
            case 5:
                return new CleanupTask2(this.scope, continuation, 5);
            case 6:
                return new CleanupTask2(this.scope, continuation, 6);
            case 7:
                return new CleanupTask2(this.scope, continuation, 7);
            case 8:
                return new CleanupTask2(this.scope, continuation, 8);
            case 9:
                return new CleanupTask2(this.scope, continuation, 9);
            case 10:
                return new CleanupTask2(this.scope, continuation, 10);
            case 11:
                return new CleanupTask2(this.scope, continuation, 11);
            // Stage 12, and any stage above 12 or below 0, is copied as 12; for example a stage of
            // 40 gives a copy whose stage is 12.
            default:
                return new CleanupTask2(this.scope, continuation, 12);
        }
    }

    /**
     * Entry point when the lambda is started with a CoroutineScope receiver and a completion
     * continuation; each call runs in a new instance from create, so this instance itself is never
     * the one that executes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stage;
        // Both casts throw ClassCastException if the caller passes other types.
        CoroutineScope coroutinescope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                CleanupTask2 cleanuptask2 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                // The value invokeSuspend returns is dropped here and Unit is returned; for this
                // class both are Unit anyway.
                cleanuptask2.invokeSuspend(unit);
                return unit;
            case 1:
                CleanupTask2 cleanuptask22 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                cleanuptask22.invokeSuspend(unit2);
                return unit2;
            case 2:
                CleanupTask2 cleanuptask23 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit3 = Unit.INSTANCE;
                cleanuptask23.invokeSuspend(unit3);
                return unit3;
            case 3:
                CleanupTask2 cleanuptask24 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit4 = Unit.INSTANCE;
                cleanuptask24.invokeSuspend(unit4);
                return unit4;
            case 4:
                CleanupTask2 cleanuptask25 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit5 = Unit.INSTANCE;
                cleanuptask25.invokeSuspend(unit5);
                return unit5;
            case 5:
                CleanupTask2 cleanuptask26 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit6 = Unit.INSTANCE;
                cleanuptask26.invokeSuspend(unit6);
                return unit6;
            case 6:
                CleanupTask2 cleanuptask27 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit7 = Unit.INSTANCE;
                cleanuptask27.invokeSuspend(unit7);
                return unit7;
            case 7:
                CleanupTask2 cleanuptask28 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit8 = Unit.INSTANCE;
                cleanuptask28.invokeSuspend(unit8);
                return unit8;
            case 8:
                CleanupTask2 cleanuptask29 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit9 = Unit.INSTANCE;
                cleanuptask29.invokeSuspend(unit9);
                return unit9;
            case 9:
                CleanupTask2 cleanuptask210 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit10 = Unit.INSTANCE;
                cleanuptask210.invokeSuspend(unit10);
                return unit10;
            case 10:
                CleanupTask2 cleanuptask211 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit11 = Unit.INSTANCE;
                cleanuptask211.invokeSuspend(unit11);
                return unit11;
            case 11:
                CleanupTask2 cleanuptask212 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit12 = Unit.INSTANCE;
                cleanuptask212.invokeSuspend(unit12);
                return unit12;
            // Reached for stage 12 and any other stage not listed, with the same effect as the
            // numbered branches.
            default:
                CleanupTask2 cleanuptask213 = (CleanupTask2) create(coroutinescope, continuation);
                kotlin.Unit unit13 = Unit.INSTANCE;
                cleanuptask213.invokeSuspend(unit13);
                return unit13;
        }
    }

    /**
     * Runs the body with the result the coroutine was resumed with; the first start, through
     * invoke, supplies Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stage) {
            case 0:
                // The incoming result goes through ComposeUtilsKt.throwIfFailure first; if that
                // call throws, the callback below is never reached.
                ComposeUtilsKt.throwIfFailure(obj);
                // The only side effect of the coroutine; nothing here switches context, so it runs
                // wherever the coroutine was started.
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 4:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 5:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 6:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 7:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 8:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 9:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 10:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            case 11:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
            // Any stage without its own case lands here and behaves exactly like the numbered
            // ones.
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                CellClickCallback.invokeCallback(this.scope);
                return Unit.INSTANCE;
        }
    }
}
