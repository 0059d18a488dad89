/*
 * Runs one kind of background work for a document, chosen by mode, against the view model's state
 * flow. Edit staging harvests edits on the IO dispatcher, then rechecks that the live state still
 * shows the same document before switching it to text and publishing a new state. Restaging copies
 * a missing local file from its source through a temporary file and then verifies the source hash
 * through the repository. Recovery refresh saves on IO and posts a warning only if the same source
 * is still shown.
 */
package app.viewer3

import android.net.Uri
import codec.FileKind
import database.StageCopying
import database.StageFailure
import database.StageMissing
import database.StageOutcome
import database.StageUnchanged
import database.fileIdentity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Work run for a document: 0 stages live edits into the text view, 1 restages the local copy
 * from its source, 2 re-verifies the source, anything else refreshes unsaved-change recovery.
 */
class DocumentStagingJob(
    val mode: Int,
    val document: ReadyState,
    val viewModel: ViewerModel,
) {
    /**
     * Without a mode the job restages the local copy.
     */
    constructor(document: ReadyState, viewModel: ViewerModel) : this(1, document, viewModel)

    /**
     * Modes 1 and 2 return a StageOutcome; the other modes return Unit.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0 -> stageEdits(viewModel, document)
            1 -> stageCopy(viewModel, document)
            2 -> verifySource(viewModel, document)
            else -> refreshRecord(viewModel, document)
        }
    }

    private suspend fun stageEdits(viewModel: ViewerModel, document: ReadyState) {
        val stateFlow = viewModel.state
        // The pair holds the staged text, which may be null, and whether harvesting succeeded.
        val (stagedText, harvested) = withContext(Dispatchers.IO) {
            harvestLiveEdits(viewModel, document)
        }
        var current: ReadyState? = stateFlow.value as? ReadyState
        if (current != null) {
            // State may have changed during the IO suspension, so staging is abandoned unless the
            // live state is the same document and load generation, is still editing its source,
            // and is not read-only, saving, closing or in an unresolved conflict.
            if (name(current) != name(document) || path(current) != path(document) ||
                current.loadGeneration != document.loadGeneration || edit(current) != ContentOrigin.EditSource ||
                current.readOnly || current.saving || current.closing ||
                (current.conflictDetected && !current.conflictResolved)
            ) {
                current = null
            }
            if (current != null) {
                val textKind = FileKind.Text
                viewModel.switchKind(textKind)
                // switchKind can replace the state, so the flow is read again instead of reusing
                // current.
                var latest: ReadyState? = stateFlow.value as? ReadyState
                if (latest != null) {
                    // The switch must still be showing the same document as text.
                    if (latest.kind != textKind || name(latest) != name(current)) {
                        latest = null
                    }
                    if (latest != null) {
                        viewModel.savedState.put(false, "editMode")
                        val editor = latest.textEditor
                        // Staged text counts as coming from edits only if harvesting succeeded and
                        // no dirty editor remains: harvested with a dirty editor gives false.
                        val stagedFromEdits = if (harvested) (editor == null || !editor.dirty) else false
                        val updated = latest.copy(
                            editMode = false,
                            returnKind = document.kind,
                            returnFormat = document.returnFormat ?: document.format,
                            stagedFromEdits = stagedFromEdits,
                            stagedText = stagedText,
                        )
                        stateFlow.value = updated
                        // With no harvested text, the text is loaded by reloadText instead.
                        if (stagedText == null) {
                            viewModel.reloadText()
                        }
                    }
                }
            }
        }
    }

    private suspend fun stageCopy(viewModel: ViewerModel, document: ReadyState): StageOutcome {
        val context = viewModel.context
        val target = document.file
        val source = document.source
        val isPresent = target.isFile
        var outcome: StageOutcome = StageUnchanged
        // A copy is attempted only when the local file is missing and restaging is not suppressed.
        if (!isPresent && !document.skipRestage) {
            val hash = source.hash
            val length = source.size
            val sourceUri = source.uri
            if (!target.isFile) {
                var stream: InputStream? = null
                try {
                    // Both a thrown exception and a null stream lead to StageMissing.
                    stream = context.contentResolver.openInputStream(Uri.parse(source.uri))
                } catch (e: Exception) {
                    // An unreadable source is reported as missing.
                }
                if (stream == null) {
                    outcome = StageMissing
                } else {
                    outcome = copyStream(stream, target, length, sourceUri, hash)
                }
            }
        }
        // Verification runs only when nothing was copied or the copy succeeded; a missing, short
        // or failed copy is returned as it is.
        if (outcome == StageUnchanged) {
            val repository = viewModel.repository
            val resolver = viewModel.context.contentResolver
            val uri = Uri.parse(source.uri)
            val hash = source.hash
            outcome = repository.verify(resolver, uri, hash)
        }
        return outcome
    }

    /**
     * Copies exactly [length] bytes into a temp file beside [target] and moves it into place when
     * size and hash match; a short or longer source or a mismatch yields [StageCopying].
     */
    private fun copyStream(
        stream: InputStream,
        target: File,
        length: Long,
        sourceUri: String,
        expected: String
    ): StageOutcome {
        var tempFile: File? = null
        return try {
            stream.use { input ->
                val parent = target.parentFile!!
                parent.mkdirs()
                // The temp file sits in the target's directory, so the later move stays within one
                // directory.
                val created = File.createTempFile("restage-", ".tmp", target.parentFile)
                tempFile = created
                FileOutputStream(created).use { out ->
                    val buffer = ByteArray(65536)
                    var remaining = length
                    while (remaining > 0L) {
                        // Each read is capped by the bytes still expected: length 100,000 reads at
                        // most 65,536 and then at most 34,464.
                        val read = input.read(buffer, 0, Math.min(65536L, remaining).toInt())
                        if (read < 0) {
                            // End of stream before length bytes means the source is shorter than
                            // recorded; these returns leave the lambda, while use still closes
                            // both streams and finally still runs.
                            return StageCopying
                        }
                        out.write(buffer, 0, read)
                        remaining -= read.toLong()
                    }
                    // Any further byte means the source is longer than recorded.
                    if (input.read() != -1) {
                        return StageCopying
                    }
                    // The data is synced to the device before its identity is computed.
                    out.fd.sync()
                }
                val identity = created.fileIdentity(null).withSourceHash(sourceUri)
                if (identity.hash != expected || identity.size != length) {
                    return StageCopying
                }
                // If a target appeared in the meantime it is kept, the copy is discarded, and the
                // result is still StageUnchanged.
                if (!target.exists()) {
                    Files.move(created.toPath(), target.toPath())
                }
                StageUnchanged
            }
        } catch (e: Exception) {
            StageFailure(e)
        } finally {
            // This removes a leftover temp file after any failure; after a successful move nothing
            // remains at that path.
            tempFile?.delete()
        }
    }

    private suspend fun verifySource(viewModel: ViewerModel, document: ReadyState): StageOutcome {
        val repository = viewModel.repository
        val resolver = viewModel.context.contentResolver
        val uri = Uri.parse(document.source.uri)
        val hash = document.source.hash
        // The repository checks the source URI against the recorded hash.
        return repository.verify(resolver, uri, hash)
    }

    private suspend fun refreshRecord(viewModel: ViewerModel, document: ReadyState) {
        val source = document.source
        val shouldUpdate = withContext(Dispatchers.IO) {
            saveRecoveryAndCache(viewModel, document)
        }
        // A failed save is reported only if the live state still shows the same source URI and
        // hash; otherwise the warning is dropped.
        if (!shouldUpdate) {
            val current = viewModel.state.value as? ReadyState ?: return
            val currentSource = current.source
            if (currentSource.uri == source.uri && currentSource.hash == source.hash) {
                val stateFlow = viewModel.state
                val updated = current.copy(
                    statusMessage = "Unsaved-change recovery could not be updated. Save now to protect your edits.",
                )
                stateFlow.value = updated
            }
        }
    }
}
