/*
 * Categories for classifying SQL errors, with Unknown as the catch-all.
 */
package app.document2;

public enum SqlErrorKind {
    UnknownColumn,
    UnknownTable,
    UnknownFunction,
    Syntax,
    AmbiguousColumn,
    Constraint,
    Unknown
}
