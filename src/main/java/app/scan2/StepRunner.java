/*
 * A coroutine body that reloads a ViewerViewModel's UI state, in two variants that differ only in
 * how they return the result. Variant 0 returns the loaded value, or a captured failure, as a
 * boxed result. Variant 1 returns the loaded value itself, or null when loading failed. As with
 * other coroutine lambdas, invoke creates a fresh copy with the same variant and runs it at once.
 * CancellationException is always rethrown.
 */
package app.scan2;

import app.strings.ViewerViewModel;

import java.util.concurrent.CancellationException;

public final class StepRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final ViewerViewModel controller;

    public StepRunner(ViewerViewModel viewerViewModel, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.controller = viewerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((StepRunner) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((StepRunner) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new StepRunner(this.controller, continuation, 0);
            default:
                return new StepRunner(this.controller, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        ViewerViewModel viewerViewModel = this.controller;
        switch (this.variant) {
            case 0:
                o7.s_2.O(obj);
                try {
                    // Errors other than cancellation are captured, so the caller receives them
                    // inside the result instead of as a thrown exception.
                    obj2 = viewerViewModel.getUiState().load();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    obj2 = o7.s_2.h(e2);
                }
                return ud.j_2.box(obj2);
            default:
                o7.s_2.O(obj);
                try {
                    obj2 = viewerViewModel.getUiState().load();
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    obj2 = o7.s_2.h(e4);
                }
                // This variant hides the cause of a failure: callers see only null.
                if (obj2 instanceof kotlin.Result.Failure) {
                    return null;
                }
                return obj2;
        }
    }
}
