/*
 * Turns the captured sheet selection into a new selection or a column index and passes it to the
 * callback, with kind choosing the conversion: 0 widens it to whole rows, 1 to whole columns, and
 * any other kind sends only the start column.
 */
package app.viewer;

public final class SelectionNotifier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SheetSelection cell;
    public final kotlin.jvm.functions.Function1 callback;

    public SelectionNotifier(kotlin.jvm.functions.Function1 function1, SheetSelection sheetSelection, int i) {
        this.kind = i;
        this.callback = function1;
        this.cell = sheetSelection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                le.k_2.g(this.cell, "<this>");
                // whole rows of the current selection
                this.callback.invoke(new SheetSelection(SelectionKind.Row, this.cell.getStartRow(), -1, this.cell.getEndRow(), -1));
                return ud.o_2.a;
            case 1:
                le.k_2.g(this.cell, "<this>");
                // whole columns of the current selection
                this.callback.invoke(new SheetSelection(SelectionKind.Column, -1, this.cell.getStartColumn(), -1, this.cell.getEndColumn()));
                return ud.o_2.a;
            default:
                // Sends only getStartColumn, boxed as an Integer, and ignores the rows and the end
                // column.
                this.callback.invoke(Integer.valueOf(this.cell.getStartColumn()));
                return ud.o_2.a;
        }
    }
}
