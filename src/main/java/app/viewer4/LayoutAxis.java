/*
 * Two constants, Row and Column, with no fields or behaviour.
 */
package app.viewer4;

public enum LayoutAxis {
    Row,
    Column
}
