/*
 * Runs the viewer's suspend steps that touch files or drafts. Each step does blocking work on
 * `Dispatchers.IO`, then reads `viewModel.stateFlow` again. It writes back only if the current
 * `ReadyState` still matches the state it started from, such as the same document, session, source
 * URI or draft id. Results that finish after the user has moved on are therefore dropped.
 * Restaging and stable-source waiting return a `SaveResult` for the caller.
 */
package app.viewer3

import android.net.Uri
import app.data.FailedResult
import app.data.SaveFailed
import app.data.SaveResult
import app.data.SaveSucceeded
import app.data.SaveUnavailable
import app.data.computeFileIdentity
import app.document2.FileKind2
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.openAsTextCoroutine(
    viewModel: ViewerViewModel,
    state: ReadyState
) {
    val stateFlow = viewModel.stateFlow
    // The draft is loaded before any state checks, so it is read even when the switch is later
    // abandoned.
    val (draftContent, draftAvailable) = withContext(Dispatchers.IO) { viewModel.loadTextDraft(state) }
    // Only switch if the same document is still being edited from its source.
    val current = (stateFlow.value as? ReadyState)?.takeIf {
        it.documentKey() == state.documentKey() && it.sourceKey() == state.sourceKey() &&
            it.sessionId == state.sessionId && it.contentSource() == ContentSource.EditSource &&
            !it.operationInProgress && !it.closing && !it.readOnly &&
            !(it.conversionRequired && !it.conversionAccepted)
    } ?: return
    // The state is read again after this call, and the switch continues only if the editor kind
    // actually became text.
    viewModel.setEditorKind(FileKind2.Text)
    val latest = (stateFlow.value as? ReadyState)?.takeIf {
        it.effectiveKind == FileKind2.Text && it.documentKey() == current.documentKey()
    } ?: return
    viewModel.editModeState.set(false, "editMode")
    // A null `recoveredDraft` counts as not handled, so an available draft is offered in that case
    // too.
    val offerDraftRestore = draftAvailable && latest.recoveredDraft?.handled != true
    stateFlow.value = latest.copy(
        kindMenuOpen = false,
        effectiveKind = state.effectiveKind,
        currentLocation = state.currentLocation ?: state.lastLocation,
        offerDraftRestore = offerDraftRestore,
        draftContent = draftContent
    )
    // When there is no draft content, any stored draft is discarded so a later open does not offer
    // a stale one.
    if (draftContent == null) {
        viewModel.discardDraft()
    }
}

/**
 * Makes sure the working file exists before a save, then waits for the source to be stable. A
 * missing file is rebuilt from the source URI unless a recovered draft is active. The outcomes
 * are: `SaveUnavailable` when the source cannot be opened; `SaveFailed` when the length or hash
 * differs; `FailedResult` on any exception; otherwise the result of `waitForStableFile`.
 */
internal suspend fun CoroutineScope.stagingCoroutine(
    viewModel: ViewerViewModel,
    state: ReadyState
): SaveResult {
    val context = viewModel.context
    val file = state.file
    val intent = state.intent
    // Copies the source into a temp file next to the target and moves it into place once size and hash match.
    val restaged: SaveResult = if (!file.isFile && !state.recoveredDraftActive) run restage@{
        if (file.isFile) {
            return@restage SaveSucceeded
        }
        val sourceInput = try {
            context.contentResolver.openInputStream(Uri.parse(intent.sourceUri))
        } catch (_: Exception) {
            // Both an exception and a null stream from the resolver lead to `SaveUnavailable`.
            null
        } ?: return@restage SaveUnavailable
        var tempFile: File? = null
        try {
            sourceInput.use { input ->
                val parent = file.parentFile!!.also { it.mkdirs() }
                // Placing the temp file in the target's own directory keeps the later move on the
                // same file system.
                val staged = File.createTempFile("restage-", ".tmp", parent)
                tempFile = staged
                staged.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    // Copies exactly `sizeBytes`, in chunks of at most 64 KiB. For example, 153600
                    // bytes are read with limits 65536, 65536 and 22528. A short read simply loops
                    // again with the smaller remainder.
                    var remaining = intent.sizeBytes
                    while (remaining > 0) {
                        val limit = minOf(buffer.size.toLong(), remaining).toInt()
                        val read = input.read(buffer, 0, limit)
                        // The source ended before the expected size.
                        if (read < 0) {
                            return@restage SaveFailed
                        }
                        output.write(buffer, 0, read)
                        remaining -= read
                    }
                    // Any byte after the expected size means the source is longer than the
                    // recorded size.
                    if (input.read() != -1) {
                        return@restage SaveFailed
                    }
                    // The data is flushed to the device before it is hashed and moved.
                    output.fd.sync()
                }
                val fingerprint = staged.computeFileIdentity(null).hashWithSource(intent.sourceUri)
                if (fingerprint.hash != intent.hash || fingerprint.size != intent.sizeBytes) {
                    return@restage SaveFailed
                }
                // If the target appeared in the meantime it is left untouched, and the staged copy
                // is removed in `finally`.
                if (!file.exists()) {
                    Files.move(staged.toPath(), file.toPath())
                }
            }
            SaveSucceeded
        } catch (error: Exception) {
            FailedResult(error = error)
        } finally {
            // After a successful move the temp path no longer exists. On every early return or
            // exception, this removes the partial copy.
            tempFile?.delete()
        }
    } else {
        SaveSucceeded
    }
    // A skipped restage also counts as success here, so it still waits for the source to be
    // stable.
    if (restaged == SaveSucceeded) {
        return viewModel.fileRepo.waitForStableFile(
            context.contentResolver,
            Uri.parse(intent.sourceUri),
            intent.hash
        )
    }
    return restaged
}

internal suspend fun CoroutineScope.awaitStableSourceCoroutine(
    viewModel: ViewerViewModel,
    state: ReadyState
): SaveResult {
    return viewModel.fileRepo.waitForStableFile(
        viewModel.context.contentResolver,
        Uri.parse(state.intent.sourceUri),
        state.intent.hash
    )
}

/**
 * The draft is written on the IO dispatcher. The result is applied only if the current state holds
 * the same recovered draft id and that draft is not active. Two null ids also count as the same.
 */
internal suspend fun CoroutineScope.saveRecoveryDraftCoroutine(
    viewModel: ViewerViewModel,
    state: ReadyState
) {
    val stateFlow = viewModel.stateFlow
    val intent = state.intent
    val saved = withContext(Dispatchers.IO) { viewModel.writeRecoveryDraft(intent) }
    val current = (stateFlow.value as? ReadyState)?.takeIf {
        it.recoveredDraft?.id == state.recoveredDraft?.id && !it.recoveredDraftActive
    } ?: return
    if (saved) {
        stateFlow.value = current.copy(draftSaved = true)
    } else {
        viewModel.handleDraftSaveFailure()
    }
}

internal suspend fun CoroutineScope.updateRecoverySnapshotCoroutine(
    viewModel: ViewerViewModel,
    state: ReadyState
) {
    val intent = state.intent
    val updated = withContext(Dispatchers.IO) { viewModel.writeRecoverySnapshot(state) }
    // A successful snapshot leaves the state unchanged. Only a failure is reported, as an error on
    // the current state.
    if (!updated) {
        val current = viewModel.stateFlow.value as? ReadyState
        if (current != null) {
            val currentIntent = current.intent
            // Only report the failure while the same source is still open.
            if (currentIntent.sourceUri == intent.sourceUri && currentIntent.hash == intent.hash) {
                val stateFlow = viewModel.stateFlow
                stateFlow.value = current.copy(
                    error = "Unsaved-change recovery could not be updated. Save now to protect your edits."
                )
            }
        }
    }
}
