/*
 * IllegalArgumentException with a fixed message for a damaged RAR archive or volume parts that do
 * not match.
 */
package app.document3;

public final class RarFormatException extends IllegalArgumentException {
    public RarFormatException() {
        super("Couldn't read this RAR archive. It is damaged or its volume parts do not match.");
    }
}
