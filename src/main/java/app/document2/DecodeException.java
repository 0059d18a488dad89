package app.document2;

/**
 * Unchecked exception that carries a FontStatus to whoever catches it.
 */
public final class DecodeException extends RuntimeException {
    public final FontStatus error;

    public DecodeException(FontStatus fontStatus) {
        this.error = fontStatus;
    }
}
