/*
 * Runs an entry action for one id on a view model's UI state as a Kotlin suspend lambda. Case 0
 * deletes the entry, while case 1 and every other case clear it with the same clearEntry call.
 * invoke builds a fresh copy through create, bound to the given continuation and holding the
 * scope, then runs its invokeSuspend and returns ud.o_2.a whatever that produced. Any throwable
 * from the entry call, cancellation included, is caught and passed to o7.s_2.h, so errors from
 * deleting or clearing do not propagate to the caller.
 */
package app.scan2;

import app.strings.ViewerViewModel;

/** Coroutine body shared by several call sites; {@link #switchCaseId} selects the variant. */
public final class DeleteEntryAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope passed to create. It is not final because create assigns it after
     * construction.
     */
    public Object scope;

    /**
     * Case 0 selects deletion. Any other value selects clearing.
     */
    public final int switchCaseId;

    public final ViewerViewModel viewModel;

    public final String id;

    public DeleteEntryAction(ViewerViewModel viewModel, String id, kotlin.coroutines.Continuation continuation, int switchCaseId) {
        super(2, continuation);
        this.switchCaseId = switchCaseId;
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int switchCaseId = this.switchCaseId;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p0;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        switch (switchCaseId) {
            case 0:
                ((DeleteEntryAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            case 1:
                ((DeleteEntryAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
            default:
                ((DeleteEntryAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
                return ud.o_2.a;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // Every branch copies viewModel and id unchanged, so only the case number differs. Any
        // value above 1 becomes 2, which still lands in the default branches.
        switch (switchCaseId) {
            case 0: {
                DeleteEntryAction action = new DeleteEntryAction(viewModel, id, continuation, 0);
                action.scope = scope;
                return action;
            }
            case 1: {
                DeleteEntryAction action = new DeleteEntryAction(viewModel, id, continuation, 1);
                action.scope = scope;
                return action;
            }
            default: {
                DeleteEntryAction action = new DeleteEntryAction(viewModel, id, continuation, 2);
                action.scope = scope;
                return action;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (switchCaseId) {
            case 0:
                o7.s_2.O(result);
                try {
                    // Unlike some other entry actions, the catch here takes cancellation too, so a
                    // cancelled coroutine still returns normally from this branch.
                    viewModel.getUiState().deleteEntry(id);
                } catch (Throwable e) {
                    o7.s_2.h(e);
                }
                return ud.o_2.a;
            case 1:
                o7.s_2.O(result);
                try {
                    viewModel.getUiState().clearEntry(id);
                } catch (Throwable e) {
                    o7.s_2.h(e);
                }
                return ud.o_2.a;
            default:
                o7.s_2.O(result);
                try {
                    viewModel.getUiState().clearEntry(id);
                } catch (Throwable e) {
                    o7.s_2.h(e);
                }
                return ud.o_2.a;
        }
    }
}
