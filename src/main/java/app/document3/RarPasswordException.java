/*
 * Argument exception thrown when a RAR archive needs a password, always with the same message.
 */
package app.document3;

public final class RarPasswordException extends IllegalArgumentException {
    public RarPasswordException() {
        super("This RAR archive needs a password.");
    }
}
