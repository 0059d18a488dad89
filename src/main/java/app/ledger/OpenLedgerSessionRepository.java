/*
 * Reads one OpenLedgerSession by id. findSessionById checks the id is not null, wraps it in a
 * StoreQuery and runs it through ActionButtonRow.performBlocking without suspending, then casts
 * whatever comes back.
 */
package app.ledger;

import database.ActionButtonRow;
import database.TransactionTask;
import geom.Intrinsics;

public final class OpenLedgerSessionRepository implements LedgerDao {
    public final TransactionTask database;

    public final EntityInsertAdapter queryHelper;

    public OpenLedgerSessionRepository(TransactionTask database) {
        this.database = database;
        this.queryHelper = new EntityInsertAdapter(4);
    }

    public final OpenLedgerSession findSessionById(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        StoreQuery query = new StoreQuery(sessionId, 8);
        return (OpenLedgerSession) ActionButtonRow.performBlocking(this.database, true, false, query);
    }
}
