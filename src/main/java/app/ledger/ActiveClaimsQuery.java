package app.ledger;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/** Loads every active trial claim, oldest admission first, with claimId breaking ties. */
public final class ActiveClaimsQuery implements Function1 {
    @Override
    public final Object invoke(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        SQLiteStatement statement = connection.prepare(
                "SELECT * FROM trial_open_claim WHERE state = 'active' ORDER BY admittedAt, claimId");
        ArrayList<TrialOpenClaim> claims = new ArrayList<>();
        try {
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
            while (statement.step()) {
                claims.add(new TrialOpenClaim(
                        statement.getText(claimIdIndex),
                        statement.getText(sessionIdIndex),
                        statement.getText(admissionOperationIdIndex),
                        statement.getText(exactHashIndex),
                        statement.getLong(exactSizeIndex),
                        statement.getText(slotIdIndex),
                        statement.getText(admissionOutcomeIndex),
                        statement.getText(stateIndex),
                        statement.getLong(admittedAtIndex),
                        statement.getLong(updatedAtIndex)));
            }
        } finally {
            statement.close();
        }
        return claims;
    }
}
