package app.ledger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/** Counts the consumed trial slots. */
public final class TrialSlotCountQuery implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        SQLiteConnection conn = (SQLiteConnection) p0;
        SQLiteStatement statement = conn.prepare("SELECT COUNT(*) FROM trial_slot");
        try {
            // COUNT(*) yields one row; 0 is returned only if no row comes back.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
