/*
 * Signals a password-protected iWork package, with a message asking for an unlocked copy.
 */
package app.iwork;

public final class PasswordProtectedException extends IllegalArgumentException {
    public PasswordProtectedException() {
        super("Password-protected iWork files cannot be opened. Save an unlocked copy in Pages, Numbers or Keynote.");
    }
}
