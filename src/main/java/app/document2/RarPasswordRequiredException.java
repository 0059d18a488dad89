/*
 * IllegalArgumentException subtype whose only constructor sets a fixed message saying a password
 * is needed.
 */
package app.document2;

public final class RarPasswordRequiredException extends IllegalArgumentException {

    public RarPasswordRequiredException() {
        super("This RAR archive needs a password.");
    }
}
