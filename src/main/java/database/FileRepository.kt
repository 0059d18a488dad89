/*
 * Keeps a ledger of file entries and their content sources, reading and writing through the
 * workflow object held as dao. Registration, replacement, relinking and deletion run inside locks
 * keyed by entry key or URI string, so calls on the same key take turns. Verification inspects a
 * source with no lock held, then commits the outcome under the lock it names. Each entry's copy
 * and move receipts live in one encoded string that every record call rewrites.
 */
package database

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map
import app.ledger.FileEntry
import ledger.NewFileEntry
import app.ledger.SavedCopyWorkflow
import database.SourceRecord
import task.LazyTask
import text.Names
import util.EntryKeys
import java.io.IOException
import java.util.concurrent.CancellationException

class FileRepository(val dao: SavedCopyWorkflow) {
    val tracker = b_2(4)
    val locks = KeyedLock(0)
    val entries = dao.observeEntries()
    /**
     * entries keeps every row, including those marked deleted.
     */
    val visibleEntries = entries.map { list -> list.filterNot { it.deleted } }
    val entryChanges = dao.observeEntryChanges()
    /**
     * The SupervisorJob keeps one failed child from cancelling the purge's IO scope.
     */
    val purgeTask = LazyTask(CoroutineScope(SupervisorJob() + Dispatchers.IO)) { purgeStaleEntries() }

    // Failures of the purge are ignored; only cancellation is passed on.
    private suspend fun purgeStaleEntries() {
        try {
            dao.purgeStale()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
    }

    /**
     * Yields null when there is no cursor, no row or a null first column, or when the query throws
     * anything but cancellation; use closes the cursor either way.
     */
    private fun queryDisplayName(resolver: ContentResolver, uri: Uri): String? =
        try {
            resolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            null
        }

    /**
     * Size prefers the snapshot metadata over info.size; without metadata, modified time and
     * revision stay null. Trust is copied from the previous record, or starts false.
     */
    private fun buildRecord(
        snapshot: SourceSnapshot,
        key: String,
        info: SourceInfo,
        previous: SourceRecord?,
    ): SourceRecord =
        SourceRecord(
            key,
            info.name,
            snapshot.metadata?.size ?: info.size,
            snapshot.metadata?.lastModified,
            snapshot.metadata?.revision,
            SourceVerifier.verificationTime(snapshot.observedAt, previous?.lastVerifiedAt),
            previous?.trusted ?: false,
        )

    /**
     * A missing entry counts as having no receipts, so its log starts empty. The whole log is
     * written back, then returned decoded.
     */
    suspend fun recordCopy(key: String, receipt: CopyReceipt): Any? {
        val entry = dao.findEntry(key)
        val receipts = ReceiptLog.addCopy(entry?.receipts ?: "", receipt)
        dao.updateReceipts(key, receipts)
        return ReceiptLog.decode(receipts)
    }

    suspend fun verifySource(resolver: ContentResolver, uri: Uri, key: String): Any {
        // A source that changed while its check was committed is inspected once more.
        repeat(2) { attempt ->
            val outcome = inspectSource(resolver, uri, key)
            // Any other result returns at once, with no lock taken and nothing committed.
            if (outcome.result != Verified) return outcome.result
            val status = locks.withLocks(outcome.lockKey) { outcome.commit(dao) }
            when (status) {
                CommitStatus.COMMITTED -> return Verified
                // A change on attempt 0 leads to a fresh inspection. A second change ends in
                // failure, so the loop never finishes normally.
                CommitStatus.CHANGED -> if (attempt == 1) {
                    return VerificationFailed(IOException("The source observation changed while it was being verified"))
                }
                // An outcome with nothing to write still counts as verified.
                CommitStatus.UNCHANGED -> return Verified
            }
        }
        error("Unreachable")
    }

    suspend fun deleteEntry(key: String) {
        locks.withLocks(key) { dao.deleteEntry(key) }
    }

    suspend fun findEntry(key: String) = dao.findEntry(key)

    /**
     * Opening, name lookup and the clock are passed as functions, so the verifier decides whether
     * and when each runs.
     */
    suspend fun inspectSource(resolver: ContentResolver, uri: Uri, key: String): VerificationOutcome {
        val uriString = uri.toString()
        val previous = dao.findSourceRecord(uriString)
        return SourceVerifier.verify(
            uriString,
            key,
            previous,
            { resolver.openInputStream(uri) },
            { queryDisplayName(resolver, uri) },
            { System.currentTimeMillis() },
        )
    }

    suspend fun addEntry(entry: NewFileEntry) {
        EntryKeys.validate(entry)
        dao.insertEntry(
            EntryKeys.keyOf(entry),
            entry.displayName,
            entry.mimeType,
            entry.checksum,
            entry.size,
            entry.note,
        )
    }

    suspend fun registerSource(
        resolver: ContentResolver,
        uri: Uri,
        info: SourceInfo,
        displayName: String?,
        mimeType: String?,
    ) = uri.toString().let { uriString ->
        locks.withLocks(uriString) {
            // Reading the previous record inside the URI lock stops another locked call from
            // changing it before the upsert.
            val previous = dao.findSourceRecord(uriString)
            dao.upsertSource(
                buildRecord(SourceVerifier.snapshot(resolver, uri), uriString, info, previous),
                displayName,
                mimeType,
            )
        }
    }

    suspend fun replaceSource(
        resolver: ContentResolver,
        uri: Uri,
        entryKey: String,
        info: SourceInfo,
        displayName: String?,
        mimeType: String?,
    ) = uri.toString().let { uriString ->
        locks.withLocks(uriString) {
            val previous = dao.findSourceRecord(uriString)
            dao.replaceSource(
                entryKey,
                buildRecord(SourceVerifier.snapshot(resolver, uri), uriString, info, previous),
                displayName,
                mimeType,
            )
        }
    }

    suspend fun recordMove(key: String, receipt: MoveReceipt): Any? {
        val entry = dao.findEntry(key)
        val receipts = ReceiptLog.addMove(entry?.receipts ?: "", receipt)
        dao.updateReceipts(key, receipts)
        return ReceiptLog.decode(receipts)
    }

    // Removes the entry together with the live entries of its group that share its normalized name.
    suspend fun removeEntry(entry: FileEntry) {
        val keys = listOf(entry.key)
        val related = dao.findByGroup(entry.groupId)
        // Example: entry A has group mates B (live), C (deleted) and D (live). B and C normalize
        // to A's name and D does not, so only A and B are deleted.
        val siblingKeys = related
            .filter { !it.deleted && Names.normalized(it) == Names.normalized(entry) }
            .map { it.key }
        val allKeys = keys + siblingKeys
        locks.withLocks(*allKeys.toTypedArray()) { dao.deleteEntries(allKeys) }
    }

    suspend fun setTrusted(key: String, trusted: Boolean) {
        dao.setTrusted(key, trusted)
    }

    suspend fun restoreEntry(key: String) {
        locks.withLocks(key) { dao.restoreEntry(key) }
    }

    suspend fun relinkEntry(
        resolver: ContentResolver,
        entryKey: String,
        uri: Uri,
        displayName: String?,
        mimeType: String?,
    ) {
        val uriString = uri.toString()
        // Calls locked on either the entry key or the URI wait. The resolver's display name wins
        // over the one passed in.
        locks.withLocks(entryKey, uriString) {
            dao.relinkEntry(entryKey, uriString, queryDisplayName(resolver, uri) ?: displayName, mimeType)
        }
    }
}
