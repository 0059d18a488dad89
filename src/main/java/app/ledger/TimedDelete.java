package app.ledger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import document.render.ArchiveHelpers;
import kotlin.jvm.functions.Function1;

/**
 * Deletes one pruned row, but only while it is still older than the cutoff: kind 2 deletes a
 * ledger receipt by operationId, any other kind a finished trial claim by claimId. Returns the
 * number of deleted rows.
 */
public final class TimedDelete implements Function1 {
    public final int kind;
    public final long cutoff;
    public final String key;

    public TimedDelete(int kind, long cutoff, String key) {
        this.kind = kind;
        this.cutoff = cutoff;
        this.key = key;
    }

    @Override
    public final Object invoke(Object input) {
        SQLiteConnection connection = (SQLiteConnection) input;
        // The cutoff is checked again here, so a row touched after the prune query read it is
        // kept. An active claim is never deleted.
        String sql = this.kind == 2
                ? "DELETE FROM open_ledger_receipt WHERE operationId = ? AND createdAt < ?"
                : "DELETE FROM trial_open_claim WHERE claimId = ? AND state IN ('committed', 'released') AND updatedAt < ?";
        SQLiteStatement statement = connection.prepare(sql);
        int changed;
        try {
            statement.bindText(1, this.key);
            statement.bindLong(2, this.cutoff);
            statement.step();
            changed = ArchiveHelpers.changedRowCount(connection);
        } finally {
            statement.close();
        }
        return changed;
    }
}
