package app.scan2;

import app.strings.ViewerViewModel;

/** Coroutine body shared by several call sites; {@link #switchCaseId} selects the variant. */
public final class DeleteEntryAction extends be.i_2 implements ke.e_2 {
    /**
     * This is set by s() on the copy it returns. v() reads only switchCaseId, viewModel and id,
     * never scope.
     */
    public Object scope;

    public final int switchCaseId;

    public final ViewerViewModel viewModel;

    public final String id;

    public DeleteEntryAction(ViewerViewModel viewModel, String id, zd.c_2 continuation, int switchCaseId) {
        super(2, continuation);
        this.switchCaseId = switchCaseId;
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object m(Object p0, Object p1) {
        // Every variant builds a fresh copy through s() and runs its body at once with ud.o_2.a.
        // The value v() returns is dropped and ud.o_2.a is returned instead.
        int switchCaseId = this.switchCaseId;
        we.x_2 scope = (we.x_2) p0;
        zd.c_2 continuation = (zd.c_2) p1;
        switch (switchCaseId) {
            case 0:
                ((DeleteEntryAction) s(scope, continuation)).v(ud.o_2.a);
                return ud.o_2.a;
            case 1:
                ((DeleteEntryAction) s(scope, continuation)).v(ud.o_2.a);
                return ud.o_2.a;
            default:
                ((DeleteEntryAction) s(scope, continuation)).v(ud.o_2.a);
                return ud.o_2.a;
        }
    }

    @Override
    public final zd.c_2 s(Object scope, zd.c_2 continuation) {
        // The copy keeps viewModel, id and the variant. Any id other than 0 or 1 becomes 2, which
        // behaves the same as 1.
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
    public final Object v(Object result) {
        // Variant 0 deletes the entry, and every other variant clears it. Any Throwable from the
        // call is handed to o7.s_2.h and its result dropped, so every variant returns ud.o_2.a.
        switch (switchCaseId) {
            case 0:
                o7.s_2.O(result);
                try {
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
