package biff;

/**
 * Carries the failure as a TooLarge value; no message text is set.
 */
public final class XlsReadException extends Exception {
    public final TooLarge error;

    public XlsReadException(TooLarge error) {
        this.error = error;
    }
}
