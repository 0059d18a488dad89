package app.viewer;

/**
 * One class holds three cancel actions, picked by $id. Case 0 works on the pending task, case 1 on
 * the edit session, and any other value on the background task.
 */
public final class SpreadsheetSelectionAction extends be.i_2 implements ke.e_2 {
    public final int $id;
    public final SpreadsheetViewState $sheetPicker;

    public SpreadsheetSelectionAction(SpreadsheetViewState spreadsheetViewState, zd.c_2 continuation, int i2) {
        super(2, continuation);
        this.$id = i2;
        this.$sheetPicker = spreadsheetViewState;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        we.x_2 scope = (we.x_2) obj;
        zd.c_2 continuation = (zd.c_2) obj2;
        // All three branches are identical. Each builds a fresh copy through s and runs v on it
        // with the unit value.
        switch (this.$id) {
            case 0: {
                SpreadsheetSelectionAction action = (SpreadsheetSelectionAction) s(scope, continuation);
                ud.o_2 unit = ud.o_2.a;
                action.v(unit);
                return unit;
            }
            case 1: {
                SpreadsheetSelectionAction action = (SpreadsheetSelectionAction) s(scope, continuation);
                ud.o_2 unit = ud.o_2.a;
                action.v(unit);
                return unit;
            }
            default: {
                SpreadsheetSelectionAction action = (SpreadsheetSelectionAction) s(scope, continuation);
                ud.o_2 unit = ud.o_2.a;
                action.v(unit);
                return unit;
            }
        }
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 continuation) {
        // Each copy keeps this $id and $sheetPicker, so every continuation runs the same cancel
        // branch as the instance that made it.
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
    public final Object v(Object obj) {
        switch (this.$id) {
            case 0: {
                o7.s_2.O(obj);
                SpreadsheetViewState sheetPicker = this.$sheetPicker;
                // Each branch cancels the running work before it sets its result state to null.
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
                sheetPicker.backgroundTask.cancel();
                sheetPicker.backgroundResult.setValue(null);
                return ud.o_2.a;
            }
        }
    }
}
