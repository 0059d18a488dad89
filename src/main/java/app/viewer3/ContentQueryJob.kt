/*
 * Imports one staged file through the model's repository and app content resolver, normalizing its
 * display name and returning the created ledger entry as a Result.
 */
package app.viewer3

import app.ledger.FileEntry
import app.document3.ExtensionRegistry
import app.document3.StagedFile
import codec.normalizeName

internal class ContentQueryJob(
    private val model: ViewerModel,
    private val staged: StagedFile,
) {
    /**
     * Any exception from the import or the name normalization comes back as a failed Result
     * instead of being thrown to the caller.
     */
    suspend fun run(): Result<FileEntry> = runCatching {
        model.repository.importFile(
            resolver = model.context.contentResolver,
            sourceUri = staged.sourceUri,
            identity = staged.identity,
            ledgerPath = staged.mimeType,
            displayName = ExtensionRegistry.normalizeName(staged.displayName),
        )
    }
}
