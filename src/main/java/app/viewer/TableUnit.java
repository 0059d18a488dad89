/*
 * Names three table granularities: a single cell, a row or a column.
 */
package app.viewer;

public enum TableUnit {
    Cell,
    Row,
    Column
}
