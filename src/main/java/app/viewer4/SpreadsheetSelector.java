/*
 * Handles a tap on a row or column index by toggling or updating the selection held in a
 * CsvEditorState. The kind fixed at construction picks the branch: kind 0 works on rows with
 * SelectionMode.Row, and any other kind works on columns with SelectionMode.Column, the two
 * branches mirroring each other. A tap is ignored while the state reports a cursor position.
 */
package app.viewer4;

public final class SpreadsheetSelector extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke. In the constructor it also picks the name given to the
     * superclass: 1 gives "selectColumn" and any other value gives "selectRow".
     */
    public final int kind;
    public final CsvEditorState sessionState;

    public SpreadsheetSelector(CsvEditorState spreadsheetSessionState, int i) {
        super(1, ae.k_2.class, i == 1 ? "selectColumn" : "selectRow", i == 1 ? "SpreadsheetViewer$lambda$17$0$69$selectColumn(Lcom/exampledev/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;I)V" : "SpreadsheetViewer$lambda$17$0$69$selectRow(Lcom/exampledev/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;I)V", 0);
        this.kind = i;
        this.sessionState = spreadsheetSessionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    int intValue = ((Number) obj).intValue();
                    CsvEditorState state = this.sessionState;
                    // A non-null cursor position leaves the selection untouched, so the call
                    // changes nothing while a cursor is set.
                    if (state.getCursorPosition() == null) {
                        SheetSelection selection = state.getSelection();
                        Object obj2 = null;
                        SelectionMode kind2 = selection != null ? selection.kind : null;
                        SelectionMode selectionMode = SelectionMode.Row;
                        // This is the toggle-off case. The current selection is a row selection
                        // whose anchorRow and row both equal the tapped index, so it is cleared.
                        // The kind comparison runs first, so selection is never read when it is
                        // null.
                        if (kind2 == selectionMode && selection.anchorRow == intValue && selection.row == intValue) {
                            state.setSelection(null);
                        } else {
                            if (selection != null) {
                                obj2 = selection.kind;
                            }
                            // An existing row selection is rebuilt through copy$default with the
                            // tapped index instead of being replaced. No selection, or a column
                            // selection, falls through to a fresh row selection.
                            if (obj2 == selectionMode) {
                                selection = SheetSelection.copy$default(selection, intValue, 0, 23);
                            } else {
                                // The index goes in the second and fourth positions and -1 in the
                                // other two. For example, row 3 gives (Row, 3, -1, 3, -1).
                                selection = new SheetSelection(selectionMode, intValue, -1, intValue, -1);
                            }
                            state.setSelection(selection);
                        }
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    int intValue2 = ((Number) obj).intValue();
                    CsvEditorState state2 = this.sessionState;
                    if (state2.getCursorPosition() == null) {
                        SheetSelection selection2 = state2.getSelection();
                        Object obj3 = null;
                        SelectionMode kind3 = selection2 != null ? selection2.kind : null;
                        SelectionMode selectionMode2 = SelectionMode.Column;
                        // Mirrors the row toggle using anchorCol and col: a column selection on
                        // just the tapped column is cleared.
                        if (kind3 == selectionMode2 && selection2.anchorCol == intValue2 && selection2.col == intValue2) {
                            state2.setSelection(null);
                        } else {
                            if (selection2 != null) {
                                obj3 = selection2.kind;
                            }
                            if (obj3 == selectionMode2) {
                                selection2 = SheetSelection.copy$default(selection2, 0, intValue2, 15);
                            } else {
                                // The column form puts -1 in the first and third index positions.
                                // For example, column 2 gives (Column, -1, 2, -1, 2).
                                selection2 = new SheetSelection(selectionMode2, -1, intValue2, -1, intValue2);
                            }
                            state2.setSelection(selection2);
                        }
                    }
                    return kd.o_2.a;
                }
        }
    }
}
