/*
 * Unchecked error with a fixed message, for a ZIP archive that needs a password.
 */
package app.document3;

public final class PasswordRequiredException2 extends IllegalArgumentException {
    public PasswordRequiredException2() {
        super("This ZIP archive needs a password.");
    }
}
