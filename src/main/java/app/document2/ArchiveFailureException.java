/*
 * Checked exception that carries an ErrorCode3 and uses its enum name as the message.
 */
package app.document2;

public final class ArchiveFailureException extends Exception {
    public final ErrorCode3 reason;

    public ArchiveFailureException(ErrorCode3 conversionFailure) {
        super(conversionFailure.name());
        this.reason = conversionFailure;
    }

    public final ErrorCode3 getReason() {
        return this.reason;
    }
}
