/*
 * Three-valued enum with constants Authored, Measured and Column and no behaviour.
 */
package app.docx;

public enum ColumnWidthSource {
    Authored,
    Measured,
    Column
}
