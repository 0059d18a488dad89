/*
 * IllegalArgumentException that carries the ConversionError behind the failure, fixed at
 * construction.
 */
package pptx;

public final class RenderException extends IllegalArgumentException {
    public final ConversionError error;

    public RenderException(ConversionError error) {
        this.error = error;
    }
}
