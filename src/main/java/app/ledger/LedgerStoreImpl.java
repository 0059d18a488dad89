/*
 * Room-backed SavedCopyWorkflow store. Each method passes its continuation, the database, two
 * boolean flags and a query or write object to b_2.I or b_2.H. Lookups pass (true, false) and
 * return the helper's result directly. Writes return COROUTINE_SUSPENDED unchanged so the caller
 * suspends, and otherwise return Unit.INSTANCE.
 */
package app.ledger;

import app.compose.lambdas.LazyListCallback;
import app.lambda.StoreLambda;
import app.ledger.StoreQuery;
import app.ui.editor.SuspendEntryLambda;
import ce.b_2;
import kd.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.RoomDatabase;

public final class LedgerStoreImpl implements SavedCopyWorkflow {
  public final RoomDatabase database;
  public final EntityInsertionAdapters entryDao;
  public final EntityInsertionAdapters sessionDao;
  public final EntityInsertionAdapters sourceDao;
  public final EntityInsertionAdapters receiptDao;

  /**
   * The adapters get selectors 0 to 3 in an order different from the field declarations. Keep each
   * number paired with its field: session 0, receipt 1, entry 2, source 3.
   */
  public LedgerStoreImpl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.sessionDao = new EntityInsertionAdapters(0);
    this.receiptDao = new EntityInsertionAdapters(1);
    this.entryDao = new EntityInsertionAdapters(2);
    this.sourceDao = new EntityInsertionAdapters(3);
  }

  @Override
  public final RoomDatabase getDatabase() {
    return this.database;
  }

  public final Object findByUri(String uri, ContinuationImpl continuation) {
    // The integer passed to StoreQuery picks which query it runs against the key; lookups differ
    // only in that key and selector.
    return b_2.I(continuation, this.database, true, false, new StoreQuery(uri, 22));
  }

  public final Object findByHash(String hash, ContinuationImpl continuation) {
    return b_2.I(continuation, this.database, true, false, new StoreQuery(hash, 16));
  }

  public final Object insertEntry(TrialIdentity trialIdentity, IdentityContinuation continuation) {
    // The write lambda gets this store and the identity to insert.
    Object outcome = b_2.I(continuation, this.database, false, true, new LazyListCallback(18, this, trialIdentity));
    // COROUTINE_SUSPENDED must be passed through unchanged; mapping it to Unit would end the
    // caller before the write finished.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
  }

  public final Object storeReceipt(SourceDocument sourceDocument, Continuation continuation) {
    Object outcome = b_2.H(continuation, this.database, new SuspendEntryLambda(this, sourceDocument, null, 3));
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
  }

  public final Object recalculateUsage(ContinuationImpl continuation) {
    Object outcome = b_2.H(continuation, this.database, new BiffVersion(this, null, 1));
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
  }

  public final Object findBySession(String sessionId, ContinuationImpl continuation) {
    return b_2.I(continuation, this.database, true, false, new StoreQuery(sessionId, 15));
  }

  public final Object findByName(String name, ContinuationImpl continuation) {
    return b_2.I(continuation, this.database, true, false, new StoreQuery(name, 18));
  }

  public final Object prune(ContinuationImpl continuation) {
    // Unlike the other writes, prune builds its lambda from a selector alone, with no store or
    // key.
    StoreLambda storeLambda = new StoreLambda(12);
    Object outcome = b_2.I(continuation, this.database, false, true, storeLambda);
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
  }
}
