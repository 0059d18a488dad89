/*
 * Three value kinds: string, array, or anything else.
 */
package app.document2;

public enum ValueKind {
    StringValue,
    ArrayValue,
    Other
}
