/*
 * Checked exception that carries a ConversionFailure and uses that value's name() as its message.
 */
package app.document2;

public final class ArchiveFailureException extends Exception {
    public final ConversionFailure reason;

    public ArchiveFailureException(ConversionFailure conversionFailure) {
        super(conversionFailure.name());
        this.reason = conversionFailure;
    }

    public final ConversionFailure getReason() {
        return this.reason;
    }
}
