/*
 * Unit a selection covers: a single cell, a whole row, or a column.
 */
package app.viewer;

public enum SelectionUnit {
    Cell,
    Row,
    Column;
}
