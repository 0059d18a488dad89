/*
 * Enumerates three selection modes, Cell, Row and Column, with no per-constant state.
 */
package app.viewer4;

public enum SelectionMode {
    Cell,
    Row,
    Column;

    SelectionMode() {
    }
}
