/*
 * Widens a sheet selection and hands the result to a callback. Mode 0 sends a Row selection from
 * the minimum to the maximum row. Mode 1 sends a Column selection from the minimum to the maximum
 * column. Any other mode sends only the minimum column as an Integer.
 */
package app.viewer4;

public final class SelectionRangeAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final SheetSelection cellRange;

    public SelectionRangeAction(kotlin.jvm.functions.Function1 oneArgFunction, SheetSelection sheetSelection, int i) {
        this.mode = i;
        this.callback = oneArgFunction;
        this.cellRange = sheetSelection;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 oneArgFunction = this.callback;
        switch (this.mode) {
            case 0: {
                SheetSelection selection = this.cellRange;
                ae.l_2.g(selection, "<this>");
                int minRow = selection.getMinRow();
                // Example: a selection over rows 3..7 and columns 2..4 becomes a Row selection
                // over rows 3..7.
                int maxRow = selection.getMaxRow();
                // Whole rows: column bounds are left open
                SheetSelection rowRange = new SheetSelection(SelectionKind.Row, minRow, -1, maxRow, -1);
                oneArgFunction.invoke(rowRange);
                break;
            }
            case 1: {
                SheetSelection selection = this.cellRange;
                ae.l_2.g(selection, "<this>");
                int minCol = selection.getMinCol();
                int maxCol = selection.getMaxCol();
                // Whole columns: row bounds are left open
                SheetSelection colRange = new SheetSelection(SelectionKind.Column, -1, minCol, -1, maxCol);
                oneArgFunction.invoke(colRange);
                break;
            }
            default:
                // Unlike modes 0 and 1, this mode passes an Integer rather than a SheetSelection,
                // so its callback must accept an Integer.
                Integer startCol = this.cellRange.getMinCol();
                oneArgFunction.invoke(startCol);
                break;
        }
        return kd.o_2.a;
    }
}
