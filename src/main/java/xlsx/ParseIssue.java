/*
 * Kinds of problem that a workbook parse can report.
 */
package xlsx;

public enum ParseIssue {
   UnsupportedTabs,
   IncompleteSource,
   UnsupportedItems,
   Bounds;
}
