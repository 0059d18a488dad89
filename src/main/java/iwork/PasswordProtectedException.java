/*
 * Raised by IworkArchive when a package is encrypted, locked or stored with an unreadable
 * compression method.
 */
package iwork;

public final class PasswordProtectedException extends IllegalArgumentException {
    public PasswordProtectedException() {
        super("Password-protected iWork files cannot be opened. Save an unlocked copy in Pages, Numbers or Keynote.");
    }
}
