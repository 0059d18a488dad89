/*
 * Keeps file entries and source-document sessions in a Room database, reached through the dao and,
 * for raw SQL and transactions, through that dao cast to TrialLedgerDao. Bookmark and favorite
 * edits rewrite the file_entry row whose display_name matches the key. Document methods read
 * metadata from a ContentResolver, merge it with the previous session for the same uri string, and
 * upsert the result inside mutex.withLocks on that string. Deletions remove the entry and clear
 * its lookup under the same lock pool, and verifySource observes a source, then commits that
 * observation.
 */
package app.data

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import concurrency.ScopedAction
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import matching.EntryMatcher
import app.ledger.FileEntry
import app.ledger.SavedCopyWorkflow
import app.ledger.TrialLedgerDao
import app.ledger.SourceDocument
import app.data.SourceRecord

class FileEntryRepository(
    internal val dao: SavedCopyWorkflow,
) {
    internal val resultCache = androidx.lifecycle.b_2(5)
    /**
     * Lock pool shared by the session, relocation, deletion and verification methods, keyed by
     * path, display name or uri string.
     */
    private val mutex = KeyedLockPool(0)

    /**
     * Room re-runs this flow when the file_entry table is invalidated; the block yields Unit, so
     * collectors get only a change signal.
     */
    val observedFiles: Flow<Unit> = createFlow((dao as TrialLedgerDao).database, false, arrayOf("file_entry")) { }

    val mappedFiles: Flow<Unit> = observedFiles.map { }

    val observedEntries: Flow<Unit> = createFlow((dao as TrialLedgerDao).database, false, arrayOf("file_entry")) { }

    /**
     * Wraps pruneQuietly in a ScopedAction over an IO scope whose SupervisorJob keeps one failed
     * child from cancelling the scope.
     */
    private val cleanupAction = ScopedAction(CoroutineScope(SupervisorJob() + Dispatchers.IO)) { pruneQuietly() }

    private suspend fun pruneQuietly() {
        try {
            dao.pruneEntries()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Pruning is best effort; failures are ignored.
        }
    }

    /**
     * Read-modify-write: reads the stored bookmark string, appends one bookmark, writes it back
     * and returns it; with no entry for key the bookmarks start empty and the UPDATE changes no
     * row, yet the built value is still returned.
     */
    suspend fun upsertRecord(key: String, bookmark: Bookmark): Bookmarks {
        val entry = dao.findEntry(key)
        val bookmarks = Bookmarks(entry?.bookmarks ?: "").plus(bookmark)
        val daoImpl = dao as TrialLedgerDao
        // The flags make this a write that runs in a transaction.
        performSuspending(daoImpl.database, false, true) { connection ->
            connection.prepare("UPDATE file_entry SET bookmarks = ? WHERE display_name = ?").use { statement ->
                statement.bindText(1, bookmarks.value)
                statement.bindText(2, key)
                statement.step()
            }
        }
        return bookmarks
    }

    /**
     * Same read-modify-write as upsertRecord, but it applies a BookmarkChange rather than
     * appending.
     */
    suspend fun applyBookmarkChange(key: String, change: BookmarkChange): Bookmarks {
        val entry = dao.findEntry(key)
        val bookmarks = Bookmarks(entry?.bookmarks ?: "").applied(change)
        val daoImpl = dao as TrialLedgerDao
        performSuspending(daoImpl.database, false, true) { connection ->
            connection.prepare("UPDATE file_entry SET bookmarks = ? WHERE display_name = ?").use { statement ->
                statement.bindText(1, bookmarks.value)
                statement.bindText(2, key)
                statement.step()
            }
        }
        return bookmarks
    }

    /**
     * The key column comes from k1_2.b0(record), called after k1_2.C0(record); the insert runs in
     * a transaction, and its Long result is returned.
     */
    suspend fun insertRecord(record: SourceRecord): Long {
        androidx.datastore.preferences.protobuf.k1_2.C0(record)
        val key = androidx.datastore.preferences.protobuf.k1_2.b0(record)
        val displayName = record.displayName
        val uri = record.uri
        val mimeType = record.mimeType
        val size = record.size
        val hash = record.hash
        val daoImpl = dao as TrialLedgerDao
        return performInTransactionSuspending(daoImpl.database) {
            daoImpl.insertSource(key, displayName, uri, mimeType, size, hash)
        }
    }

    suspend fun findByPath(path: String) = dao.findEntry(path)

    suspend fun updateFromUri(
        resolver: ContentResolver,
        uri: Uri, document: DocumentInfo, mimeType: String?, revision: String?,
    ): SourceDocument {
        // The uri string is both the session path and the lock key, so the read of the previous
        // session and the upsert share one withLocks call.
        val path = uri.toString()
        return mutex.withLocks(path) {
            val previous: SourceDocument? = dao.findSession(path)
            // The display name falls back to the uri string when the provider gives none or the
            // query fails.
            val entry = buildEntry(SourceObservations.snapshot(resolver, uri, mimeType, revision), queryDisplayName(resolver, uri) ?: path, document, previous)
            dao.upsertSession(entry)
            entry
        }
    }

    suspend fun deleteByPath(path: String) {
        mutex.withLocks(path) {
            dao.deleteByName(path)
            dao.clearLookup(path)
        }
    }

    suspend fun removeByPath(displayName: String) {
        mutex.withLocks(displayName) {
            dao.deleteByName(displayName)
            dao.clearLookup(displayName)
        }
    }

    suspend fun verifySource(
        resolver: ContentResolver,
        uri: Uri,
        displayName: String?,
    ): Any? {
        // Observes again once when the source changes before the observation is committed.
        repeat(2) { attempt ->
            val observation = observeSource(resolver, uri, displayName)
            if (observation.result != Verified) {
                return observation.result
            }
            // COMMITTED and UNCHANGED both count as verified; CHANGED on attempt 0 loops to
            // observe again, and CHANGED on attempt 1 becomes VerificationFailed.
            when (mutex.withLocks(observation.lockKey) { dao.applyObservation(observation) }) {
                CommitOutcome.COMMITTED -> return Verified
                CommitOutcome.CHANGED -> if (attempt == 1) {
                    return VerificationFailed(IOException("The source observation changed while it was being verified"))
                }
                CommitOutcome.UNCHANGED -> return Verified
            }
        }
        // Every branch of the second attempt returns, so the loop never ends normally.
        error("Unreachable")
    }

    private suspend fun observeSource(
        resolver: ContentResolver,
        uri: Uri,
        displayName: String?,
    ): SourceObservation {
        val path = uri.toString()
        // The previous session lets observe compare against it; the stream opener, name query and
        // clock go in as lambdas, so observe decides when to call them.
        val previous = dao.findSession(path)
        return SourceObservations.observe(
            path,
            displayName,
            previous,
            { resolver.openInputStream(uri) },
            { queryDisplayName(resolver, uri) },
            { System.currentTimeMillis() },
        )
    }

    private fun buildEntry(snapshot: SourceSnapshot, displayName: String, document: DocumentInfo, predecessor: SourceDocument?): SourceDocument {
        // Snapshot metadata size wins; document.size is used only when the metadata or its size is
        // null, while lastModified and mimeType have no fallback.
        val finalSize = snapshot.metadata?.size ?: document.size
        val lastModified = snapshot.metadata?.lastModified
        val mimeType = snapshot.metadata?.mimeType
        // The new fingerprint is merged with the predecessor's checksum, and favorite carries
        // over, defaulting to false for a first session.
        val checksum = SourceObservations.mergeChecksum(snapshot.fingerprint, predecessor?.checksum)
        val retainedFavorite = predecessor?.favorite ?: false
        return SourceDocument(
            displayName,
            document.documentId,
            finalSize,
            lastModified,
            mimeType,
            checksum,
            retainedFavorite,
        )
    }

    suspend fun syncUri(
        resolver: ContentResolver,
        path: String,
        uri: Uri,
        fileName: String,
        mediaType: String,
    ) {
        val uriString = uri.toString()
        // Locks are taken for both the old path and the new uri string around relocate; the name
        // falls back to fileName.
        mutex.withLocks(path, uriString) {
            dao.relocate(path, uriString, queryDisplayName(resolver, uri) ?: fileName, mediaType)
        }
    }

    suspend fun refreshFromUri(
        resolver: ContentResolver,
        uri: Uri,
        fileName: String,
        document: DocumentInfo,
        mimeType: String?,
        revision: String?,
    ): SourceDocument {
        val path = uri.toString()
        return mutex.withLocks(path) {
            val previous = dao.findSession(path)
            // Same as updateFromUri except that the caller's fileName is the display name, with no
            // provider query.
            val entry = buildEntry(SourceObservations.snapshot(resolver, uri, mimeType, revision), fileName, document, previous)
            dao.upsertSession(entry)
            entry
        }
    }

    suspend fun findNamesExcluding(excludedName: String, fileId: String, origin: String): List<String> {
        val daoImpl = dao as TrialLedgerDao
        // Read-only, non-transactional read of rows sharing fileId, then filtered in memory: rows
        // a, b, c with origin X and excludedName b give [a, c].
        return performSuspending(daoImpl.database, true, false) { connection -> daoImpl.readByFileId(connection, fileId) }
            .filter { it.displayName != excludedName && it.origin == origin }
            .map { it.displayName }
    }

    suspend fun setFlag(path: String, favorite: Boolean) {
        val daoImpl = dao as TrialLedgerDao
        performSuspending(daoImpl.database, false, true) { connection ->
            connection.prepare("UPDATE file_entry SET favorite = ? WHERE display_name = ?").use { statement ->
                statement.bindLong(1, if (favorite) 1L else 0L)
                statement.bindText(2, path)
                statement.step()
            }
        }
    }

    suspend fun removeDuplicates(entry: FileEntry) {
        val keys = listOf(entry.displayName)
        val storeId = entry.fileId
        val daoImpl = dao as TrialLedgerDao
        // Matches are rows with the same fileId that are not favorite and normalize to the same
        // value as entry.
        val duplicates = performSuspending(daoImpl.database, true, false) { connection -> daoImpl.readByFileId(connection, storeId) }
            .filter { !it.favorite && EntryMatcher.normalize(it) == EntryMatcher.normalize(entry) }
            .map { it.displayName }
        val victims = keys + duplicates
        // All victim names are locked together, then each has its row deleted and its lookup
        // cleared.
        mutex.withLocks(*victims.toTypedArray()) { victims.forEach { this@FileEntryRepository.dao.deleteByName(it); this@FileEntryRepository.dao.clearLookup(it) } }
    }

    /**
     * Returns the first row's DISPLAY_NAME, or null when the cursor is null or empty, the value is
     * null, or the query throws; cancellation is rethrown.
     */
    private fun queryDisplayName(resolver: ContentResolver, uri: Uri): String? = try { resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null } } catch (ce: CancellationException) { throw ce } catch (_: Throwable) { null }
}
