/*
 * Signals, with a fixed message, that PNG metadata preservation was refused.
 */
package app.viewer4;

public final class PngMetadataException extends IllegalArgumentException {
    public PngMetadataException() {
        super("PNG metadata preservation refused");
    }
}
