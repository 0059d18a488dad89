/*
 * Two-valued enum for the column axis or the row axis of a sheet.
 */
package xlsx;

public enum SheetAxis {
    Col,
    Row
}
