/*
 * Unchecked exception with a fixed message, raised when a password fails to unlock an archive.
 */
package app.document2;

public final class BadPasswordException extends IllegalArgumentException {
    public BadPasswordException() {
        super("That password did not unlock this archive.");
    }
}
