/*
 * Helpers for staged files: one verifies URI content against the entry's stored hash, the other
 * reopens the entry inside a coroutine scope.
 */
package app.opener

import android.net.Uri
import app.ledger.FileEntry
import kotlinx.coroutines.coroutineScope

private suspend fun stagedVerify(
    viewer: OpenFileViewModel,
    uri: Uri,
    known: FileEntry,
) = viewer.files.verifyContent(viewer.context.contentResolver, uri, known.contentHash)

private suspend fun stagedReopen(
    viewer: OpenFileViewModel,
    known: FileEntry,
    uri: Uri,
) = coroutineScope {
    viewer.reopenStaged(known, uri)
}
