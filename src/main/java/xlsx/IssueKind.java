/*
 * Names four issue categories; declaration order fixes each constant's ordinal.
 */
package xlsx;

public enum IssueKind {
    UnsupportedTabs,
    IncompleteSource,
    UnsupportedItems,
    Bounds
}
