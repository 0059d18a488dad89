/*
 * Handles a tap on a row or column index in a spreadsheet view by rewriting the selection held in
 * a shared SpreadsheetViewState. In invoke, mode 0 handles row taps and every other mode handles
 * column taps. Each call reads the current selection with getLoadResult, computes the next one and
 * stores it with setLoadResult.
 */
package app.viewer;

public final class SpreadsheetSelectionHandler extends le.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; only the switch in invoke reads it.
     */
    public final int mode;
    /**
     * Shared state that each invoke reads and then overwrites.
     */
    public final SpreadsheetViewState state;

    /**
     * Passes an arity of 1 to the superclass, and a name and descriptor picked by whether i equals
     * 1.
     */
    public SpreadsheetSelectionHandler(SpreadsheetViewState sp, int i) {
        super(1, le.j_2.class, i == 1 ? "selectColumn" : "selectRow",
                i == 1
                        ? "SpreadsheetViewer$lambda$18$0$80$selectColumn(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;I)V"
                        : "SpreadsheetViewer$lambda$18$0$80$selectRow(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;I)V",
                0);
        this.mode = i;
        this.state = sp;
    }

    // Toggles a single full row/column selection off, extends an existing one, or starts a new one
    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {
                // The argument must be a Number, or the cast throws.
                int row = ((Number) p1).intValue();
                // Taps are ignored while getActionRequest() is non-null, leaving the selection
                // unchanged.
                if (this.state.getActionRequest() == null) {
                    SheetSelection value = this.state.getLoadResult();
                    PasteOrientation value2;
                    if (value != null) {
                        value2 = value.type;
                    }
                    else {
                        value2 = null;
                    }

                    SheetSelection rowSelection = null;
                    PasteOrientation currentType;
                    if (value != null) {
                        currentType = value.type;
                    }
                    else {
                        currentType = null;
                    }
                    // A non-null value2 implies value is non-null, so the field reads are guarded;
                    // e.g. a Row selection of rows 4..4 and a tap on 4 gives null, which clears
                    // it.
                    if (value2 == PasteOrientation.Row && value.startRow == row && value.endRow == row) {
                        rowSelection = null;
                    } else if (currentType == PasteOrientation.Row) {
                        // A Row selection that is not just the tapped row is rebuilt from the
                        // current one via copy, passing the tapped row.
                        rowSelection = SheetSelection.copy(value, row, 0, 23);
                    } else {
                        // Reached when nothing is selected or the selection is not of Row type.
                        rowSelection = new SheetSelection(PasteOrientation.Row, row, -1, row, -1);
                    }
                    // Stores null too, which removes any selection.
                    this.state.setLoadResult(rowSelection);
                }
                // Returned whether or not the tap was ignored.
                return ud.o_2.a;
            }
            default: {
                int column = ((Number) p1).intValue();
                // Same guard as the row branch.
                if (this.state.getActionRequest() == null) {
                    SheetSelection value = this.state.getLoadResult();
                    PasteOrientation value2;
                    if (value != null) {
                        value2 = value.type;
                    }
                    else {
                        value2 = null;
                    }

                    SheetSelection columnSelection = null;
                    PasteOrientation currentType;
                    if (value != null) {
                        currentType = value.type;
                    }
                    else {
                        currentType = null;
                    }
                    // E.g. a Column selection spanning 2..5 and a tap on 3 does not match, so it
                    // falls through to copy.
                    if (value2 == PasteOrientation.Column && value.startColumn == column && value.endColumn == column) {
                        columnSelection = null;
                    } else if (currentType == PasteOrientation.Column) {
                        columnSelection = SheetSelection.copy(value, 0, column, 15);
                    } else {
                        // Starts a selection covering only the tapped column.
                        columnSelection = new SheetSelection(PasteOrientation.Column, -1, column, -1, column);
                    }
                    this.state.setLoadResult(columnSelection);
                }
                // Returned whether or not the tap was ignored.
                return ud.o_2.a;
            }
        }
    }
}
