/*
 * Reads one open-ledger session by its id through Room and blocks the calling thread until the
 * query returns.
 */
package app.ledger;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import geom.Intrinsics;

public final class OpenLedgerSessionRepository implements LedgerDao {
    public final RoomDatabase database;

    public final EntityInsertAdapter queryHelper;

    public OpenLedgerSessionRepository(RoomDatabase database) {
        this.database = database;
        this.queryHelper = new EntityInsertAdapter(4);
    }

    public final OpenLedgerSession findSessionById(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        OpenLedgerSessionQuery query = new OpenLedgerSessionQuery(sessionId, 0);
        // The flags ask Room for a read-only connection with no transaction. The result is cast to
        // OpenLedgerSession.
        return (OpenLedgerSession) DBUtil.performBlocking(this.database, true, false, query);
    }
}
