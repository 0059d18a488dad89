/*
 * Carries a SqlRejectReason and uses the constant's name as the exception message.
 */
package app.document3;

public final class ErrorCodeException extends IllegalArgumentException {
    public final SqlRejectReason code;

    public ErrorCodeException(SqlRejectReason code) {
        super(code.name());
        this.code = code;
    }
}
