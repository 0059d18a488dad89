/*
 * Unchecked exception that carries an ErrorReason and a matching user message; as an
 * IllegalArgumentException subclass it needs no throws clause.
 */
package app.onenote;

import app.vector.ContextException;

public final class OneNoteException extends IllegalArgumentException {
    public final ErrorReason reason;

    public OneNoteException(ErrorReason reason) {
        super(messageFor(reason));
        this.reason = reason;
    }

    private static String messageFor(ErrorReason reason) {
        // The message is chosen by ordinal, so it relies on the constant order 0 Older, 1
        // Protected, 2 Limit, 3 Structure.
        int ordinal = reason.ordinal();
        if (ordinal == 0) {
            return "OneNote 2007 sections are not supported.";
        } else if (ordinal == 1) {
            return "This OneNote section is protected. Save an unlocked copy in OneNote.";
        } else if (ordinal == 2) {
            return "This OneNote file exceeds the reading limits.";
        } else if (ordinal == 3) {
            return "This OneNote file is damaged or uses an unsupported structure.";
        } else {
            throw new ContextException(0);
        }
    }
}
