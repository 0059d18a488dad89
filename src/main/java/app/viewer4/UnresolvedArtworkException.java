/*
 * IllegalArgumentException whose message is always "Unresolved Word artwork".
 */
package app.viewer4;

public final class UnresolvedArtworkException extends IllegalArgumentException {
    public UnresolvedArtworkException() {
        super("Unresolved Word artwork");
    }
}
