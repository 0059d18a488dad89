/*
 * Lists the four table edits: adding or deleting a row or column.
 */
package pptx;

public enum TableEdit {
    AddRow,
    DeleteRow,
    AddColumn,
    DeleteColumn
}
