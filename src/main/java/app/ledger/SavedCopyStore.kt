package app.ledger

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.security.MessageDigest

// The queries SavedCopyWorkflow runs on the file-entry database, on this version's schema
// (file_entry, source_document, trial_identity, trial_slot, trial_open_claim, open_ledger_receipt).

// Insert adapters, by EntityInsertAdapter variant.
private val receiptInsert = EntityInsertAdapter(0)
private val sourceDocumentUpsert = EntityInsertAdapter(1)
private val entryInsert = EntityInsertAdapter(2)
private val trialIdentityInsert = EntityInsertAdapter(3)

/** The saved-copy receipt of a session is stored under `sessionId:saved-copy`. */
fun createSavedCopyOperationId(sessionId: String): String = "$sessionId:saved-copy"

/** SHA-256 (hex) over the five values of one saved-copy move, each string length-prefixed. */
fun createSavedCopyMoveId(sessionId: String, trialSessionId: String, destinationUri: String, contentHash: String, sizeBytes: Long): String {
    val bytes = ByteArrayOutputStream().use { memory ->
        DataOutputStream(memory).use { stream ->
            stream.writeUTF("saved_copy_move")
            stream.writeUTF(sessionId)
            stream.writeUTF(trialSessionId)
            stream.writeUTF(destinationUri)
            stream.writeUTF(contentHash)
            stream.writeLong(sizeBytes)
        }
        memory.toByteArray()
    }
    return MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}

/** This entry with another id. */
internal fun FileEntry.copy(id: Long): FileEntry = FileEntry.`copy$default`(this, id, null, null, 0L, null, null, 62)

/** This document with another overwrite acknowledgement. */
internal fun SourceDocument.copy(overwriteAcked: Boolean): SourceDocument = SourceDocument.copy(this, null, null, null, null, 0L, overwriteAcked, 62)

internal suspend fun SavedCopyWorkflow.findEntryBySourceUri(sourceUri: String): FileEntry? =
    performSuspending(database, true, false, LedgerKeyQuery(sourceUri, 3)) as FileEntry?

internal suspend fun SavedCopyWorkflow.findSourceDocument(sourceUri: String): SourceDocument? =
    performSuspending(database, true, false, LedgerKeyQuery(sourceUri, 4)) as SourceDocument?

internal suspend fun SavedCopyWorkflow.findTrialClaim(contentHash: String): TrialIdentity? =
    performSuspending(database, true, false, LedgerKeyQuery(contentHash, 2)) as TrialIdentity?

internal suspend fun SavedCopyWorkflow.findTrialSlot(slotId: String): TrialSlot? =
    performSuspending(database, true, false, LedgerKeyQuery(slotId, 7)) as TrialSlot?

/** Stores a source observation in its own transaction, keeping a stored acknowledgement. */
internal suspend fun SavedCopyWorkflow.recordSourceDocument(document: SourceDocument) {
    performInTransactionSuspending(database) { rememberSourceDocument(document) }
}

internal suspend fun SavedCopyWorkflow.insertTrialClaim(identity: TrialIdentity) {
    performSuspending(database, false, true) { connection -> trialIdentityInsert.insert(connection, identity) }
}

/** Drops the source observations whose URI no entry names any more. */
internal suspend fun SavedCopyWorkflow.pruneOrphans() {
    performSuspending(database, false, true) { connection ->
        execute(connection, "DELETE FROM source_document WHERE sourceUri NOT IN (SELECT sourceUri FROM file_entry)")
    }
}

internal fun SavedCopyWorkflow.insertEntry(connection: SQLiteConnection, entry: FileEntry): Long = entryInsert.insertAndReturnId(connection, entry)

internal fun SavedCopyWorkflow.upsertSourceDocument(connection: SQLiteConnection, document: SourceDocument) = sourceDocumentUpsert.insert(connection, document)

internal fun SavedCopyWorkflow.insertReceipt(connection: SQLiteConnection, receipt: StreamLedgerReceipt) = receiptInsert.insert(connection, receipt)

internal fun SavedCopyWorkflow.selectReceipt(connection: SQLiteConnection, operationId: String): StreamLedgerReceipt? =
    LedgerKeyQuery(operationId, 1).invoke(connection) as StreamLedgerReceipt?

/** The oldest active claim on [contentHash]; its slot is the one that content already stands for. */
internal fun SavedCopyWorkflow.selectTrialSlotForSession(connection: SQLiteConnection, contentHash: String): TrialOpenClaim? =
    ClaimTextQuery(contentHash, 29).invoke(connection) as TrialOpenClaim?

/** Updates an entry only while its stored hash is still [expectedHash]; returns the changed rows. */
internal fun SavedCopyWorkflow.updateEntryIfContentHash(connection: SQLiteConnection, sizeBytes: Long, lastOpenedAt: Long, contentHash: String, displayName: String, mimeType: String?, extension: String?, sourceUri: String, expectedHash: String): Int =
    execute(connection, "\n        UPDATE file_entry\n           SET contentHash = ?,\n               displayName = ?,\n               sizeBytes = ?,\n               mimeType = COALESCE(?, mimeType),\n               extension = COALESCE(?, extension),\n               lastOpenedAt = ?\n         WHERE sourceUri = ? AND contentHash = ?\n        ",
        contentHash, displayName, sizeBytes, mimeType, extension, lastOpenedAt, sourceUri, expectedHash)

internal fun SavedCopyWorkflow.updateEntry(connection: SQLiteConnection, contentHash: String, displayName: String, sizeBytes: Long, mimeType: String?, extension: String?, lastOpenedAt: Long, sourceUri: String): Int =
    execute(connection, "\n        UPDATE file_entry\n           SET contentHash = ?,\n               displayName = ?,\n               sizeBytes = ?,\n               mimeType = COALESCE(?, mimeType),\n               extension = COALESCE(?, extension),\n               lastOpenedAt = ?,\n               openCount = openCount + 1\n         WHERE sourceUri = ?\n        ",
        contentHash, displayName, sizeBytes, mimeType, extension, lastOpenedAt, sourceUri)

internal fun SavedCopyWorkflow.relocateEntry(connection: SQLiteConnection, sourceUri: String, displayName: String, extension: String?, previousUri: String): Int =
    execute(connection, "\n        UPDATE file_entry\n           SET sourceUri = ?,\n               displayName = ?,\n               extension = COALESCE(?, extension)\n         WHERE sourceUri = ?\n        ",
        sourceUri, displayName, extension, previousUri)

internal fun SavedCopyWorkflow.deleteEntry(connection: SQLiteConnection, sourceUri: String): Int =
    execute(connection, "DELETE FROM file_entry WHERE sourceUri = ?", sourceUri)

/** Drops every entry that is not a favorite. */
internal fun SavedCopyWorkflow.deleteAllSessions(connection: SQLiteConnection): Int =
    execute(connection, "DELETE FROM file_entry WHERE favorite = 0")

/** Drops the entry of [sourceUri] when it was opened at most once and is not a favorite. */
internal fun SavedCopyWorkflow.deleteSession(connection: SQLiteConnection, sourceUri: String): Int =
    execute(connection, "DELETE FROM file_entry WHERE sourceUri = ? AND openCount <= 1 AND favorite = 0", sourceUri)

/** Keeps the [limit] most recent entries that are not favorites. */
internal fun SavedCopyWorkflow.deleteEntriesBeyond(connection: SQLiteConnection, limit: Int): Int =
    execute(connection, "\n        DELETE FROM file_entry\n         WHERE favorite = 0\n           AND id NOT IN (\n               SELECT id FROM file_entry WHERE favorite = 0\n                ORDER BY lastOpenedAt DESC, id DESC LIMIT ?\n           )\n        ",
        limit.toLong())

internal fun SavedCopyWorkflow.deleteSourceDocument(connection: SQLiteConnection, sourceUri: String): Int =
    execute(connection, "DELETE FROM source_document WHERE sourceUri = ?", sourceUri)

internal fun SavedCopyWorkflow.deleteTrialClaim(connection: SQLiteConnection, contentHash: String): Int =
    execute(connection, "DELETE FROM trial_identity WHERE contentHash = ?", contentHash)

/** Points the identities of [fromSlotId] at [toSlotId]. */
internal fun SavedCopyWorkflow.releaseTrialSlotClaims(connection: SQLiteConnection, toSlotId: String, fromSlotId: String): Int =
    (TrialIdentitySlotMove(toSlotId, fromSlotId).invoke(connection) as Number).toInt()

/** Points the claims of [fromSlotId] at [toSlotId]. */
internal fun SavedCopyWorkflow.transferTrialLineage(connection: SQLiteConnection, updatedAt: Long, toSlotId: String, fromSlotId: String): Int =
    (ClaimUpdateAction(updatedAt, toSlotId, fromSlotId, 1).invoke(connection) as Number).toInt()

/** Deletes the slot unless an identity or an active claim still names it. */
internal fun SavedCopyWorkflow.deleteTrialSlot(connection: SQLiteConnection, slotId: String): Int =
    (LedgerKeyQuery(slotId, 5).invoke(connection) as Number).toInt()

internal fun SavedCopyWorkflow.deleteVerifiedSavedCopyReceipt(connection: SQLiteConnection, operationId: String, sessionId: String, requestFingerprint: String): Int =
    execute(connection, "\n        DELETE FROM open_ledger_receipt\n         WHERE operationId = ?\n           AND sessionId = ?\n           AND operationKind = 'saved_copy_move'\n           AND requestFingerprint = ?\n        ",
        operationId, sessionId, requestFingerprint)

/** Every entry holding [contentHash], oldest row first. */
internal fun SavedCopyWorkflow.readByContentHash(connection: SQLiteConnection, contentHash: String): List<FileEntry> {
    val statement = connection.prepare("SELECT * FROM file_entry WHERE contentHash = ? ORDER BY id")
    try {
        statement.bindText(1, contentHash)
        val id = getColumnIndexOrThrow(statement, "id")
        val hash = getColumnIndexOrThrow(statement, "contentHash")
        val displayName = getColumnIndexOrThrow(statement, "displayName")
        val sizeBytes = getColumnIndexOrThrow(statement, "sizeBytes")
        val mimeType = getColumnIndexOrThrow(statement, "mimeType")
        val extension = getColumnIndexOrThrow(statement, "extension")
        val sourceUri = getColumnIndexOrThrow(statement, "sourceUri")
        val firstOpenedAt = getColumnIndexOrThrow(statement, "firstOpenedAt")
        val lastOpenedAt = getColumnIndexOrThrow(statement, "lastOpenedAt")
        val openCount = getColumnIndexOrThrow(statement, "openCount")
        val favorite = getColumnIndexOrThrow(statement, "favorite")
        val lastLocationKind = getColumnIndexOrThrow(statement, "lastLocationKind")
        val lastLocationValue = getColumnIndexOrThrow(statement, "lastLocationValue")
        val lastLocationLabel = getColumnIndexOrThrow(statement, "lastLocationLabel")
        val bookmarks = getColumnIndexOrThrow(statement, "bookmarks")
        val trialConsumed = getColumnIndexOrThrow(statement, "trialConsumed")
        val rows = ArrayList<FileEntry>()
        while (statement.step()) {
            rows.add(FileEntry(
                statement.getLong(id), statement.getText(hash), statement.getText(displayName), statement.getLong(sizeBytes),
                if (statement.isNull(mimeType)) null else statement.getText(mimeType),
                if (statement.isNull(extension)) null else statement.getText(extension),
                statement.getText(sourceUri), statement.getLong(firstOpenedAt), statement.getLong(lastOpenedAt),
                statement.getLong(openCount).toInt(), statement.getLong(favorite) != 0L,
                if (statement.isNull(lastLocationKind)) null else statement.getText(lastLocationKind),
                if (statement.isNull(lastLocationValue)) null else statement.getText(lastLocationValue),
                if (statement.isNull(lastLocationLabel)) null else statement.getText(lastLocationLabel),
                statement.getText(bookmarks), statement.getLong(trialConsumed) != 0L,
            ))
        }
        return rows
    } finally {
        statement.close()
    }
}

/** Runs one statement with [arguments] bound in order (String, Long or null) and returns the changed rows. */
private fun execute(connection: SQLiteConnection, sql: String, vararg arguments: Any?): Int {
    val statement = connection.prepare(sql)
    try {
        arguments.forEachIndexed { index, argument ->
            when (argument) {
                null -> statement.bindNull(index + 1)
                is Long -> statement.bindLong(index + 1, argument)
                else -> statement.bindText(index + 1, argument as String)
            }
        }
        statement.step()
    } finally {
        statement.close()
    }
    return getTotalChangedRows(connection)
}
