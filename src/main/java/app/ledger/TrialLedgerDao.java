/*
 * Runs ledger reads, deletes and inserts against a Room database through suspending calls, each of
 * which returns Room's suspended marker when the work must wait. The single-key methods hand a key
 * and a number to LedgerKeyQuery. clearAll and saveSlotIdentity run their own connection blocks.
 * updateLedgerState and purgeStale each wrap one workflow method, rememberSourceDocument or
 * clearAllSessions, in a transaction. The four adapters are built once in the constructor and
 * shared by every call.
 */
package app.ledger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import geom2.Unit;

public final class TrialLedgerDao implements SavedCopyWorkflow {
    public final RoomDatabase database;

    public final EntityInsertAdapter insertQuery;

    public final EntityInsertAdapter deleteQuery;

    public final EntityInsertAdapter clearQuery;

    public final EntityInsertAdapter selectQuery;

    /**
     * Each adapter gets its own code from 0 to 3. selectQuery, with code 3, writes slot identities
     * in saveSlotIdentity.
     */
    public TrialLedgerDao(RoomDatabase database) {
        this.database = database;
        this.insertQuery = new EntityInsertAdapter(0);
        this.deleteQuery = new EntityInsertAdapter(1);
        this.clearQuery = new EntityInsertAdapter(2);
        this.selectQuery = new EntityInsertAdapter(3);
    }

    @Override
    public final RoomDatabase getDatabase() {
        return this.database;
    }

    public final Object clearAll(ContinuationImpl continuation) {
        // Drops the source observations whose URI no entry names any more.
        final kotlin.jvm.functions.Function1 query = connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM source_document WHERE sourceUri NOT IN (SELECT sourceUri FROM file_entry)");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        };
        // Runs on a writable connection inside a transaction. Any result other than the suspended
        // marker is replaced by Unit.
        Object result = DBUtil.performSuspending(this.database, false, true, query, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Room's result is handed back as it is, whether a value or the suspended marker. The other
     * single-key methods below work the same way, each with its own number.
     */
    public final Object deleteBySessionId(String sessionId, ContinuationImpl continuation) {
        LedgerKeyQuery query = new LedgerKeyQuery(sessionId, 3);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    public final Object deleteByClaimId(String operationId, ContinuationImpl continuation) {
        LedgerKeyQuery query = new LedgerKeyQuery(operationId, 4);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    public final Object saveSlotIdentity(TrialIdentity slot, ContinuationImpl continuation) {
        // Inserts the given slot through selectQuery on the connection Room supplies.
        kotlin.jvm.functions.Function1 query = connection -> {
            this.selectQuery.insert((SQLiteConnection) connection, slot);
            return kotlin.Unit.INSTANCE;
        };
        // Runs writable and inside a transaction, so the insert is applied as one unit.
        Object result = DBUtil.performSuspending(this.database, false, true, query, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateLedgerState(SourceDocument session, kotlin.coroutines.Continuation continuation) {
        // Running rememberSourceDocument through performInTransactionSuspending makes all of its
        // database steps commit or roll back together.
        Object result = DBUtil.performInTransactionSuspending(this.database, c -> this.rememberSourceDocument(session, (kotlin.coroutines.Continuation) c), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object purgeStale(ContinuationImpl continuation) {
        // clearAllSessions runs inside one transaction, so its deletes either all apply or none
        // do.
        Object result = DBUtil.performInTransactionSuspending(this.database, c -> this.clearAllSessions((kotlin.coroutines.Continuation) c), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteByContentHash(String contentHash, ContinuationImpl continuation) {
        LedgerKeyQuery query = new LedgerKeyQuery(contentHash, 2);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }

    public final Object findSession(String sessionId, ContinuationImpl continuation) {
        // Returns the found session, or the suspended marker, without converting it.
        LedgerKeyQuery query = new LedgerKeyQuery(sessionId, 7);
        return DBUtil.performSuspending(this.database, true, false, query, continuation);
    }
}
