/*
 * A suspend lambda that uses caseIndex to pick one pending job on a CsvEditorState to cancel and
 * one state value to reset to null. Case 0 pairs the exporter with lastError, case 1 pairs the
 * clipboard job with sortColumn, and any other value pairs the loader with statusText. invoke gets
 * a fresh instance from create, with the same caseIndex and view model, and runs invokeSuspend on
 * it once with Unit. invokeSuspend has no suspension point, so all the work finishes inside that
 * single call.
 */
package app.viewer4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import core.Unit;
import results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Cancels pending work of the CSV editor and clears the related state.
public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final CsvEditorState viewModel;

    /**
     * super(2, completion) sets the arity to two, matching the (scope, continuation) pair that
     * invoke unpacks.
     */
    public ClearStateCoroutine(int caseIndex, Continuation completion, CsvEditorState viewModel) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0:
                CoroutineScope scope = (CoroutineScope) p0;
                Continuation completion = (Continuation) p1;
                // create makes a new instance instead of reusing this one, so each run is bound to
                // the completion it was given.
                ClearStateCoroutine coroutineCreate = (ClearStateCoroutine) create(scope, completion);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutineCreate.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) p0;
                Continuation continuation = (Continuation) p1;
                ClearStateCoroutine coroutineCreate2 = (ClearStateCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                coroutineCreate2.invokeSuspend(unit2);
                return unit2;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) p0;
                Continuation continuation2 = (Continuation) p1;
                ClearStateCoroutine coroutineCreate3 = (ClearStateCoroutine) create(coroutineScope2, continuation2);
                kotlin.Unit unit3 = Unit.INSTANCE;
                coroutineCreate3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0:
                return new ClearStateCoroutine(0, completion, viewModel);
            case 1:
                return new ClearStateCoroutine(1, completion, viewModel);
            default:
                return new ClearStateCoroutine(2, completion, viewModel);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                // Each branch passes the incoming result through ResultUtils.throwOnFailure first,
                // so cancelling and clearing happen only after that call returns.
                ResultUtils.throwOnFailure(result);
                // The job is cancelled before its state is nulled, so the reset value is not
                // written while that work is still pending.
                viewModel.exporter.cancelPending();
                viewModel.lastError.setValue(null);
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                ((PendingTask) viewModel.clipboard.job).cancelPending();
                // Unlike the exporter and loader, the clipboard job is cast to PendingTask above;
                // a job of any other type throws ClassCastException before sortColumn is cleared.
                viewModel.sortColumn.setValue(null);
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(result);
                viewModel.loader.cancelPending();
                viewModel.statusText.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
