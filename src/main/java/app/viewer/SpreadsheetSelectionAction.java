/*
 * Cancels one of three pending operations held by a SpreadsheetViewState, chosen by $id, and
 * resets the matching result state to null. Id 0 handles pendingTask and pendingResult, id 1
 * handles the editSession controller and editResult, and any other id handles backgroundTask and
 * backgroundResult. invoke builds a fresh copy through create and runs its body once.
 */
package app.viewer;

public final class SpreadsheetSelectionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $id;
    public final SpreadsheetViewState $sheetPicker;

    /**
     * The arity of 2 given to SuspendLambda matches invoke's scope and continuation arguments.
     */
    public SpreadsheetSelectionAction(SpreadsheetViewState spreadsheetViewState, kotlin.coroutines.Continuation continuation, int i2) {
        super(2, continuation);
        this.$id = i2;
        this.$sheetPicker = spreadsheetViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.$id) {
            case 0: {
                // A new instance is made for each call so the lambda is not reused; the value from
                // invokeSuspend is ignored and Unit is returned.
                SpreadsheetSelectionAction action = (SpreadsheetSelectionAction) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SpreadsheetSelectionAction action = (SpreadsheetSelectionAction) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            default: {
                SpreadsheetSelectionAction action = (SpreadsheetSelectionAction) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Every copy keeps the same $sheetPicker and $id, so it runs the same branch as its
        // origin.
        switch (this.$id) {
            case 0:
                return new SpreadsheetSelectionAction(this.$sheetPicker, continuation, 0);
            case 1:
                return new SpreadsheetSelectionAction(this.$sheetPicker, continuation, 1);
            default:
                return new SpreadsheetSelectionAction(this.$sheetPicker, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$id) {
            case 0: {
                o7.s_2.O(obj);
                SpreadsheetViewState sheetPicker = this.$sheetPicker;
                // The task is cancelled before its result is cleared, and afterwards the result
                // state holds null.
                sheetPicker.pendingTask.cancel();
                sheetPicker.pendingResult.setValue(null);
                return ud.o_2.a;
            }
            case 1: {
                o7.s_2.O(obj);
                SpreadsheetViewState sheetPicker = this.$sheetPicker;
                ((EditController) sheetPicker.editSession.controller).cancel();
                sheetPicker.editResult.setValue(null);
                return ud.o_2.a;
            }
            default: {
                o7.s_2.O(obj);
                SpreadsheetViewState sheetPicker = this.$sheetPicker;
                // Same cancel-then-clear order as the other branches.
                sheetPicker.backgroundTask.cancel();
                sheetPicker.backgroundResult.setValue(null);
                return ud.o_2.a;
            }
        }
    }
}
