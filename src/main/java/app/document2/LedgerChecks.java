package app.document2;

import java.util.Arrays;

/**
 * Checks a marker update before LedgerRepository.replace writes it. The conditional UPDATE raises
 * the stored revision by exactly one, and loadSession later demands that the stored blob decode to
 * a valid record carrying the row's revision, so the update must agree with both.
 */
public final class LedgerChecks {
    private LedgerChecks() {
    }

    public static void requireValidUpdate(LedgerMarkerUpdate update) {
        StreamOpenLedgerRecord record = update.c();
        StreamLedgerMarker.validateRecord(record);
        if (update.a() < 0L || update.a() == Long.MAX_VALUE || update.b() != update.a() + 1L) {
            throw new IllegalArgumentException("A stream ledger update must advance its revision by one");
        }
        if (record.getRevision() != update.b()) {
            throw new IllegalArgumentException("A stream ledger update must carry its next revision");
        }
        if (!Arrays.equals(StreamLedgerMarker.encode(record), update.d())) {
            throw new IllegalArgumentException("A stream ledger update blob must encode its record");
        }
    }
}
