/*
 * The three kinds of edit an operation can be: insert, delete or replace.
 */
package app.document2;

public enum EditOp {
    Insert,
    Delete,
    Replace
}
