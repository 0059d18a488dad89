package app.ledger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media4.MediaFunction;
import app.viewer.ActionDispatcher6;
import app.viewer.LambdaDispatcher4;
import app.viewer.ResumableTask2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import database.ActionButtonRow;
import androidx.room.RoomDatabase;
import geom2.Unit;

/**
 * Suspending data access for the trial ledger. Each method hands one query object to the database
 * helper.
 */
public final class TrialLedgerDao implements SavedCopyWorkflow {
    public final RoomDatabase database;

    public final EntityInsertAdapter insertQuery;

    public final EntityInsertAdapter deleteQuery;

    public final EntityInsertAdapter clearQuery;

    public final EntityInsertAdapter selectQuery;

    /**
     * The four adapters are built once per DAO and shared by every call on it.
     */
    public TrialLedgerDao(RoomDatabase database) {
        this.database = database;
        this.insertQuery = new EntityInsertAdapter(0);
        this.deleteQuery = new EntityInsertAdapter(1);
        this.clearQuery = new EntityInsertAdapter(2);
        this.selectQuery = new EntityInsertAdapter(3);
    }

    public final Object clearAll(ContinuationImpl continuation) {
        final MediaFunction query = new MediaFunction(1);
        Object result = ActionButtonRow.performSuspending(this.database, false, true, query, continuation);
        // The suspend marker passes through so the caller suspends. Any other result is dropped
        // and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteBySessionId(String sessionId, ContinuationImpl continuation) {
        StoreQuery query = new StoreQuery(sessionId, 6);
        // Returns the helper's result as is, which may be the suspend marker.
        return ActionButtonRow.performSuspending(this.database, true, false, query, continuation);
    }

    public final Object deleteByClaimId(String operationId, ContinuationImpl continuation) {
        ActionDispatcher6 query = new ActionDispatcher6(operationId, 26);
        return ActionButtonRow.performSuspending(this.database, true, false, query, continuation);
    }

    public final Object saveSlotIdentity(TrialIdentity slot, TrialReserveContinuation continuation) {
        LambdaDispatcher4 query = new LambdaDispatcher4(27, this, slot);
        Object result = ActionButtonRow.performSuspending(this.database, false, true, query, continuation);
        // The marker is passed back so the caller suspends. Otherwise saving yields Unit, not a
        // row count.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateLedgerState(SourceDocument session, kotlin.coroutines.Continuation continuation) {
        // Goes through performInTransaction, unlike the single-query methods here. Its result is
        // discarded once it is not the suspend marker.
        Object result = ActionButtonRow.performInTransaction(new ResumableTask2(this, session, null, 14), this.database, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object purgeStale(ContinuationImpl continuation) {
        Object result = ActionButtonRow.performInTransaction(new StoreLambda(this, null, 1), this.database, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteByContentHash(String contentHash, ContinuationImpl continuation) {
        ActionDispatcher6 query = new ActionDispatcher6(contentHash, 29);
        // The raw result is returned, so callers must check for the suspend marker themselves.
        return ActionButtonRow.performSuspending(this.database, true, false, query, continuation);
    }

    public final Object findSession(String sessionId, ContinuationImpl continuation) {
        StoreQuery query = new StoreQuery(sessionId, 2);
        return ActionButtonRow.performSuspending(this.database, true, false, query, continuation);
    }
}
