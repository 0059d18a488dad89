/*
 * Picks whether a grid size value applies to column width or row height.
 */
package app.viewer;

public enum GridDimension {
    ColumnWidth,
    RowHeight;

    GridDimension(){
    }
}
