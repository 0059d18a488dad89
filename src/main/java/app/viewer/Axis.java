/*
 * Enumerates the two layout directions, Row and Column.
 */
package app.viewer;

public enum Axis {
    Row,
    Column
}
