/*
 * Runs one of two cleanup selects on the SQLite connection it receives as its single argument and
 * maps every returned row into a list. With queryKind 0 it reads open_ledger_receipt rows into
 * StreamLedgerReceipt objects; otherwise it reads trial_open_claim rows into TrialOpenClaim
 * objects. Both selects keep only rows older than cutoff whose session no longer has an
 * open_ledger_session row, ordered oldest first and capped at limit. The three fields are final
 * and set at construction, so one instance always runs the same query with the same bounds.
 */
package app.ledger;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** Loads orphaned ledger receipts (kind 0) or finished trial claims older than the cutoff, up to a limit. */
public final class StaleRecordQuery implements Function1<Object, Object> {
    /**
     * Zero picks the receipt query; every other value falls to the default branch and picks the
     * claim query.
     */
    public final int queryKind;
    /**
     * Exclusive bound: a row qualifies only when its createdAt (receipts) or updatedAt (claims) is
     * strictly smaller. For example, cutoff 1000 keeps a row at 999 and skips one at 1000.
     */
    public final long cutoff;
    public final int limit;

    /**
     * Arguments arrive as limit, kind, cutoff, which is not the field order, so callers must pass
     * them in this order.
     */
    public StaleRecordQuery(int limit, int receiptKind, long cutoff) {
        this.queryKind = receiptKind;
        this.cutoff = cutoff;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object connectionArg) {
        int kind = this.queryKind;
        long cutoff = this.cutoff;
        switch (kind) {
            case 0: {
                int limit = this.limit;
                SQLiteConnection connection = (SQLiteConnection) connectionArg;
                // Beyond age and a missing session, any receipt tied to a saved copy is skipped:
                // kind 'saved_copy_move', an id ending in ':saved-copy', or an id equal to its
                // session id with ':saved-copy' appended. Ties in createdAt are ordered by
                // operationId, so repeated calls return rows in a stable order.
                SQLiteStatement statement = connection.prepare("\n        SELECT r.* FROM open_ledger_receipt r\n         WHERE r.createdAt < ?\n           AND r.operationKind != 'saved_copy_move'\n           AND r.operationId NOT LIKE '%:saved-copy'\n           AND r.operationId != (r.sessionId || ':saved-copy')\n           AND NOT EXISTS (\n               SELECT 1 FROM open_ledger_session s WHERE s.sessionId = r.sessionId\n           )\n         ORDER BY r.createdAt, r.operationId\n         LIMIT ?\n        ");
                ArrayList<StreamLedgerReceipt> receipts;
                try {
                    statement.bindLong(1, cutoff);
                    statement.bindLong(2, limit);
                    // Columns are found by name in the r.* result, and a missing column throws
                    // before any row is read.
                    int operationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "operationId");
                    int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
                    int operationKindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "operationKind");
                    int requestFingerprintIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requestFingerprint");
                    int outcomeCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "outcomeCode");
                    int outcomeLongIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "outcomeLong");
                    int outcomeTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "outcomeText");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    receipts = new ArrayList<>();
                    // Each step yields one row; no matching rows leaves the list empty rather than
                    // null.
                    while (statement.step()) {
                        String operationId = statement.getText(operationIdIndex);
                        String sessionId = statement.getText(sessionIdIndex);
                        String operationKind = statement.getText(operationKindIndex);
                        String requestFingerprint = statement.getText(requestFingerprintIndex);
                        String outcomeCode = statement.getText(outcomeCodeIndex);
                        // Only outcomeLong and outcomeText are checked for SQL NULL; the other
                        // columns are read directly.
                        Long outcomeLong = statement.isNull(outcomeLongIndex) ? null : Long.valueOf(statement.getLong(outcomeLongIndex));
                        String outcomeText = statement.isNull(outcomeTextIndex) ? null : statement.getText(outcomeTextIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        receipts.add(new StreamLedgerReceipt(operationId, sessionId, operationKind, requestFingerprint, outcomeCode, outcomeLong, outcomeText, createdAt));
                    }
                } finally {
                    // Closing in finally releases the prepared statement even when binding, a
                    // column lookup or a row read throws.
                    statement.close();
                }
                return receipts;
            }
            default: {
                int limit = this.limit;
                SQLiteConnection connection = (SQLiteConnection) connectionArg;
                // A finished claim (committed or released) qualifies only when its slot still
                // matters elsewhere: a trial_identity row exists for that slot, or another claim
                // on the same slot is active. For example, a released claim on slot A with an
                // active peer on A is returned, while one on slot B with neither is not.
                SQLiteStatement statement = connection.prepare("\n        SELECT c.* FROM trial_open_claim c\n         WHERE c.state IN ('committed', 'released') AND c.updatedAt < ?\n           AND NOT EXISTS (\n               SELECT 1 FROM open_ledger_session s WHERE s.sessionId = c.sessionId\n           )\n           AND (\n               EXISTS (SELECT 1 FROM trial_identity i WHERE i.slotId = c.slotId)\n               OR EXISTS (\n                   SELECT 1 FROM trial_open_claim peer\n                    WHERE peer.slotId = c.slotId\n                      AND peer.state = 'active'\n                      AND peer.claimId != c.claimId\n               )\n           )\n         ORDER BY c.updatedAt, c.claimId\n         LIMIT ?\n        ");
                ArrayList<TrialOpenClaim> claims;
                try {
                    statement.bindLong(1, cutoff);
                    statement.bindLong(2, limit);
                    int claimIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "claimId");
                    int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
                    int admissionOperationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "admissionOperationId");
                    int exactHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exactHash");
                    int exactSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exactSize");
                    int slotIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slotId");
                    int admissionOutcomeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "admissionOutcome");
                    int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                    int admittedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "admittedAt");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    claims = new ArrayList<>();
                    while (statement.step()) {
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
                        claims.add(new TrialOpenClaim(claimId, sessionId, admissionOperationId, exactHash, exactSize, slotId, admissionOutcome, state, admittedAt, updatedAt));
                    }
                } finally {
                    statement.close();
                }
                return claims;
            }
        }
    }
}
