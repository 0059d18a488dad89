/*
 * Names the three spans a selection can cover: cell, row and column.
 */
package app.viewer4;

public enum SelectionUnit {
    Cell,
    Row,
    Column
}
