/*
 * Seven named failure cases for a document; declaration order fixes their ordinals.
 */
package app.viewer;

public enum DocumentError {
    ReadFailed,
    PrepareFailed,
    TypeMismatch,
    WrongPassword,
    SizeLimit,
    UnsupportedEncryption,
    Damaged
}
