/*
 * IllegalArgumentException that carries an error code beside its message, so handlers can branch
 * on code.
 */
package app.document3;

public final class ProcessingException extends IllegalArgumentException {
    public final OutlookErrorCode code;

    public ProcessingException(OutlookErrorCode outlookErrorCode, String message) {
        super(message);
        this.code = outlookErrorCode;
    }
}
