/*
 * Unchecked IllegalArgumentException subtype; both constructors pass only the message to the
 * superclass.
 */
package pptx;

public final class PptxArgumentException extends IllegalArgumentException {
    public PptxArgumentException(String message) {
        super(message);
    }

    public PptxArgumentException(String message, int mask) {
        super(message);
    }
}
