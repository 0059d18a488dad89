package app.ledger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.db.ResultUtils;
import kotlin.jvm.functions.Function1;

/**
 * Finds one trial claim by a text key: kind 28 by admissionOperationId, any other kind the oldest
 * active claim on a content hash. Returns null when no claim matches.
 */
public final class ClaimTextQuery implements Function1 {
    public final int kind;
    public final String argument;

    public ClaimTextQuery(String value, int n) {
        this.kind = n;
        this.argument = value;
    }

    /** The first trial_open_claim row that sql finds with this query's argument bound, or null. */
    private TrialOpenClaim firstClaim(Object object, String sql) {
        SQLiteConnection connection = (SQLiteConnection) object;
        SQLiteStatement statement = connection.prepare(sql);
        TrialOpenClaim trialOpenClaim = null;
        try {
            statement.bindText(1, this.argument);
            int claimIdIndex = ResultUtils.getColumnIndexOrThrow(statement, "claimId");
            int sessionIdIndex = ResultUtils.getColumnIndexOrThrow(statement, "sessionId");
            int admissionOperationIdIndex = ResultUtils.getColumnIndexOrThrow(statement, "admissionOperationId");
            int exactHashIndex = ResultUtils.getColumnIndexOrThrow(statement, "exactHash");
            int exactSizeIndex = ResultUtils.getColumnIndexOrThrow(statement, "exactSize");
            int slotIdIndex = ResultUtils.getColumnIndexOrThrow(statement, "slotId");
            int admissionOutcomeIndex = ResultUtils.getColumnIndexOrThrow(statement, "admissionOutcome");
            int stateIndex = ResultUtils.getColumnIndexOrThrow(statement, "state");
            int admittedAtIndex = ResultUtils.getColumnIndexOrThrow(statement, "admittedAt");
            int updatedAtIndex = ResultUtils.getColumnIndexOrThrow(statement, "updatedAt");
            if (statement.step()) {
                trialOpenClaim = new TrialOpenClaim(statement.getText(claimIdIndex), statement.getText(sessionIdIndex),
                        statement.getText(admissionOperationIdIndex), statement.getText(exactHashIndex),
                        statement.getLong(exactSizeIndex), statement.getText(slotIdIndex),
                        statement.getText(admissionOutcomeIndex), statement.getText(stateIndex),
                        statement.getLong(admittedAtIndex), statement.getLong(updatedAtIndex));
            }
        } finally {
            statement.close();
        }
        return trialOpenClaim;
    }

    @Override
    public final Object invoke(Object p0) {
        if (this.kind == 28) {
            return this.firstClaim(p0, "SELECT * FROM trial_open_claim WHERE admissionOperationId = ? LIMIT 1");
        }
        return this.firstClaim(p0, "\n        SELECT * FROM trial_open_claim\n         WHERE exactHash = ? AND state = 'active'\n         ORDER BY admittedAt, claimId\n         LIMIT 1\n        ");
    }
}
