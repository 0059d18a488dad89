/*
 * Signals a dBase table that cannot be read and keeps the ErrorKind3 that picked its fixed
 * user-facing message.
 */
package app.document3;

import errors.IllegalStateError;

public final class DbaseTableException extends IllegalArgumentException {
    public final ErrorKind3 reason;

    public DbaseTableException(ErrorKind3 kind) {
        super(messageFor(kind));
        this.reason = kind;
    }

    /**
     * Picks the message by enum ordinal 0 to 2; any other ordinal throws IllegalStateError while
     * the exception is being built.
     */
    private static String messageFor(ErrorKind3 kind) {
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return "This dBase table is damaged or incomplete.";
        }
        if (ordinal == 1) {
            return "This dBase table exceeds the reader limits: 8 MiB, 5,000 records, 256 columns, 100,000 cells or 8 Mi characters.";
        }
        if (ordinal == 2) {
            return "This dBase table uses an unsupported version, field layout or encryption.";
        }
        throw new IllegalStateError(0);
    }
}
