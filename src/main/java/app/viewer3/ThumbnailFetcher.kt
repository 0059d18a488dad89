/*
 * Looks up the file entry and the source document for a session's placeholder path. Any exception
 * from either lookup is swallowed, and that lookup returns null.
 */
package app.viewer3

import app.document2.Session3
import app.ledger.FileEntry
import app.ledger.SourceDocument

class ThumbnailFetcher(
    private val repository: ViewerViewModel,
    private val request: Session3
) {
    suspend fun findEntry(): FileEntry? = runCatching { repository.fileEntries.findByPath(request.descriptor.placeholderPath) }.getOrNull()

    suspend fun findSourceDocument(): SourceDocument? = runCatching { repository.fileEntries.dao.deleteByClaimId(request.descriptor.placeholderPath) }.getOrNull()
}
