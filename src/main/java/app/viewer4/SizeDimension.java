/*
 * Tells a column-width measurement apart from a row-height one.
 */
package app.viewer4;

public enum SizeDimension {
    ColumnWidth,
    RowHeight;
    SizeDimension() {
    }
}
