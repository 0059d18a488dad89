/*
 * Implements four record checks as one Function1, chosen by kind, all against a shared session
 * target. Every branch casts its argument to StreamOpenLedgerRecord and rejects null, so any other
 * input throws. The result type depends on kind: either a Boolean or a record.
 */
package app.document2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 2 test a ledger record against the session; kinds 1 and 3 return the record,
 * updated when it matches the session's current attempt.
 */
public final class RecordFilter implements Function1 {
    public final int kind;
    public final ClosableSession target;

    public RecordFilter(ClosableSession session, int kind) {
        this.kind = kind;
        this.target = session;
    }

    @Override
    public Object invoke(Object p0) {
        // Any kind other than 0, 1 or 2 takes the default branch, so kind 3 and every larger value
        // behave alike.
        switch (this.kind) {
            case 0 -> {
                StreamOpenLedgerRecord record = (StreamOpenLedgerRecord) p0;
                Intrinsics.checkNotNullParameter(record, "record");
                // True for a rendered record whose attempt id equals the session title. It is also
                // true for an unrendered record with no attempt id, no cancellation reason and no
                // release request. Because && binds tighter than ||, those last three conditions
                // apply only to the unrendered case.
                return record.getRendered() && Intrinsics.areEqual(record.getRenderAttemptId(), this.target.getTitle())
                        || !record.getRendered()
                        && record.getRenderAttemptId() == null
                        && record.getCancellationReason() == null
                        && !record.getReleaseRequested();
            }
            case 1 -> {
                StreamOpenLedgerRecord record = (StreamOpenLedgerRecord) p0;
                Intrinsics.checkNotNullParameter(record, "record");
                // Only an unrendered, uncancelled, unreleased record whose attempt id equals the
                // session's current attempt id is copied; any other record is returned as the same
                // instance.
                if (!record.rendered
                        && Intrinsics.areEqual(record.renderAttemptId, this.target.attempt.attemptId)
                        && record.cancellationReason == null
                        && !record.releaseRequested) {
                    return StreamOpenLedgerRecord.copy$default(record, 0L, null, null, 0L, false, false, false, null,
                            false, null, null, null, null, null, null, null, null, null, false, false, 33554271);
                }
                return record;
            }
            case 2 -> {
                StreamOpenLedgerRecord record = (StreamOpenLedgerRecord) p0;
                Intrinsics.checkNotNullParameter(record, "record");
                boolean matches;
                // Only unrendered records that are marked for retry can match. They match only
                // when the generation equals session.getTimeMillis(), the identity equals
                // getSnapshot(), and there is no attempt id, cancellation reason or release
                // request.
                if (!record.getRendered() && record.getRenderRetryRequired()) {
                    long generation = record.getRenderAttemptGeneration();
                    ClosableSession session = this.target;
                    matches = generation == session.getTimeMillis()
                            && Intrinsics.areEqual(record.getExactTargetIdentity(), session.getSnapshot())
                            && record.getRenderAttemptId() == null
                            && record.getCancellationReason() == null
                            && !record.getReleaseRequested();
                } else {
                    matches = false;
                }
                return matches;
            }
            default -> {
                StreamOpenLedgerRecord record = (StreamOpenLedgerRecord) p0;
                Intrinsics.checkNotNullParameter(record, "record");
                if (!record.rendered) {
                    String attemptId = record.renderAttemptId;
                    ClosableSession session = this.target;
                    if (Intrinsics.areEqual(attemptId, session.attempt.attemptId)) {
                        // Beyond kind 1's checks, the generation and the exact identity must also
                        // match the session's attempt. The copy then passes true as its sixth
                        // argument, where kind 1 passes false.
                        if (record.renderAttemptGeneration == session.attempt.generation
                                && Intrinsics.areEqual(record.exactTargetIdentity, session.attempt.exactIdentity)
                                && record.cancellationReason == null
                                && !record.releaseRequested) {
                            record = StreamOpenLedgerRecord.copy$default(record, 0L, null, null, 0L, false, true, false,
                                    null, false, null, null, null, null, null, null, null, null, null, false, false,
                                    33554015);
                        }
                    }
                }
                return record;
            }
        }
    }
}
