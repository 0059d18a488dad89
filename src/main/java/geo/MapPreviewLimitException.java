/*
 * Extends IllegalArgumentException, so catching that type also catches this limit signal.
 */
package geo;

public final class MapPreviewLimitException extends IllegalArgumentException {
    public MapPreviewLimitException() {
        super("Map preview limit reached.");
    }
}
