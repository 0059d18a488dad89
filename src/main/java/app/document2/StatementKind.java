/*
 * Five statement classes: empty, several statements, not a select, writing, or recursive.
 */
package app.document2;

public enum StatementKind {
    Empty,
    MultipleStatements,
    NotSelect,
    Writes,
    Recursive
}
