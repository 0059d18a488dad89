/*
 * Unchecked exception with a fixed user-facing message for a damaged RAR archive or for volume
 * parts that do not match.
 */
package app.document2;

public final class CorruptRarException extends IllegalArgumentException {
    public CorruptRarException() {
        super("Couldn't read this RAR archive. It is damaged or its volume parts do not match.");
    }
}
