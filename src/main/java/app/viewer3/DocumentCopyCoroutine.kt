/*
 * Runs one document copy as a suspend function of a coroutine scope: the owner's repository
 * updates an entry from the request's source URI, and runCatching turns any thrown exception into
 * a failed Result.
 */
package app.viewer3

import documents.CopyRequest
import app.document2.FileTypeDetector2
import kotlinx.coroutines.CoroutineScope
import app.ledger.FileEntry

class DocumentCopyCoroutine(
    val owner: ViewerViewModel,
    val request: CopyRequest,
    // Set by the code that creates the task; every value runs the same copy.
    val variant: Int,
) : suspend (CoroutineScope) -> Result<FileEntry> {

    /**
     * runCatching also catches cancellation, so a cancelled copy reaches the caller as a failure
     * Result rather than being rethrown.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<FileEntry> = runCatching {
        val fileEntryRepository = owner.repository
        val contentResolver = owner.context.contentResolver
        fileEntryRepository.updateFromUri(
            contentResolver,
            request.sourceUri,
            request.identity,
            request.mimeType,
            FileTypeDetector2.readAll(request.displayName),
        )
    }
}
