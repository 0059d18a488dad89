/*
 * Supplies one of three ledger data-access objects over the same database, chosen by an integer
 * kind fixed at construction; invoke builds a new instance on every call.
 */
package app.ledger;

import com.cynevex.universalfileopener.data.db.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl database, int i) {
        this.kind = i;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new TrialLedgerDao(this.database);
            case 1:
                return new OpenLedger(this.database);
            // Any kind other than 0 or 1 falls through to the session repository.
            default:
                return new OpenLedgerSessionRepository(this.database);
        }
    }
}
