/*
 * Three grid parts, Cell, Row and Column, in that ordinal order.
 */
package app.viewer4;

public enum GridPart {
    Cell,
    Row,
    Column;

    private GridPart() {
    }
}
