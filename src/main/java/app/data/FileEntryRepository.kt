package app.data

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import concurrency.ScopedAction
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import matching.EntryMatcher
import app.ledger.FileEntry
import app.ledger.SavedCopyWorkflow
import app.ledger.findEntryBySourceUri
import app.ledger.findSourceDocument
import app.ledger.insertEntry
import app.ledger.readByContentHash
import app.ledger.relocateEntry
import app.ledger.upsertSourceDocument
import app.ledger.SourceDocument
import app.data.SourceRecord

class FileEntryRepository(
    internal val dao: SavedCopyWorkflow,
) {
    internal val resultCache = androidx.lifecycle.b_2(5)
    private val mutex = KeyedLocks()

    val observedFiles: Flow<Unit> = createFlow(dao.database, false, arrayOf("file_entry")) { }

    val mappedFiles: Flow<Unit> = observedFiles.map { }

    val observedEntries: Flow<Unit> = createFlow(dao.database, false, arrayOf("file_entry")) { }

    private val cleanupAction = ScopedAction(CoroutineScope(SupervisorJob() + Dispatchers.IO)) { pruneQuietly() }

    private suspend fun pruneQuietly() {
        try {
            dao.clearAllSessions()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the cleanup coroutine can still be cancelled; every
            // other failure is swallowed.
            throw e
        } catch (e: Throwable) {
            // Pruning is best effort; failures are ignored.
        }
    }

    suspend fun getOrCreateId(key: String, bookmark: FileLocation): String {
        val entry = dao.findEntryBySourceUri(key)
        // With no stored entry the bookmarks start from an empty string.
        val bookmarks = FileIdentityKt.replaceBookmark(entry?.bookmarks ?: "", bookmark)
        val daoImpl = dao
        // Writable, in a transaction. If no row has this source URI, the UPDATE changes nothing,
        // but the merged bookmarks are still returned.
        performSuspending(daoImpl.database, false, true) { connection ->
            connection.prepare("UPDATE file_entry SET bookmarks = ? WHERE sourceUri = ?").use { statement ->
                statement.bindText(1, bookmarks)
                statement.bindText(2, key)
                statement.step()
            }
        }
        return bookmarks
    }

    suspend fun upsertRecord(key: String, change: FileBookmark): String {
        val entry = dao.findEntryBySourceUri(key)
        // Same read-merge-write as getOrCreateId, removing one bookmark instead of adding one.
        val bookmarks = FileIdentityKt.removeBookmark(entry?.bookmarks ?: "", change)
        val daoImpl = dao
        performSuspending(daoImpl.database, false, true) { connection ->
            connection.prepare("UPDATE file_entry SET bookmarks = ? WHERE sourceUri = ?").use { statement ->
                statement.bindText(1, bookmarks)
                statement.bindText(2, key)
                statement.step()
            }
        }
        return bookmarks
    }

    suspend fun insertRecord(record: FileEntry): Long {
        val daoImpl = dao
        return performSuspending(daoImpl.database, false, true) { connection -> daoImpl.insertEntry(connection, record) }
    }

    suspend fun findByPath(path: String) = dao.findEntryBySourceUri(path)

    suspend fun updateFromUri(
        resolver: ContentResolver,
        uri: Uri, document: FileIdentity, mimeType: String?, extension: String?,
    ): FileEntry {
        val path = uri.toString()
        // The previous session is read and replaced under one per-path lock, so two refreshes of
        // the same URI cannot both build from the same predecessor.
        return mutex.withLocks(path) {
            val previous: SourceDocument? = dao.findSourceDocument(path)
            val observation = observeProvider(resolver, uri)
            val source = buildEntry(observation, path, document, previous)
            // Falls back to the URI string when the provider reports no display name.
            val entry = FileEntry(document.hash, observation.displayName ?: path, document.size, mimeType, extension, path, source.observedAt, source.observedAt, 1)
            // Stores the source document and inserts or updates the entry; returns the stored row.
            dao.mergeCopy(entry, source)
        }
    }

    suspend fun deleteByPath(path: String) {
        // The row and its lookup are cleared under the same lock, so no reader of this path sees
        // one without the other.
        mutex.withLocks(path) {
            dao.removeEntry(path)
        }
    }

    suspend fun removeByPath(displayName: String) {
        mutex.withLocks(displayName) {
            dao.removeEntry(displayName)
        }
    }

    suspend fun waitForStableFile(
        resolver: ContentResolver,
        uri: Uri,
        hash: String,
    ): EntryBinding {
        // Observes again once when the source changes before the observation is committed.
        repeat(2) { attempt ->
            val observation = readFileEntry(resolver, uri, hash)
            // A non-verified observation is returned as-is and never written to the store.
            if (observation.source != SaveSucceeded) {
                return observation.source
            }
            // The commit runs under the observation's own lock key, so it cannot interleave with
            // an update or delete of the same entry.
            when (mutex.withLocks(observation.uri) { commitObservation(observation) }) {
                CommitStatus.COMMITTED -> return SaveSucceeded
                // A first STALE falls through to observe again; only a second one gives up.
                CommitStatus.STALE -> if (attempt == 1) {
                    return FailedResult(IOException("The source observation changed while it was being verified"))
                }
                CommitStatus.NOT_APPLICABLE -> return SaveSucceeded
            }
        }
        // Only reached if the loop could finish without returning, which the branches above never
        // allow: the second STALE returns a failure.
        error("Unreachable")
    }

    suspend fun readFileEntry(
        resolver: ContentResolver,
        uri: Uri,
        hash: String,
    ): SourceRecord {
        val path = uri.toString()
        val previous = dao.findSourceDocument(path)
        return observe(
            path,
            hash,
            previous,
            { querySourceVersion(resolver, uri) },
            { FileIdentityKt.getUriIdentity(resolver, uri).hashWithSource(path) },
            { System.currentTimeMillis() },
        )
    }

    /**
     * Reads the source's provider version and content hash. Unavailable: no version, or the
     * source is gone or not readable. Failed: size or document id changed against the stored
     * document, or the hash is not [hash]. Succeeded: the stored document refreshed from this
     * observation (null when nothing was stored). The checks of HistoryUtils.fetchAndMerge, which
     * is kept out of the build with HistoryUtils.
     */
    private suspend fun observe(
        path: String,
        hash: String,
        previous: SourceDocument?,
        version: () -> SourceVersion?,
        identity: () -> FileIdentity,
        clock: () -> Long,
    ): SourceRecord = try {
        currentCoroutineContext().ensureActive()
        val observed = version()
        currentCoroutineContext().ensureActive()
        val stored = previous?.let { SourceVersion(it.observedSize, it.observedLastModified, it.observedDocumentId) }
        // A changed size or document id, known on both sides, fails before hashing; a change in
        // last-modified alone still goes on to the hash.
        val changedBeforeHash = stored != null && observed != null && stored.diff(observed) == true &&
            ((stored.size != null && observed.size != null && stored.size != observed.size) ||
                (stored.documentId != null && observed.documentId != null && stored.documentId != observed.documentId))
        if (observed == null) {
            SourceRecord(path, SaveUnavailable, previous, null)
        } else if (changedBeforeHash) {
            SourceRecord(path, SaveFailed, previous, null)
        } else {
            val digest = identity()
            val current = version() ?: observed
            if (digest.hash != hash) {
                SourceRecord(path, SaveFailed, previous, null)
            } else {
                // With no stored document there is nothing to refresh.
                val updated = previous?.let {
                    SourceDocument(it.sourceUri, digest.hash, current.size ?: digest.size, current.lastModified, current.documentId, clock(), it.overwriteAcked)
                }
                SourceRecord(path, SaveSucceeded, previous, updated)
            }
        }
    } catch (error: Throwable) {
        // Cancellation is rethrown; a missing or unreadable source is unavailable, any other
        // error a failure.
        if (error is CancellationException) throw error
        SourceRecord(path, if (error is FileNotFoundException || error is SecurityException) SaveUnavailable else FailedResult(error), previous, null)
    }

    /**
     * Commits the refreshed document only while the stored one still matches the document the
     * observation was built from (the checks of HistoryUtils.commitUpdate).
     */
    private suspend fun commitObservation(observation: SourceRecord): CommitStatus {
        val observedFrom = observation.scope ?: return CommitStatus.NOT_APPLICABLE
        val updated = observation.dispatcher ?: return CommitStatus.NOT_APPLICABLE
        val current = dao.findSourceDocument(observation.uri) ?: return CommitStatus.STALE
        if (current.sourceUri != observedFrom.sourceUri ||
            current.contentHash != observedFrom.contentHash ||
            current.observedSize != observedFrom.observedSize ||
            current.observedLastModified != observedFrom.observedLastModified ||
            current.observedDocumentId != observedFrom.observedDocumentId ||
            current.observedAt != observedFrom.observedAt
        ) {
            return CommitStatus.STALE
        }
        currentCoroutineContext().ensureActive()
        val committed = SourceDocument(
            updated.sourceUri,
            updated.contentHash,
            updated.observedSize,
            updated.observedLastModified,
            updated.observedDocumentId,
            nextObservedAt(updated.observedAt, current.observedAt),
            current.overwriteAcked || updated.overwriteAcked,
        )
        val daoImpl = dao
        performSuspending(daoImpl.database, false, true) { connection -> daoImpl.upsertSourceDocument(connection, committed) }
        return CommitStatus.COMMITTED
    }

    private fun buildEntry(snapshot: ProviderSourceObservation, sourceUri: String, document: FileIdentity, predecessor: SourceDocument?): SourceDocument {
        // Snapshot metadata wins on size; without metadata, lastModified and the document id stay null.
        val finalSize = snapshot.version?.size ?: document.size
        val lastModified = snapshot.version?.lastModified
        val documentId = snapshot.version?.documentId
        val observedAt = nextObservedAt(snapshot.observedAt, predecessor?.observedAt)
        // A refresh keeps an existing acknowledgement; a new document starts unacknowledged.
        val retainedFavorite = predecessor?.overwriteAcked ?: false
        return SourceDocument(
            sourceUri,
            document.hash,
            finalSize,
            lastModified,
            documentId,
            observedAt,
            retainedFavorite,
        )
    }

    suspend fun syncUri(
        resolver: ContentResolver,
        path: String,
        uri: Uri,
        fileName: String,
        extension: String,
    ) {
        val uriString = uri.toString()
        // Both the old path and the new URI are locked, because relocate touches both names.
        mutex.withLocks(path, uriString) {
            val displayName = queryDisplayName(resolver, uri) ?: fileName
            // The stored source document moves with the entry; without one only the entry moves.
            val moved = dao.findSourceDocument(path)?.let { SourceDocument(uriString, it.contentHash, it.observedSize, it.observedLastModified, it.observedDocumentId, it.observedAt, it.overwriteAcked) }
            if (moved != null) {
                dao.relocateSource(path, moved, displayName, extension)
            } else {
                performSuspending(dao.database, false, true) { connection -> dao.relocateEntry(connection, uriString, displayName, extension, path) }
            }
        }
    }

    suspend fun refreshFromUri(
        resolver: ContentResolver,
        uri: Uri,
        fileName: String,
        document: FileIdentity,
        mimeType: String?,
        revision: String?,
    ): SourceDocument {
        val path = uri.toString()
        return mutex.withLocks(path) {
            val previous = dao.findSourceDocument(path)
            val entry = buildEntry(observeProvider(resolver, uri), path, document, previous)
            dao.rememberSourceDocument(entry)
            entry
        }
    }

    suspend fun processEntry(excludedName: String, fileId: String, displayName: String): List<String> {
        val daoImpl = dao
        // Read-only, outside a transaction; filtering happens in memory after loading every row
        // for the file ID.
        return performSuspending(daoImpl.database, true, false) { connection -> daoImpl.readByContentHash(connection, fileId) }
            .filter { it.sourceUri != excludedName && it.displayName == displayName }
            .map { it.sourceUri }
    }

    suspend fun setFlag(path: String, favorite: Boolean) {
        val daoImpl = dao
        performSuspending(daoImpl.database, false, true) { connection ->
            connection.prepare("UPDATE file_entry SET favorite = ? WHERE sourceUri = ?").use { statement ->
                statement.bindLong(1, if (favorite) 1L else 0L)
                statement.bindText(2, path)
                statement.step()
            }
        }
    }

    suspend fun removeDuplicates(entry: FileEntry) {
        val keys = listOf(entry.sourceUri)
        val storeId = entry.contentHash
        val daoImpl = dao
        // Favorites are never removed. Only rows with the same file ID whose normalized form
        // matches the entry count as duplicates. They are chosen before any lock is taken.
        val duplicates = performSuspending(daoImpl.database, true, false) { connection -> daoImpl.readByContentHash(connection, storeId) }
            .filter { !it.favorite && EntryMatcher.normalize(it) == EntryMatcher.normalize(entry) }
            .map { it.sourceUri }
        val victims = keys + duplicates
        mutex.withLocks(*victims.toTypedArray()) { this@FileEntryRepository.dao.removeEntries(victims) }
    }

    /**
     * Returns null for a missing row, a null column or any query failure, but still rethrows
     * cancellation.
     */
    private fun queryDisplayName(resolver: ContentResolver, uri: Uri): String? = try { resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null } } catch (ce: CancellationException) { throw ce } catch (_: Throwable) { null }

    /** The provider's version of the source and its display name, stamped after both reads. */
    private suspend fun observeProvider(resolver: ContentResolver, uri: Uri): ProviderSourceObservation {
        val version = querySourceVersion(resolver, uri)
        currentCoroutineContext().ensureActive()
        val displayName = queryDisplayName(resolver, uri)
        currentCoroutineContext().ensureActive()
        return ProviderSourceObservation(version, displayName, System.currentTimeMillis())
    }

    /**
     * Size, last-modified time and document id of the source, each null when not reported; null
     * when the source has no row (or, for a file URI, no file).
     */
    private fun querySourceVersion(resolver: ContentResolver, uri: Uri): SourceVersion? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            val file = File(uri.path ?: return null)
            return if (file.isFile) SourceVersion(file.length(), file.lastModified(), null) else null
        }
        return resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            val size = cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 && !cursor.isNull(it) }?.let { cursor.getLong(it) }
            val lastModified = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED).takeIf { it >= 0 && !cursor.isNull(it) }?.let { cursor.getLong(it) }
            val documentId = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID).takeIf { it >= 0 && !cursor.isNull(it) }?.let { cursor.getString(it) }
            SourceVersion(size, lastModified, documentId)
        }
    }

    /** Keeps the observation time strictly above the last one, saturating at Long.MAX_VALUE. */
    private fun nextObservedAt(now: Long, last: Long?): Long {
        if (last == null) return now
        return if (now > last) now else if (last == Long.MAX_VALUE) Long.MAX_VALUE else last + 1L
    }

    companion object {
        @JvmStatic
        fun queryDisplayName(repository: FileEntryRepository, resolver: ContentResolver, uri: Uri): String? =
            repository.queryDisplayName(resolver, uri)

        @JvmStatic
        suspend fun clearEntries(repository: FileEntryRepository) = repository.pruneQuietly()

        @JvmStatic
        fun reconcileSource(repository: FileEntryRepository, observation: ProviderSourceObservation, key: String, identity: FileIdentity, previous: SourceDocument?): SourceDocument =
            repository.buildEntry(observation, key, identity, previous)
    }
}
