/*
 * A coroutine body in two variants that run one step against a ViewerViewModel's UI state for a
 * PendingCreateOutput. Variant 0 saves the request. Variant 1 deletes the request's entry by id
 * and then reloads. invoke builds a fresh copy through create and runs it at once, so the variant
 * chosen at construction decides the work. Exceptions other than CancellationException are
 * returned as failure results instead of being thrown.
 */
package app.scan2;

import app.strings.PendingCreateOutput;
import app.strings.ViewerViewModel;

import java.util.concurrent.CancellationException;

public final class ResultActionRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final ViewerViewModel controller;
    public final PendingCreateOutput request;

    public ResultActionRunner(ViewerViewModel viewerViewModel, PendingCreateOutput pendingCreateOutput, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.controller = viewerViewModel;
        this.request = pendingCreateOutput;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches do the same thing. create picks the behaviour from variant.
                return ((ResultActionRunner) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((ResultActionRunner) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the controller, the request and the variant, and gets the new
        // continuation.
        switch (this.variant) {
            case 0:
                return new ResultActionRunner(this.controller, this.request, continuation, 0);
            default:
                return new ResultActionRunner(this.controller, this.request, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewerViewModel viewerViewModel = this.controller;
        Object obj2;
        switch (this.variant) {
            case 0:
                o7.s_2.O(obj);
                try {
                    viewerViewModel.getClass();
                    // The value returned by save, or a captured failure, is boxed as the
                    // coroutine's result.
                    obj2 = viewerViewModel.getUiState().save(this.request);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    obj2 = o7.s_2.h(e2);
                }
                return ud.j_2.box(obj2);
            default:
                o7.s_2.O(obj);
                try {
                    String str = this.request.entry.id;
                    viewerViewModel.getClass();
                    le.k_2.g(str, "id");
                    // The delete must finish before load, so the reloaded state no longer contains
                    // the entry. If delete throws, load is skipped and the failure is returned.
                    viewerViewModel.getUiState().delete(str);
                    obj2 = viewerViewModel.getUiState().load();
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception e4) {
                    obj2 = o7.s_2.h(e4);
                }
                return ud.j_2.box(obj2);
        }
    }
}
