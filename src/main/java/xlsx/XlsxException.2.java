/*
 * Unchecked exception carrying an ImportErrorKind, created without a message or cause.
 */
package xlsx;

public final class XlsxException extends RuntimeException {
    public final ImportErrorKind error;

    public XlsxException(ImportErrorKind importErrorKind) {
        this.error = importErrorKind;
    }
}
