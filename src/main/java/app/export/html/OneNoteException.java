/*
 * Signals an unsupported, protected, oversized or malformed OneNote input and keeps the
 * ErrorReason for callers, taking its message from that reason; as an IllegalArgumentException it
 * is unchecked.
 */
package app.export.html;

import app.util.Intrinsics;
import b3.IllegalStateError;

public final class OneNoteException extends IllegalArgumentException {
    public final ErrorReason reason;

    public OneNoteException(ErrorReason reason) {
        super(messageFor(reason));
        this.reason = reason;
    }

    /**
     * A static helper, because the message must be ready for the super call before any field is
     * set.
     */
    private static final String messageFor(ErrorReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Dispatch is by ordinal, so reordering the ErrorReason constants would change which
        // message each one gets.
        switch (reason.ordinal()) {
            case 0:
                return "OneNote 2007 sections are not supported.";
            case 1:
                return "This OneNote section is protected. Save an unlocked copy in OneNote.";
            case 2:
                return "This OneNote file exceeds the reading limits.";
            case 3:
                return "This OneNote file is damaged or uses an unsupported structure.";
            default:
                throw new IllegalStateError(0);
        }
    }
}
