/*
 * IllegalArgumentException whose message is reason.name(), with the ParseFailure itself kept for
 * callers to inspect.
 */
package app.document2;

public final class ReasonedArgumentException extends IllegalArgumentException {
    public final ParseFailure reason;

    public ReasonedArgumentException(ParseFailure reason) {
        super(reason.name());
        le.k_2.g(reason, "reason");
        this.reason = reason;
    }
}
