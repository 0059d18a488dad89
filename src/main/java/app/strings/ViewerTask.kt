/*
 * Runs one of three view-model operations chosen by `kind`, casting `input` to the type that
 * operation needs. Kind 0 stages an archive entry, kind 1 returns the content hash stored for a
 * path or null, and any other kind opens a stream and returns Unit. Input of the wrong type makes
 * the cast throw.
 */
package app.strings

import app.document2.StagedFile
import app.document2.StreamRequest
import app.document2.stageArchiveEntry

internal class ViewerTask(private val viewModel: StreamViewModel, private val kind: Int) {
    suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val hashRegex = input as StagedFile
                stageArchiveEntry(hashRegex, viewModel.typeResolver)
            }
            1 -> {
                val currentFileId = input as String
                viewModel.uiPreferences.findByPath(currentFileId)?.contentHash
            }
            else -> {
                val flagFlow = input as StreamRequest
                viewModel.presetStorage.openStream(flagFlow)
                Unit
            }
        }
    }
}
