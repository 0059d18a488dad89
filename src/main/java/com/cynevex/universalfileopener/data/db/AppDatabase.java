package com.cynevex.universalfileopener.data.db;

import androidx.room.RoomDatabase;

import app.ledger.LedgerDao;
import app.ledger.OpenLedger;
import app.ledger.SavedCopyWorkflow;

/**
 * The app's Room database "ufo.db" (schema version 7): files, trial slots and claims, source
 * documents and the open ledger.
 */
public abstract class AppDatabase extends RoomDatabase {
  public abstract SavedCopyWorkflow fileEntryDao();

  public abstract OpenLedger trialLedger();

  public abstract OpenLedger streamLedgerReceiptDao();

  public abstract LedgerDao openLedgerSessionDao();
}
