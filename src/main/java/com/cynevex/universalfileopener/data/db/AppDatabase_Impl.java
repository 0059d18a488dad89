/*
 * Backs AppDatabase with Room: a schema callback for opening, an invalidation tracker over seven
 * tables, and one lazily built DAO per accessor, cached for this database's lifetime.
 */
package com.cynevex.universalfileopener.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import app.ledger.DaoProvider;
import app.ledger.DatabaseDaoProvider;
import app.ledger.LedgerDao;
import app.ledger.OpenLedger;
import app.ledger.SavedCopyWorkflow;
import app.ledger.SchemaCallback;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Room's implementation of AppDatabase: the schema callback and one lazily made instance of each
 * data access object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Shared by the invalidation tracker and clearAllTables, so a table added here is both tracked
   * and cleared.
   */
  private static final String[] TABLES = {"file_entry", "trial_slot", "trial_identity", "trial_open_claim", "source_document", "open_ledger_receipt", "open_ledger_session"};

  /**
   * Kotlin's lazy is synchronized by default, so each DAO is built once even when two first calls
   * run at the same time.
   */
  private final Lazy fileEntryDao = LazyKt.lazy(new DaoProvider(this, 0));

  private final Lazy trialLedger = LazyKt.lazy(new DaoProvider(this, 1));

  private final Lazy openLedgerSessionDao = LazyKt.lazy(new DaoProvider(this, 2));

  /**
   * Made from a different provider class than the other three, but cached the same way.
   */
  private final Lazy streamLedgerReceiptDao = LazyKt.lazy((Function0) new DatabaseDaoProvider(this, 1));

  @Override
  protected RoomOpenDelegateMarker createOpenDelegate() {
    return new SchemaCallback(this);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps declare no shadow tables and no views.
    return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
  }

  /**
   * Simply another name for getInvalidationTracker().
   */
  public final InvalidationTracker getTableChangeTracker() {
    return getInvalidationTracker();
  }

  @Override
  public void clearAllTables() {
    performClear(false, TABLES);
  }

  @Override
  public SavedCopyWorkflow fileEntryDao() {
    return (SavedCopyWorkflow) fileEntryDao.getValue();
  }

  @Override
  public OpenLedger trialLedger() {
    return (OpenLedger) trialLedger.getValue();
  }

  @Override
  public OpenLedger streamLedgerReceiptDao() {
    return (OpenLedger) streamLedgerReceiptDao.getValue();
  }

  @Override
  public LedgerDao openLedgerSessionDao() {
    return (LedgerDao) openLedgerSessionDao.getValue();
  }
}
