package biff;

import app.alert.SwitchLambda;
import app.rtf.HwpTextExtractor;

public final class ReadFailure2 extends LimitException {
    /** Failure classification for malformed or unsupported workbooks. */
    public final ErrorKind reason;

    /** Where and why reading failed. */
    public Diagnostic diagnostic;

    /** Bit 8 of [mask] drops [message]. */
    public ReadFailure2(final ErrorKind reason, final String message, final int mask) {
        // With no record type or offset, and bit 8 set, the diagnostic falls back to the generated
        // "<reason> at <position>" text.
        this(reason, null, null, (mask & 8) != 0 ? null : message);
    }

    public ReadFailure2(
        final ErrorKind reason,
        final Integer recordType,
        final Integer offset,
        final String message
    ) {
        super();
        this.reason = reason;
        final String position = HwpTextExtractor.findErrorLocation(this, new SwitchLambda((byte) 0, 2));
        // When no location is found the text reads "null:null".
        final String safeOffset = position == null ? "null:null" : position;
        this.diagnostic = new Diagnostic(
            recordType,
            offset,
            message != null ? message : reason + " at " + safeOffset
        );
    }

    /** Fill the diagnostic position from [record] when the diagnostic has none. */
    public final void fillPosition(final RecordView record) {
        if (diagnostic.recordType == null && record != null) {
            diagnostic = new Diagnostic(
                record.id,
                record.offset,
                diagnostic.rule
            );
        }
    }
}
