/*
 * Three granularities, Cell, Row and Column, in declared order.
 */
package app.document2;

public enum Granularity {
    Cell,
    Row,
    Column
}
