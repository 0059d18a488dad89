/*
 * Runtime exception carrying a numeric code and the ValidationFailure reason behind it.
 */
package app.document2;

public final class HeifException extends RuntimeException {
    public final int code;
    public final ValidationFailure reason;

    public HeifException(int code, ValidationFailure reason) {
        super();
        le.k_2.g(reason, "reason");
        this.code = code;
        this.reason = reason;
    }
}
