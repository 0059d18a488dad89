/*
 * Seven failure categories as plain enum constants with no attached data.
 */
package app.viewer4;

public enum FailureKind {
    ReadFailed,
    PrepareFailed,
    TypeMismatch,
    WrongPassword,
    SizeLimit,
    UnsupportedEncryption,
    Damaged,
}
