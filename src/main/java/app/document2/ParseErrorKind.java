/*
 * Names three kinds of parse failure: Damaged, Unsupported and Limit.
 */
package app.document2;

public enum ParseErrorKind {
    Damaged,
    Unsupported,
    Limit
}
