/*
 * ReadException is the single exception type for database read failures, carrying a FailureReason.
 * It extends IllegalArgumentException, so a catch of IllegalArgumentException also catches it. Its
 * message comes from the reason alone.
 */
package access;

import errors.UnmatchedCaseException;

import org.jetbrains.annotations.NotNull;

public final class ReadException extends IllegalArgumentException {
    @NotNull
    public final FailureReason reason;

    // The message is derived from the reason; the given message is not used.
    public ReadException(@NotNull FailureReason reason, @NotNull String message) {
        super(messageFor(reason));
        this.reason = reason;
    }

    private static String messageFor(FailureReason reason) {
        // The cases follow FailureReason's ordinal order: Invalid, Limit, Locked, Unsupported.
        // Reordering the enum would pair reasons with the wrong messages.
        switch (reason.ordinal()) {
            case 0:
                return "This Access database is damaged or incomplete.";
            case 1:
                return "This Access database exceeds the reader limits.";
            case 2:
                return "Password-protected or encrypted Access databases cannot be opened.";
            case 3:
                return "This Access database has no supported local tables.";
            default:
                // Never reached while FailureReason has exactly these four constants.
                throw new UnmatchedCaseException(0);
        }
    }
}
