package app.ledger;

import com.cynevex.universalfileopener.data.db.AppDatabase_Impl;

import ke.a_2;

public final class DaoProvider implements a_2 {
    public final int kind;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl database, int i) {
        this.kind = i;
        this.database = database;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new TrialLedgerDao(this.database);
            case 1:
                return new TrialLedger(this.database);
            default:
                return new OpenLedgerSessionRepository(this.database);
        }
    }
}
