/*
 * Reads a bounded batch of stale rows from the ledger tables on the SqlConnection passed to
 * invoke, chosen by queryKind. Kind 0 returns open_ledger_receipt rows older than cutoffTime as
 * StreamLedgerReceipt objects; any other kind returns committed or released trial_open_claim rows
 * as TrialOpenClaim objects. Both paths require the owning session to be absent from
 * open_ledger_session, order rows oldest first with an id as tie-breaker, cap the count with
 * limit, and close the statement in a finally block so it is released even if reading a row
 * throws.
 */
package app.ledger;

import app.shortcut.ColumnLookup;
import db.sqlite.SqlConnection;
import db.sqlite.SqlStatement;
import function.SingleArgFunction;
import java.util.ArrayList;

public final class StaleLedgerQuery implements SingleArgFunction {
    public final int queryKind;
    public final long cutoffTime;
    public final int limit;

    /**
     * Parameter order (limit, queryKind, cutoffTime) differs from field order, so callers must
     * pass limit first.
     */
    public StaleLedgerQuery(int limit, int queryKind, long cutoffTime) {
        this.queryKind = queryKind;
        this.cutoffTime = cutoffTime;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        // cutoffTime is an exclusive bound: rows stamped exactly at it are not returned.
        long cutoffTime = this.cutoffTime;
        // Kind 0 lists orphaned receipts; any other kind lists settled claims whose session is gone.
        switch (this.queryKind) {
            case 0: {
                SqlConnection connection = (SqlConnection) obj;
                // Saved-copy work is excluded three ways: by kind, by an id ending in :saved-copy,
                // and by the id formed from the session id. If sessionId is NULL, that last
                // comparison yields NULL and the row is dropped. Ordering by createdAt then
                // operationId keeps batches deterministic.
                SqlStatement statement = connection.openCursor("\n        SELECT r.* FROM open_ledger_receipt r\n         WHERE r.createdAt < ?\n           AND r.operationKind != 'saved_copy_move'\n           AND r.operationId NOT LIKE '%:saved-copy'\n           AND r.operationId != (r.sessionId || ':saved-copy')\n           AND NOT EXISTS (\n               SELECT 1 FROM open_ledger_session s WHERE s.sessionId = r.sessionId\n           )\n         ORDER BY r.createdAt, r.operationId\n         LIMIT ?\n        ");
                ArrayList<StreamLedgerReceipt> receipts;
                try {
                    statement.bindLong(1, cutoffTime);
                    statement.bindLong(2, (long) this.limit);
                    // Column positions are looked up by name once, before the loop, so each row is
                    // read by index.
                    int operationIdIndex = ColumnLookup.indexOrThrow(statement, "operationId");
                    int sessionIdIndex = ColumnLookup.indexOrThrow(statement, "sessionId");
                    int operationKindIndex = ColumnLookup.indexOrThrow(statement, "operationKind");
                    int fingerprintIndex = ColumnLookup.indexOrThrow(statement, "requestFingerprint");
                    int outcomeCodeIndex = ColumnLookup.indexOrThrow(statement, "outcomeCode");
                    int outcomeLongIndex = ColumnLookup.indexOrThrow(statement, "outcomeLong");
                    int outcomeTextIndex = ColumnLookup.indexOrThrow(statement, "outcomeText");
                    int createdAtIndex = ColumnLookup.indexOrThrow(statement, "createdAt");
                    receipts = new ArrayList<>();
                    while (statement.moveToNext()) {
                        String operationId = statement.getText(operationIdIndex);
                        String sessionId = statement.getText(sessionIdIndex);
                        String operationKind = statement.getText(operationKindIndex);
                        String fingerprint = statement.getText(fingerprintIndex);
                        String outcomeCode = statement.getText(outcomeCodeIndex);
                        // Only outcomeLong and outcomeText are treated as nullable; each becomes
                        // Java null when its column is NULL, while the other columns are read
                        // directly.
                        Long outcomeLong = statement.isNull(outcomeLongIndex) ? null : Long.valueOf(statement.getLong(outcomeLongIndex));
                        String outcomeText = null;
                        if (!statement.isNull(outcomeTextIndex)) {
                            outcomeText = statement.getText(outcomeTextIndex);
                        }
                        long createdAt = statement.getLong(createdAtIndex);
                        receipts.add(new StreamLedgerReceipt(operationId, sessionId, operationKind, fingerprint, outcomeCode, outcomeLong, outcomeText, createdAt));
                    }
                }
                finally {
                    statement.close();
                }
                // An empty list means nothing matched; at most limit receipts are returned, so
                // limit 50 over 120 stale rows gives the 50 oldest.
                return receipts;
            }
            default: {
                SqlConnection connection = (SqlConnection) obj;
                // A claim qualifies only if its slot still has a trial_identity row or another
                // claim on the same slot is active. The claimId inequality stops a claim from
                // counting as its own peer, though with state limited to committed or released it
                // could not be active anyway.
                SqlStatement statement = connection.openCursor("\n        SELECT c.* FROM trial_open_claim c\n         WHERE c.state IN ('committed', 'released') AND c.updatedAt < ?\n           AND NOT EXISTS (\n               SELECT 1 FROM open_ledger_session s WHERE s.sessionId = c.sessionId\n           )\n           AND (\n               EXISTS (SELECT 1 FROM trial_identity i WHERE i.slotId = c.slotId)\n               OR EXISTS (\n                   SELECT 1 FROM trial_open_claim peer\n                    WHERE peer.slotId = c.slotId\n                      AND peer.state = 'active'\n                      AND peer.claimId != c.claimId\n               )\n           )\n         ORDER BY c.updatedAt, c.claimId\n         LIMIT ?\n        ");
                ArrayList<TrialOpenClaim> claims;
                try {
                    statement.bindLong(1, cutoffTime);
                    statement.bindLong(2, (long) this.limit);
                    int claimIdIndex = ColumnLookup.indexOrThrow(statement, "claimId");
                    int sessionIdIndex = ColumnLookup.indexOrThrow(statement, "sessionId");
                    int admissionOperationIdIndex = ColumnLookup.indexOrThrow(statement, "admissionOperationId");
                    int exactHashIndex = ColumnLookup.indexOrThrow(statement, "exactHash");
                    int exactSizeIndex = ColumnLookup.indexOrThrow(statement, "exactSize");
                    int slotIdIndex = ColumnLookup.indexOrThrow(statement, "slotId");
                    int admissionOutcomeIndex = ColumnLookup.indexOrThrow(statement, "admissionOutcome");
                    int stateIndex = ColumnLookup.indexOrThrow(statement, "state");
                    int admittedAtIndex = ColumnLookup.indexOrThrow(statement, "admittedAt");
                    int updatedAtIndex = ColumnLookup.indexOrThrow(statement, "updatedAt");
                    claims = new ArrayList<>();
                    while (statement.moveToNext()) {
                        String claimId = statement.getText(claimIdIndex);
                        String sessionId = statement.getText(sessionIdIndex);
                        String admissionOperationId = statement.getText(admissionOperationIdIndex);
                        String exactHash = statement.getText(exactHashIndex);
                        long exactSize = statement.getLong(exactSizeIndex);
                        String slotId = statement.getText(slotIdIndex);
                        String admissionOutcome = statement.getText(admissionOutcomeIndex);
                        String state = statement.getText(stateIndex);
                        long admittedAt = statement.getLong(admittedAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        // Every claim column is read without a NULL check, including exactSize and
                        // both timestamps.
                        claims.add(new TrialOpenClaim(claimId, sessionId, admissionOperationId, exactHash, exactSize, slotId, admissionOutcome, state, admittedAt, updatedAt));
                    }
                }
                finally {
                    statement.close();
                }
                return claims;
            }
        }
    }
}
