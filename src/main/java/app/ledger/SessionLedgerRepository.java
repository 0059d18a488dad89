/*
 * Reads OpenLedgerSession records from a w7.s_2 database. findSession builds a b1.c0_2 query from
 * the session id, runs it through ce.b_2.G and casts the result.
 */
package app.ledger;

public final class SessionLedgerRepository implements SessionLedgerStore {
    public final w7.s_2 database;
    public final EntityInsertionAdapters adapters;

    public SessionLedgerRepository(w7.s_2 database) {
        this.database = database;
        this.adapters = new EntityInsertionAdapters(4);
    }

    public final OpenLedgerSession findSession(String str) {
        ae.l_2.g(str, "sessionId");
        b1.c0_2 query = new b1.c0_2(str, 26);
        return (OpenLedgerSession) ce.b_2.G(this.database, true, false, query);
    }
}
