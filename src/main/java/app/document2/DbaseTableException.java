/*
 * Reports a dBase table that cannot be read, keeping the ValidationFailure2 reason as a field and
 * choosing the exception message from that reason's ordinal.
 */
package app.document2;

public final class DbaseTableException extends IllegalArgumentException {
    public final ValidationFailure2 reason;

    public DbaseTableException(ValidationFailure2 reason) {
        super(messageFor(reason));
        this.reason = reason;
    }

    private static String messageFor(ValidationFailure2 reason) {
        // Ordinal 0 gives the damaged-table message, 1 the over-limit message and 2 the
        // unsupported-layout message. Any other ordinal throws b3.e_2 while the super call is
        // still building the message.
        switch (reason.ordinal()) {
            case 0:
                return "This dBase table is damaged or incomplete.";
            case 1:
                return "This dBase table exceeds the reader limits: 8 MiB, 5,000 records, 256 columns, 100,000 cells or 8 Mi characters.";
            case 2:
                return "This dBase table uses an unsupported version, field layout or encryption.";
            default:
                throw new b3.e_2(0);
        }
    }
}
