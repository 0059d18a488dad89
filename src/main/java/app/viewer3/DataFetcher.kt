/*
 * Looks up ledger records for a streamed file by its content hash through the view model's
 * repository. Any thrown error becomes null, so callers only need a null check.
 */
package app.viewer3

import app.document3.StreamResult
import app.ledger.FileEntry
import app.ledger.LedgerStoreImpl
import app.ledger.SourceDocument

// Any failure, cancellation included, yields null.
internal suspend fun fetchEntry(source: ViewerViewModel, file: StreamResult): FileEntry? =
    try {
        source.repository.getEntry(file.content.hash)
    } catch (_: Throwable) {
        null
    }

internal suspend fun findDocument(source: ViewerViewModel, file: StreamResult): SourceDocument? =
    try {
        // If the dao is not a LedgerStoreImpl, the cast throws and the catch below returns null.
        val store = source.repository.dao as LedgerStoreImpl
        store.findByHash(file.content.hash)
    } catch (_: Throwable) {
        null
    }
