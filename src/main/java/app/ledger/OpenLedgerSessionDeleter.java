package app.ledger;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Conditional delete of one open_ledger_session row, returning the changed-row count. Kind 0
 * matches the sessionId and the raw revision only; kind 1 also requires the STREAM kind, as the
 * updater does. A count of zero means the row is gone or its revision has moved on.
 */
public final class OpenLedgerSessionDeleter implements Function1 {
    public final int kind;
    public final long expectedRevision;
    public final String sessionId;

    public OpenLedgerSessionDeleter(int kind, long expectedRevision, String sessionId) {
        this.kind = kind;
        this.expectedRevision = expectedRevision;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(this.kind == 0
                ? "DELETE FROM open_ledger_session WHERE sessionId = ? AND revision = ?"
                : "DELETE FROM open_ledger_session WHERE sessionId = ? AND revision = ? AND sessionKind = ?");
        try {
            _stmt.bindText(1, this.sessionId);
            _stmt.bindLong(2, this.expectedRevision);
            if (this.kind != 0) {
                _stmt.bindText(3, "STREAM");
            }
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }
}
