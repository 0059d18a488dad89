package app.document2;

/**
 * Decides whether a rendered open may start completing its stream. Completion belongs to an open
 * whose trial was admitted and whose trial reservation was finalized as COMMITTED or DEGRADED; a
 * cancellation reason (for example LEDGER_RECEIPT_CORRUPT, which may coexist with a requested
 * release) ends the open through cancellation instead.
 */
public final class StreamCompletionPolicy {
    public static final StreamCompletionPolicy INSTANCE = new StreamCompletionPolicy();

    private StreamCompletionPolicy() {
    }

    public static boolean canComplete(StreamOpenLedgerRecord record) {
        if (record.cancellationReason != null) {
            return false;
        }
        Marker19 trialAdmission = record.trialAdmission;
        if (!TrialAdmitted.INSTANCE.equals(trialAdmission) && !TrialAdmittedReplacing.INSTANCE.equals(trialAdmission)) {
            return false;
        }
        CommitOutcome finalization = record.trialReservationFinalization;
        return finalization == CommitOutcome.COMMITTED || finalization == CommitOutcome.DEGRADED;
    }
}
