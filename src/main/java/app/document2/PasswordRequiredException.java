/*
 * Unchecked exception with a fixed message saying that a 7z archive needs a password.
 */
package app.document2;

public final class PasswordRequiredException extends IllegalArgumentException {
    public PasswordRequiredException() {
        super("This 7z archive needs a password.");
    }
}
