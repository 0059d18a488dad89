/*
 * An IllegalArgumentException that takes no arguments and always carries the same fixed message.
 */
package app.viewer;

public final class UnresolvedWordArtworkException extends IllegalArgumentException {
    public UnresolvedWordArtworkException() {
        super("Unresolved Word artwork");
    }
}
