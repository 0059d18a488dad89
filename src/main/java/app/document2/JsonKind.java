/*
 * Six JSON value kinds; declaration order sets their ordinal values.
 */
package app.document2;

public enum JsonKind {
    OBJECT,
    ARRAY,
    STRING,
    NUMBER,
    BOOL,
    NULL
}
