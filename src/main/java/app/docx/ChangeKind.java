/*
 * Three constants, Type, Delete and None, with no fields or behaviour.
 */
package app.docx;

public enum ChangeKind {
    Type,
    Delete,
    None
}
