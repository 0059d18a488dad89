/*
 * Unchecked exception carrying a ConversionError without needing throws declarations.
 */
package xlsx;

public final class WrappedXlsxException extends RuntimeException {
    public final ConversionError cause;

    public WrappedXlsxException(ConversionError cause) {
        this.cause = cause;
    }
}
