/*
 * Loads the stored entry for a viewed URI, importing it through the repository when none is passed
 * in. It publishes the entry's favorite flag, last location, tag list and a sync flag to the
 * caller through the Ref holders. On the first, non-refresh load of a new source, it also records
 * the source URI, saves a timestamp and marks the host loaded.
 */
package app.viewer3

import android.net.Uri
import app.comments.CommentIds
import database.FileLocation
import database.Identity
import app.ledger.FileEntry
import app.ledger.LedgerStoreImpl
import kotlin.jvm.internal.Ref
import app.document2.ViewerIntent
import app.document3.normalizeDisplayName

class UriMetadataLoader(
    private val initialResult: FileEntry?,
    private val host: ViewerViewModel,
    private val request: ViewerIntent,
    private val uri: Uri,
    private val flagRef: Ref.BooleanRef,
    private val nameRef: Ref.ObjectRef<FileLocation?>,
    private val tagsRef: Ref.ObjectRef<List<String>>,
    private val syncRef: Ref.BooleanRef,
    private val refresh: Boolean
) {
    suspend fun load() {
        // Computed before importEntry, so an entry imported during this call still counts as not
        // loaded.
        val alreadyLoaded = initialResult != null ||
            host.repository.findBySourceUri(request.sourceUri) != null
        val entry = initialResult ?: host.repository.importEntry(
            host.context.contentResolver,
            uri,
            Identity(request.sizeBytes, request.hash),
            request.mimeType,
            normalizeDisplayName(request.displayName)
        )

        flagRef.element = entry.favorite
        nameRef.element = CommentIds.createEntry(
            entry.lastLocationKind,
            entry.lastLocationValue,
            entry.lastLocationLabel
        )
        // Tags come from the stored bookmark text, one per line, capped at 40.
        val bookmarks = entry.bookmarks
        // For example, bookmarks "a\n  \nb" give ["a", "b"]. Blank or null text gives an empty
        // list.
        tagsRef.element = if (bookmarks != null && !bookmarks.isBlank()) {
            bookmarks.lineSequence()
                .map { it.trim() }
                .toList()
                .filter { it.isNotEmpty() }
                .take(40)
        } else {
            emptyList()
        }
        val record = (host.repository.ledgerStore as LedgerStoreImpl).findByHash(uri.toString())
        // With no ledger record for the URI string, the sync flag defaults to true.
        syncRef.element = record?.overwriteAcked ?: true
        if (!alreadyLoaded) {
            host.lastUri = request.sourceUri
        }
        // Refreshes and entries that were already known skip the timestamp and the loaded flag.
        if (refresh || alreadyLoaded) {
            return
        }
        host.adManager.saveTimestamp(System.currentTimeMillis())
        host.loaded = true
    }
}
