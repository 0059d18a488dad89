/*
 * Defines the database lifecycle for seven app tables and a master table on one connection.
 * onCreate builds the tables and indexes, and onDropAll removes the app tables. onOpen turns on
 * foreign keys and prepares a modification-log table for the change tracker. onValidateSchema
 * compares each live table against a hard-coded expected description. Those descriptions restate
 * the CREATE statements in onCreate, so both must change together. The only shared state is the
 * database reference, whose change tracker onOpen reads and marks for a sync.
 */
package app.ledger;

import com.cynevex.universalfileopener.data.db.AppDatabase_Impl;

import androidx.datastore.preferences.protobuf.ProtoUtils;
import app.loader.ColumnSchema;
import app.loader.ForeignKeySchema;
import app.loader.IndexInfo;
import app.loader.TableSchema;
import app.navigation.ComposeUtilsKt;
import db.core.OpenDelegate;
import db.sqlite.SqlCursor;
import db.sqlite.SqlStatement;
import db.util.ActionButtonRow;
import db.util.ObservedTables;
import db.util.TableChangeTracker;
import db.util.TriggerTracker;
import geom.NullChecks;
import io.CloseUtils;
import office.util.OfficeUtilsKt;
import text.StringOps;
import ui.choice.SectionChoice;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each hook gets its connection as a SqlStatement and rejects a null one through NullChecks before
 * it issues any SQL.
 */
public final class SchemaCallback extends OpenDelegate {
    /**
     * Only onOpen reads this reference, to reach the table change tracker and its trigger tracker.
     */
    public final AppDatabase_Impl database;

    public SchemaCallback(final AppDatabase_Impl db) {
        // The first string passed up is the same literal that onCreate writes into
        // room_master_table, so editing one without the other leaves the two out of step.
        super(7, "1bb634460e89d48b87ec264e9e94e222","156cffe321c76e094250b30d6e1b23c3");
        this.database = db;
    }

    @Override
    public void onCreate(final SqlStatement connection) {
        NullChecks.checkNotNullParameter(connection, "connection");
        // Every statement uses IF NOT EXISTS, so running onCreate on a connection that already has
        // some of these tables or indexes skips them instead of failing. The nullable columns here
        // (mimeType, extension and the three lastLocation columns) are exactly the ones that
        // onValidateSchema marks with false.
        ActionButtonRow.execute(connection, "CREATE TABLE IF NOT EXISTS `file_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentHash` TEXT NOT NULL, `displayName` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `mimeType` TEXT, `extension` TEXT, `sourceUri` TEXT NOT NULL, `firstOpenedAt` INTEGER NOT NULL, `lastOpenedAt` INTEGER NOT NULL, `openCount` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `lastLocationKind` TEXT, `lastLocationValue` TEXT, `lastLocationLabel` TEXT, `bookmarks` TEXT NOT NULL, `trialConsumed` INTEGER NOT NULL)");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_file_entry_contentHash` ON `file_entry` (`contentHash`)");
        // This index is unique, so inserting a second file_entry row with an existing sourceUri
        // fails with a constraint error. The other file_entry indexes allow duplicate values.
        ActionButtonRow.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_file_entry_sourceUri` ON `file_entry` (`sourceUri`)");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_file_entry_lastOpenedAt` ON `file_entry` (`lastOpenedAt`)");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_file_entry_favorite` ON `file_entry` (`favorite`)");
        // Created before the two tables whose foreign keys reference its slotId.
        ActionButtonRow.execute(connection, "CREATE TABLE IF NOT EXISTS `trial_slot` (`slotId` TEXT NOT NULL, `consumedAt` INTEGER NOT NULL, PRIMARY KEY(`slotId`))");
        ActionButtonRow.execute(connection, "CREATE TABLE IF NOT EXISTS `trial_identity` (`contentHash` TEXT NOT NULL, `slotId` TEXT NOT NULL, PRIMARY KEY(`contentHash`), FOREIGN KEY(`slotId`) REFERENCES `trial_slot`(`slotId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_trial_identity_slotId` ON `trial_identity` (`slotId`)");
        // Cascades from trial_slot in the same way as trial_identity. sessionId and
        // admissionOperationId each get a unique index below, so each value can appear on at most
        // one claim.
        ActionButtonRow.execute(connection, "CREATE TABLE IF NOT EXISTS `trial_open_claim` (`claimId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `admissionOperationId` TEXT NOT NULL, `exactHash` TEXT NOT NULL, `exactSize` INTEGER NOT NULL, `slotId` TEXT NOT NULL, `admissionOutcome` TEXT NOT NULL, `state` TEXT NOT NULL, `admittedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`claimId`), FOREIGN KEY(`slotId`) REFERENCES `trial_slot`(`slotId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ActionButtonRow.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_trial_open_claim_sessionId` ON `trial_open_claim` (`sessionId`)");
        ActionButtonRow.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_trial_open_claim_admissionOperationId` ON `trial_open_claim` (`admissionOperationId`)");
        // exactHash comes first in this composite index, so it serves lookups by exactHash alone
        // or by exactHash and state together. onValidateSchema expects the columns in this same
        // order.
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_trial_open_claim_exactHash_state` ON `trial_open_claim` (`exactHash`, `state`)");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_trial_open_claim_slotId` ON `trial_open_claim` (`slotId`)");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_trial_open_claim_updatedAt` ON `trial_open_claim` (`updatedAt`)");
        // observedSize, observedLastModified and observedDocumentId are nullable, so a row can be
        // stored without them. observedAt and overwriteAcked must always be given.
        ActionButtonRow.execute(connection, "CREATE TABLE IF NOT EXISTS `source_document` (`sourceUri` TEXT NOT NULL, `contentHash` TEXT NOT NULL, `observedSize` INTEGER, `observedLastModified` INTEGER, `observedDocumentId` TEXT, `observedAt` INTEGER NOT NULL, `overwriteAcked` INTEGER NOT NULL, PRIMARY KEY(`sourceUri`))");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_source_document_contentHash` ON `source_document` (`contentHash`)");
        // Receipts are keyed by operationId, and the two indexes below support lookups by
        // sessionId and by createdAt.
        ActionButtonRow.execute(connection, "CREATE TABLE IF NOT EXISTS `open_ledger_receipt` (`operationId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `operationKind` TEXT NOT NULL, `requestFingerprint` TEXT NOT NULL, `outcomeCode` TEXT NOT NULL, `outcomeLong` INTEGER, `outcomeText` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`operationId`))");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_open_ledger_receipt_sessionId` ON `open_ledger_receipt` (`sessionId`)");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_open_ledger_receipt_createdAt` ON `open_ledger_receipt` (`createdAt`)");
        // recordBlob is the only BLOB column in the schema. Every column here is NOT NULL with no
        // default, so each insert must supply all six values.
        ActionButtonRow.execute(connection, "CREATE TABLE IF NOT EXISTS `open_ledger_session` (`sessionId` TEXT NOT NULL, `sessionKind` TEXT NOT NULL, `codecVersion` INTEGER NOT NULL, `recordBlob` BLOB NOT NULL, `revision` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_open_ledger_session_sessionKind` ON `open_ledger_session` (`sessionKind`)");
        ActionButtonRow.execute(connection, "CREATE INDEX IF NOT EXISTS `index_open_ledger_session_updatedAt` ON `open_ledger_session` (`updatedAt`)");
        // This table is left alone by onDropAll and is not among the tables that onValidateSchema
        // checks.
        ActionButtonRow.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42, so a second run overwrites that row
        // instead of adding another.
        ActionButtonRow.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bb634460e89d48b87ec264e9e94e222')");
    }

    @Override
    public void onDropAll(final SqlStatement connection) {
        NullChecks.checkNotNullParameter(connection, "connection");
        // SQLite drops a table's indexes along with the table, so no separate DROP INDEX is
        // needed. room_master_table is not dropped here.
        ActionButtonRow.execute(connection, "DROP TABLE IF EXISTS `file_entry`");
        ActionButtonRow.execute(connection, "DROP TABLE IF EXISTS `trial_slot`");
        ActionButtonRow.execute(connection, "DROP TABLE IF EXISTS `trial_identity`");
        ActionButtonRow.execute(connection, "DROP TABLE IF EXISTS `trial_open_claim`");
        ActionButtonRow.execute(connection, "DROP TABLE IF EXISTS `source_document`");
        ActionButtonRow.execute(connection, "DROP TABLE IF EXISTS `open_ledger_receipt`");
        ActionButtonRow.execute(connection, "DROP TABLE IF EXISTS `open_ledger_session`");
    }

    /**
     * Nothing runs after creation except the null check.
     */
    @Override
    public void onAfterCreate(final SqlStatement connection) {
        NullChecks.checkNotNullParameter(connection, "connection");
    }

    @Override
    public void onOpen(final SqlStatement connection) {
        NullChecks.checkNotNullParameter(connection, "connection");
        // SQLite starts each connection with foreign-key enforcement off, so this must run on
        // every open for the ON DELETE CASCADE clauses to take effect.
        ActionButtonRow.execute(connection, "PRAGMA foreign_keys = ON");
        final TableChangeTracker tracker = database.getTableChangeTracker();
        final TriggerTracker triggerTracker = tracker.triggerTracker;
        final SqlCursor statement = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.getBoolean();
        } catch (Throwable e) {
            // On failure, the cursor is closed with the original throwable passed along, and that
            // throwable is then rethrown. This means the close below runs only when the read
            // succeeded.
            try {
                throw e;
            } finally {
                CloseUtils.closeFinally(statement, e);
            }
        }
        // This close covers the success path only; the failure path already closed the cursor in
        // the catch block.
        CloseUtils.closeFinally(statement, null);
        // The modification log can only be set up on a writable connection.
        if (!queryOnly) {
            // temp_store = MEMORY keeps temporary tables, including a TEMP modification log, in
            // memory. recursive_triggers allows triggers to fire on changes made by other
            // triggers.
            ActionButtonRow.execute(connection, "PRAGMA temp_store = MEMORY");
            ActionButtonRow.execute(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first discards any log left by an earlier open, so the table is rebuilt
            // empty with the column layout below.
            ActionButtonRow.execute(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            // When useTempTable is false, the replace removes "TEMP" from the SQL, giving "CREATE
            // TABLE ...". The log is then created as an ordinary table in the main database rather
            // than in the temporary schema.
            if (triggerTracker.useTempTable) {
                ActionButtonRow.execute(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                ActionButtonRow.execute(connection, StringOps.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
            }
            final ObservedTables observedTables = triggerTracker.observedTables;
            final ReentrantLock lock = observedTables.lock;
            // needsSync is written while holding the ObservedTables lock, so other code using that
            // lock sees a consistent flag. It is set only on this writable path, just after the
            // log table is recreated.
            lock.lock();
            try {
                observedTables.needsSync = true;
            } finally {
                lock.unlock();
            }
        }
        // Acquires and releases the tracker's lock without doing anything under it.
        synchronized (tracker.syncLock) {}
    }

    /**
     * Nothing runs before migrations except the null check.
     */
    @Override
    public void onPreMigrate(final SqlStatement connection) {
        NullChecks.checkNotNullParameter(connection, "connection");
    }

    @Override
    public void onPostMigrate(final SqlStatement connection) {
        NullChecks.checkNotNullParameter(connection, "connection");
        // After migrations, OfficeUtilsKt.dropFtsTriggers runs on the same connection. None of the
        // statements in onCreate create triggers.
        OfficeUtilsKt.dropFtsTriggers(connection);
    }

    /**
     * Returns a SectionChoice holding false and a message for the first table whose live schema
     * differs from the expected one, or holding null and true when all seven match. Tables are
     * checked in a fixed order and checking stops at the first mismatch, so the message names only
     * one table even when several differ.
     */
    @Override
    public SectionChoice onValidateSchema(final SqlStatement connection) {
        NullChecks.checkNotNullParameter(connection, "connection");
        final Map<String, ColumnSchema> _columnsFileEntry = new LinkedHashMap<String, ColumnSchema>();
        // The first ColumnSchema argument is 1 only for the column declared PRIMARY KEY in
        // onCreate and 0 for every other column. The last boolean is true exactly for NOT NULL
        // columns. For example, sizeBytes is INTEGER NOT NULL and gets (0, 1, ..., true), while
        // mimeType is nullable TEXT and gets false.
        _columnsFileEntry.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
        _columnsFileEntry.put("contentHash", new ColumnSchema(0, 1, "contentHash", "TEXT", null, true));
        _columnsFileEntry.put("displayName", new ColumnSchema(0, 1, "displayName", "TEXT", null, true));
        _columnsFileEntry.put("sizeBytes", new ColumnSchema(0, 1, "sizeBytes", "INTEGER", null, true));
        _columnsFileEntry.put("mimeType", new ColumnSchema(0, 1, "mimeType", "TEXT", null, false));
        _columnsFileEntry.put("extension", new ColumnSchema(0, 1, "extension", "TEXT", null, false));
        _columnsFileEntry.put("sourceUri", new ColumnSchema(0, 1, "sourceUri", "TEXT", null, true));
        _columnsFileEntry.put("firstOpenedAt", new ColumnSchema(0, 1, "firstOpenedAt", "INTEGER", null, true));
        _columnsFileEntry.put("lastOpenedAt", new ColumnSchema(0, 1, "lastOpenedAt", "INTEGER", null, true));
        _columnsFileEntry.put("openCount", new ColumnSchema(0, 1, "openCount", "INTEGER", null, true));
        _columnsFileEntry.put("favorite", new ColumnSchema(0, 1, "favorite", "INTEGER", null, true));
        _columnsFileEntry.put("lastLocationKind", new ColumnSchema(0, 1, "lastLocationKind", "TEXT", null, false));
        _columnsFileEntry.put("lastLocationValue", new ColumnSchema(0, 1, "lastLocationValue", "TEXT", null, false));
        _columnsFileEntry.put("lastLocationLabel", new ColumnSchema(0, 1, "lastLocationLabel", "TEXT", null, false));
        _columnsFileEntry.put("bookmarks", new ColumnSchema(0, 1, "bookmarks", "TEXT", null, true));
        _columnsFileEntry.put("trialConsumed", new ColumnSchema(0, 1, "trialConsumed", "INTEGER", null, true));
        // file_entry declares no foreign keys, so this expected set stays empty, and a live table
        // with any foreign key would fail the comparison.
        final Set<ForeignKeySchema> _foreignKeysFileEntry = new LinkedHashSet<ForeignKeySchema>();
        final Set<IndexInfo> _indicesFileEntry = new LinkedHashSet<IndexInfo>();
        // Each index entry gives its name, whether it is unique, its columns, and one sort order
        // per column. Only the sourceUri index is unique, matching the CREATE UNIQUE INDEX in
        // onCreate.
        _indicesFileEntry.add(new IndexInfo("index_file_entry_contentHash", false, ComposeUtilsKt.singletonListOf("contentHash"), ComposeUtilsKt.singletonListOf("ASC")));
        _indicesFileEntry.add(new IndexInfo("index_file_entry_sourceUri", true, ComposeUtilsKt.singletonListOf("sourceUri"), ComposeUtilsKt.singletonListOf("ASC")));
        _indicesFileEntry.add(new IndexInfo("index_file_entry_lastOpenedAt", false, ComposeUtilsKt.singletonListOf("lastOpenedAt"), ComposeUtilsKt.singletonListOf("ASC")));
        _indicesFileEntry.add(new IndexInfo("index_file_entry_favorite", false, ComposeUtilsKt.singletonListOf("favorite"), ComposeUtilsKt.singletonListOf("ASC")));
        final TableSchema _infoFileEntry = new TableSchema("file_entry", _columnsFileEntry, _foreignKeysFileEntry, _indicesFileEntry);
        // readTableInfo describes the table as it exists on this connection, and
        // TableSchema.equals then compares it with the expected description.
        final TableSchema _existingFileEntry = ProtoUtils.readTableInfo(connection, "file_entry");
        if (!_infoFileEntry.equals(_existingFileEntry)) {
            // The message holds the table name, a class name in parentheses, and then the expected
            // and found descriptions in their string form.
            return new SectionChoice("file_entry(com.cynevex.universalfileopener.data.db.FileEntry).\n"
                    + " Expected:\n" + _infoFileEntry + "\n"
                    + " Found:\n" + _existingFileEntry, false);
        }
        final Map<String, ColumnSchema> _columnsTrialSlot = new LinkedHashMap<String, ColumnSchema>();
        // trial_slot has no foreign keys and no indexes, so both expected sets remain empty.
        _columnsTrialSlot.put("slotId", new ColumnSchema(1, 1, "slotId", "TEXT", null, true));
        _columnsTrialSlot.put("consumedAt", new ColumnSchema(0, 1, "consumedAt", "INTEGER", null, true));
        final Set<ForeignKeySchema> _foreignKeysTrialSlot = new LinkedHashSet<ForeignKeySchema>();
        final Set<IndexInfo> _indicesTrialSlot = new LinkedHashSet<IndexInfo>();
        final TableSchema _infoTrialSlot = new TableSchema("trial_slot", _columnsTrialSlot, _foreignKeysTrialSlot, _indicesTrialSlot);
        final TableSchema _existingTrialSlot = ProtoUtils.readTableInfo(connection, "trial_slot");
        if (!_infoTrialSlot.equals(_existingTrialSlot)) {
            return new SectionChoice("trial_slot(com.cynevex.universalfileopener.data.db.TrialSlot).\n"
                    + " Expected:\n" + _infoTrialSlot + "\n"
                    + " Found:\n" + _existingTrialSlot, false);
        }
        final Map<String, ColumnSchema> _columnsTrialIdentity = new LinkedHashMap<String, ColumnSchema>();
        _columnsTrialIdentity.put("contentHash", new ColumnSchema(1, 1, "contentHash", "TEXT", null, true));
        _columnsTrialIdentity.put("slotId", new ColumnSchema(0, 1, "slotId", "TEXT", null, true));
        final Set<ForeignKeySchema> _foreignKeysTrialIdentity = new LinkedHashSet<ForeignKeySchema>();
        // The two action strings must correspond to the ON DELETE CASCADE and ON UPDATE NO ACTION
        // clauses of this table's foreign key in onCreate. The local and referenced column lists
        // each hold only slotId.
        _foreignKeysTrialIdentity.add(new ForeignKeySchema("trial_slot", "CASCADE", "NO ACTION", ComposeUtilsKt.singletonListOf("slotId"), ComposeUtilsKt.singletonListOf("slotId")));
        final Set<IndexInfo> _indicesTrialIdentity = new LinkedHashSet<IndexInfo>();
        _indicesTrialIdentity.add(new IndexInfo("index_trial_identity_slotId", false, ComposeUtilsKt.singletonListOf("slotId"), ComposeUtilsKt.singletonListOf("ASC")));
        final TableSchema _infoTrialIdentity = new TableSchema("trial_identity", _columnsTrialIdentity, _foreignKeysTrialIdentity, _indicesTrialIdentity);
        final TableSchema _existingTrialIdentity = ProtoUtils.readTableInfo(connection, "trial_identity");
        if (!_infoTrialIdentity.equals(_existingTrialIdentity)) {
            return new SectionChoice("trial_identity(com.cynevex.universalfileopener.data.db.TrialIdentity).\n"
                    + " Expected:\n" + _infoTrialIdentity + "\n"
                    + " Found:\n" + _existingTrialIdentity, false);
        }
        final Map<String, ColumnSchema> _columnsTrialOpenClaim = new LinkedHashMap<String, ColumnSchema>();
        _columnsTrialOpenClaim.put("claimId", new ColumnSchema(1, 1, "claimId", "TEXT", null, true));
        _columnsTrialOpenClaim.put("sessionId", new ColumnSchema(0, 1, "sessionId", "TEXT", null, true));
        _columnsTrialOpenClaim.put("admissionOperationId", new ColumnSchema(0, 1, "admissionOperationId", "TEXT", null, true));
        _columnsTrialOpenClaim.put("exactHash", new ColumnSchema(0, 1, "exactHash", "TEXT", null, true));
        _columnsTrialOpenClaim.put("exactSize", new ColumnSchema(0, 1, "exactSize", "INTEGER", null, true));
        _columnsTrialOpenClaim.put("slotId", new ColumnSchema(0, 1, "slotId", "TEXT", null, true));
        _columnsTrialOpenClaim.put("admissionOutcome", new ColumnSchema(0, 1, "admissionOutcome", "TEXT", null, true));
        _columnsTrialOpenClaim.put("state", new ColumnSchema(0, 1, "state", "TEXT", null, true));
        _columnsTrialOpenClaim.put("admittedAt", new ColumnSchema(0, 1, "admittedAt", "INTEGER", null, true));
        _columnsTrialOpenClaim.put("updatedAt", new ColumnSchema(0, 1, "updatedAt", "INTEGER", null, true));
        final Set<ForeignKeySchema> _foreignKeysTrialOpenClaim = new LinkedHashSet<ForeignKeySchema>();
        _foreignKeysTrialOpenClaim.add(new ForeignKeySchema("trial_slot", "CASCADE", "NO ACTION", ComposeUtilsKt.singletonListOf("slotId"), ComposeUtilsKt.singletonListOf("slotId")));
        final Set<IndexInfo> _indicesTrialOpenClaim = new LinkedHashSet<IndexInfo>();
        _indicesTrialOpenClaim.add(new IndexInfo("index_trial_open_claim_sessionId", true, ComposeUtilsKt.singletonListOf("sessionId"), ComposeUtilsKt.singletonListOf("ASC")));
        _indicesTrialOpenClaim.add(new IndexInfo("index_trial_open_claim_admissionOperationId", true, ComposeUtilsKt.singletonListOf("admissionOperationId"), ComposeUtilsKt.singletonListOf("ASC")));
        // This is the only multi-column index. Its column list and its sort-order list each have
        // two entries, in the same exactHash-then-state order as in onCreate.
        _indicesTrialOpenClaim.add(new IndexInfo("index_trial_open_claim_exactHash_state", false, ComposeUtilsKt.listOfElements(new String[]{"exactHash", "state"}), ComposeUtilsKt.listOfElements(new String[]{"ASC", "ASC"})));
        _indicesTrialOpenClaim.add(new IndexInfo("index_trial_open_claim_slotId", false, ComposeUtilsKt.singletonListOf("slotId"), ComposeUtilsKt.singletonListOf("ASC")));
        _indicesTrialOpenClaim.add(new IndexInfo("index_trial_open_claim_updatedAt", false, ComposeUtilsKt.singletonListOf("updatedAt"), ComposeUtilsKt.singletonListOf("ASC")));
        final TableSchema _infoTrialOpenClaim = new TableSchema("trial_open_claim", _columnsTrialOpenClaim, _foreignKeysTrialOpenClaim, _indicesTrialOpenClaim);
        final TableSchema _existingTrialOpenClaim = ProtoUtils.readTableInfo(connection, "trial_open_claim");
        if (!_infoTrialOpenClaim.equals(_existingTrialOpenClaim)) {
            return new SectionChoice("trial_open_claim(com.cynevex.universalfileopener.data.db.TrialOpenClaim).\n"
                    + " Expected:\n" + _infoTrialOpenClaim + "\n"
                    + " Found:\n" + _existingTrialOpenClaim, false);
        }
        final Map<String, ColumnSchema> _columnsSourceDocument = new LinkedHashMap<String, ColumnSchema>();
        // sourceUri is the primary key of this table, while in file_entry it is covered only by a
        // unique index on a table keyed by an integer id.
        _columnsSourceDocument.put("sourceUri", new ColumnSchema(1, 1, "sourceUri", "TEXT", null, true));
        _columnsSourceDocument.put("contentHash", new ColumnSchema(0, 1, "contentHash", "TEXT", null, true));
        _columnsSourceDocument.put("observedSize", new ColumnSchema(0, 1, "observedSize", "INTEGER", null, false));
        _columnsSourceDocument.put("observedLastModified", new ColumnSchema(0, 1, "observedLastModified", "INTEGER", null, false));
        _columnsSourceDocument.put("observedDocumentId", new ColumnSchema(0, 1, "observedDocumentId", "TEXT", null, false));
        _columnsSourceDocument.put("observedAt", new ColumnSchema(0, 1, "observedAt", "INTEGER", null, true));
        _columnsSourceDocument.put("overwriteAcked", new ColumnSchema(0, 1, "overwriteAcked", "INTEGER", null, true));
        final Set<ForeignKeySchema> _foreignKeysSourceDocument = new LinkedHashSet<ForeignKeySchema>();
        final Set<IndexInfo> _indicesSourceDocument = new LinkedHashSet<IndexInfo>();
        _indicesSourceDocument.add(new IndexInfo("index_source_document_contentHash", false, ComposeUtilsKt.singletonListOf("contentHash"), ComposeUtilsKt.singletonListOf("ASC")));
        final TableSchema _infoSourceDocument = new TableSchema("source_document", _columnsSourceDocument, _foreignKeysSourceDocument, _indicesSourceDocument);
        final TableSchema _existingSourceDocument = ProtoUtils.readTableInfo(connection, "source_document");
        if (!_infoSourceDocument.equals(_existingSourceDocument)) {
            return new SectionChoice("source_document(com.cynevex.universalfileopener.data.db.SourceDocument).\n"
                    + " Expected:\n" + _infoSourceDocument + "\n"
                    + " Found:\n" + _existingSourceDocument, false);
        }
        final Map<String, ColumnSchema> _columnsOpenLedgerReceipt = new LinkedHashMap<String, ColumnSchema>();
        _columnsOpenLedgerReceipt.put("operationId", new ColumnSchema(1, 1, "operationId", "TEXT", null, true));
        _columnsOpenLedgerReceipt.put("sessionId", new ColumnSchema(0, 1, "sessionId", "TEXT", null, true));
        _columnsOpenLedgerReceipt.put("operationKind", new ColumnSchema(0, 1, "operationKind", "TEXT", null, true));
        _columnsOpenLedgerReceipt.put("requestFingerprint", new ColumnSchema(0, 1, "requestFingerprint", "TEXT", null, true));
        _columnsOpenLedgerReceipt.put("outcomeCode", new ColumnSchema(0, 1, "outcomeCode", "TEXT", null, true));
        // outcomeLong and outcomeText are the only nullable columns of open_ledger_receipt, so
        // their last argument is false.
        _columnsOpenLedgerReceipt.put("outcomeLong", new ColumnSchema(0, 1, "outcomeLong", "INTEGER", null, false));
        _columnsOpenLedgerReceipt.put("outcomeText", new ColumnSchema(0, 1, "outcomeText", "TEXT", null, false));
        _columnsOpenLedgerReceipt.put("createdAt", new ColumnSchema(0, 1, "createdAt", "INTEGER", null, true));
        final Set<ForeignKeySchema> _foreignKeysOpenLedgerReceipt = new LinkedHashSet<ForeignKeySchema>();
        final Set<IndexInfo> _indicesOpenLedgerReceipt = new LinkedHashSet<IndexInfo>();
        _indicesOpenLedgerReceipt.add(new IndexInfo("index_open_ledger_receipt_sessionId", false, ComposeUtilsKt.singletonListOf("sessionId"), ComposeUtilsKt.singletonListOf("ASC")));
        _indicesOpenLedgerReceipt.add(new IndexInfo("index_open_ledger_receipt_createdAt", false, ComposeUtilsKt.singletonListOf("createdAt"), ComposeUtilsKt.singletonListOf("ASC")));
        final TableSchema _infoOpenLedgerReceipt = new TableSchema("open_ledger_receipt", _columnsOpenLedgerReceipt, _foreignKeysOpenLedgerReceipt, _indicesOpenLedgerReceipt);
        final TableSchema _existingOpenLedgerReceipt = ProtoUtils.readTableInfo(connection, "open_ledger_receipt");
        if (!_infoOpenLedgerReceipt.equals(_existingOpenLedgerReceipt)) {
            return new SectionChoice("open_ledger_receipt(com.cynevex.universalfileopener.data.db.StreamLedgerReceipt).\n"
                    + " Expected:\n" + _infoOpenLedgerReceipt + "\n"
                    + " Found:\n" + _existingOpenLedgerReceipt, false);
        }
        final Map<String, ColumnSchema> _columnsOpenLedgerSession = new LinkedHashMap<String, ColumnSchema>();
        _columnsOpenLedgerSession.put("sessionId", new ColumnSchema(1, 1, "sessionId", "TEXT", null, true));
        _columnsOpenLedgerSession.put("sessionKind", new ColumnSchema(0, 1, "sessionKind", "TEXT", null, true));
        _columnsOpenLedgerSession.put("codecVersion", new ColumnSchema(0, 1, "codecVersion", "INTEGER", null, true));
        // The expected type is BLOB, so a live column with any other declared type makes the
        // comparison fail.
        _columnsOpenLedgerSession.put("recordBlob", new ColumnSchema(0, 1, "recordBlob", "BLOB", null, true));
        _columnsOpenLedgerSession.put("revision", new ColumnSchema(0, 1, "revision", "INTEGER", null, true));
        _columnsOpenLedgerSession.put("updatedAt", new ColumnSchema(0, 1, "updatedAt", "INTEGER", null, true));
        final Set<ForeignKeySchema> _foreignKeysOpenLedgerSession = new LinkedHashSet<ForeignKeySchema>();
        final Set<IndexInfo> _indicesOpenLedgerSession = new LinkedHashSet<IndexInfo>();
        _indicesOpenLedgerSession.add(new IndexInfo("index_open_ledger_session_sessionKind", false, ComposeUtilsKt.singletonListOf("sessionKind"), ComposeUtilsKt.singletonListOf("ASC")));
        _indicesOpenLedgerSession.add(new IndexInfo("index_open_ledger_session_updatedAt", false, ComposeUtilsKt.singletonListOf("updatedAt"), ComposeUtilsKt.singletonListOf("ASC")));
        final TableSchema _infoOpenLedgerSession = new TableSchema("open_ledger_session", _columnsOpenLedgerSession, _foreignKeysOpenLedgerSession, _indicesOpenLedgerSession);
        final TableSchema _existingOpenLedgerSession = ProtoUtils.readTableInfo(connection, "open_ledger_session");
        if (!_infoOpenLedgerSession.equals(_existingOpenLedgerSession)) {
            return new SectionChoice("open_ledger_session(com.cynevex.universalfileopener.data.db.OpenLedgerSession).\n"
                    + " Expected:\n" + _infoOpenLedgerSession + "\n"
                    + " Found:\n" + _existingOpenLedgerSession, false);
        }
        // Reached only after all seven tables compared equal to their expected descriptions.
        return new SectionChoice(null, true);
    }
}
