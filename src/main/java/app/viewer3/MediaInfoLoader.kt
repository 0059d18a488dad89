/*
 * Loads the stored record for an opened file and publishes its favorite flag, last location,
 * parsed bookmarks and overwrite acknowledgement through the shared Ref holders. The record comes
 * from initialResult when one is given; otherwise it is refreshed from the content URI. When no
 * record existed beforehand, the source URI becomes the view model's last label. Unless skipWait
 * is set, that case also records a review timestamp and raises the preview and loaded flags.
 */
package app.viewer3

import android.net.Uri
import app.data.FileIdentity
import app.data.FileLocation
import app.data.RecordComparator
import app.document2.ByteReader2
import app.document2.FileTypeDetector2
import app.document2.ViewerIntent
import app.ledger.FileEntry
import app.office2.OfficeSupport
import kotlin.jvm.internal.Ref
import ooxml.ParsingFunction

class MediaInfoLoader(
    private val initialResult: FileEntry?,
    private val repository: ViewerViewModel,
    private val info: ViewerIntent,
    private val uri: Uri,
    private val titleState: Ref.BooleanRef,
    private val artistState: Ref.ObjectRef<FileLocation>,
    private val genreState: Ref.ObjectRef<List<Any>>,
    private val hasCacheFlag: Ref.BooleanRef,
    private val skipWait: Boolean
) {
    suspend fun load() {
        val fileEntries = repository.fileEntries
        // 1 when an entry for the source was already known, else 0
        val cacheState = (initialResult
            ?: fileEntries.findByPath(info.sourceUri))
            ?.let { 1 } ?: 0
        FileTypeDetector2
        // cacheState is computed before this call, so it reflects whether an entry existed before
        // the refresh.
        val entry = initialResult ?: fileEntries.updateFromUri(
            repository.context.contentResolver,
            uri,
            FileIdentity(info.sizeBytes, info.hash),
            info.mimeType,
            ByteReader2.storedNameOf(info.displayName)
        )
        titleState.element = entry.favorite
        artistState.element = OfficeSupport.createEntry(entry.lastLocationKind, entry.lastLocationValue, entry.lastLocationLabel)
        val bookmarks = entry.bookmarks
        // Null or blank bookmark text gives an empty list without any parsing.
        genreState.element = if (bookmarks == null || bookmarks.isBlank()) {
            emptyList()
        } else {
            vd.o_2.i1(40, vd.o_2.c1(se.p_2.f1(se.p_2.a1(te.n_2.W0(bookmarks), ParsingFunction(19))), RecordComparator(1)))
        }
        // When no source document matches the URI string, the flag defaults to true.
        hasCacheFlag.element = fileEntries.dao.deleteByClaimId(uri.toString())?.let { it.overwriteAcked } ?: true
        if (cacheState == 0) {
            repository.lastLabel = info.sourceUri
        }
        if (!skipWait && cacheState == 0) {
            repository.reviewPrompt.recordTime(System.currentTimeMillis())
            repository.previewReady = true
            repository.loaded = true
        }
    }
}
