package app.ledger;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The reads of open_ledger_session, picked by kind: 0 the row of one sessionId (null when there
 * is none), 1 every row ordered by sessionId. Rows are returned raw, blobs undecoded.
 */
public final class OpenLedgerSessionQuery implements Function1 {
    public final int kind;
    public final String value;

    public OpenLedgerSessionQuery(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(this.kind == 0
                ? "SELECT * FROM open_ledger_session WHERE sessionId = ? LIMIT 1"
                : "SELECT * FROM open_ledger_session ORDER BY sessionId");
        try {
            if (this.kind == 0) {
                _stmt.bindText(1, this.value);
            }
            int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
            int sessionKindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionKind");
            int codecVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codecVersion");
            int recordBlobIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordBlob");
            int revisionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revision");
            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            ArrayList<OpenLedgerSession> rows = new ArrayList<>();
            while (_stmt.step()) {
                rows.add(new OpenLedgerSession(
                        _stmt.getText(sessionIdIndex),
                        _stmt.getText(sessionKindIndex),
                        (int) _stmt.getLong(codecVersionIndex),
                        _stmt.getBlob(recordBlobIndex),
                        _stmt.getLong(revisionIndex),
                        _stmt.getLong(updatedAtIndex)));
                if (this.kind == 0) {
                    return rows.get(0);
                }
            }
            return this.kind == 0 ? null : rows;
        } finally {
            _stmt.close();
        }
    }
}
