/*
 * A Function0 factory that builds a new data-access object over the shared database on each
 * invoke, with kind choosing its type.
 */
package app.ledger;

import com.cynevex.universalfileopener.data.db.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DatabaseDaoProvider implements Function0 {
    public final int kind;
    public final AppDatabase_Impl database;

    public DatabaseDaoProvider(AppDatabase_Impl appDatabase_Impl, int i) {
        this.kind = i;
        this.database = appDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new LedgerStoreImpl(this.database);
            case 1:
                return new OpenLedger(this.database);
            // Any kind other than 0 or 1, including negative values, yields a
            // SessionLedgerRepository.
            default:
                return new SessionLedgerRepository(this.database);
        }
    }
}
