/*
 * Runs one of two suspend jobs chosen by mode. Mode 0 decodes an image from a path on the Default
 * dispatcher through ImageLoadTask, passing both offsets, and writes the bitmap, or null, into a
 * Compose state. Every other mode checks a PendingCopyTarget against the ViewerViewModel's ready
 * state. That check then finishes the request as succeeded or failed, shows an error, keeps the
 * request pending, or starts the copy by one of three routes.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.viewer3.ViewerViewModel
import app.ui.ImageLoadTask
import app.viewer3.OpenExternalCoroutine
import app.viewer3.ReaderCallback
import app.viewer3.ReadyState
import app.viewer3.PendingCopyTarget
import app.viewer.ResumableTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

class BitmapOrSyncLambda(
    private val mode: Int,
    private val startOffset: Int,
    private val endOffset: Int,
    private val pending: Any?,
    private val owner: ViewerViewModel?,
    private val input: Any?,
) {
    suspend fun run(): Any {
        // Mode 0 loads a bitmap; any other mode checks a pending copy against the open document.
        if (mode == 0) {
            // The casts are unchecked, so pairing a mode with the wrong pending or input type
            // throws ClassCastException here rather than at construction.
            val target = pending as MutableState<Bitmap?>
            val path = input as String?
            val bitmap = if (path == null) {
                null
            } else {
                withContext(
                    Dispatchers.Default,
                    ImageLoadTask(path, startOffset, endOffset, null),
                ) as Bitmap?
            }
            target.value = bitmap
            return Unit
        }
        val request = input as PendingCopyTarget
        val expectedFingerprint = request.sourceFingerprint
        val sourceUri = request.sourceUri
        val requestId = request.requestId
        val destinationUri = request.destinationUri
        // Copy mode needs a non-null owner; the !! throws otherwise.
        val container = owner!!
        val uiState = container.uiState
        val current = ze.h_2.n(uiState, ChunkedLambda(2, 16, null))
        val ready = current as? ReadyState
        // If the UI is not in its ready state, nothing can be checked, so the request is finished
        // as failed.
        if (ready == null) {
            ViewerViewModel.finishCopy(container, requestId, false)
            return Unit
        }
        val descriptor = ready.descriptor
        val currentUri = descriptor.uri
        val currentFingerprint = descriptor.fingerprint
        // Example: with source A, destination B and B now open, the request finishes as succeeded
        // whatever the fingerprint. With source and destination both A, it succeeds only if the
        // open fingerprint differs from the expected one; a matching fingerprint falls through to
        // the checks below.
        val alreadyCopied = currentUri == destinationUri && (sourceUri != destinationUri || currentFingerprint != expectedFingerprint)
        if (alreadyCopied) {
            ViewerViewModel.finishCopy(container, requestId, true)
            return Unit
        }
        // The open document must still be the source with the expected fingerprint, or the request
        // fails.
        val matchesSource = descriptor.uri == sourceUri && currentFingerprint == expectedFingerprint
        if (!matchesSource) {
            ViewerViewModel.finishCopy(container, requestId, false)
            return Unit
        }
        if (DocumentChecks.isRestricted(descriptor.access)) {
            ViewerViewModel.finishCopy(container, requestId, false)
            return Unit
        }
        val file = ready.file
        val prepared = container.prepareCopy(descriptor, file)
        // This failure path shows an error message and clears activeCopy, but does not call
        // finishCopy.
        if (!prepared) {
            val updated = ready.copy(
                message = container.context.getString(NPFog.d(2132454143)),
                messageIsError = true,
            )
            uiState.value = updated
            container.activeCopy = null
            return Unit
        }
        val needsRestore = withContext(Dispatchers.IO, OpenExternalCoroutine(container, request, null, 1))
        // True means the destination still needs restoring, so the request is kept pending rather
        // than finished.
        if (needsRestore as Boolean) {
            val updated = ready.copy(
                message = "The interrupted destination still needs its previous contents restored. Its backup is protected; continue the draft and use Save a copy, or reopen this file to retry recovery.",
            )
            uiState.value = updated
            ViewerViewModel.keepPendingCopy(container, request)
        } else {
            val callback = ReaderCallback(13, container, request)
            val saveMode = request.saveMode
            val overwrite = saveMode.overwrite
            // The direct flag is checked before CleanEditorCopy; any other mode is launched in
            // viewModelScope without waiting, so run returns before that copy ends.
            if (saveMode.direct) {
                container.copyDirect(destinationUri, overwrite, ready.editorSession, callback)
            } else if (saveMode == ViewerSaveMode.CleanEditorCopy) {
                container.copyCleanEditor(destinationUri, overwrite, ready.editorSession, callback)
            } else {
                val launchOverwrite = saveMode.overwrite
                container.viewModelScope.launch(
                    block = ResumableTask(11, container, callback, destinationUri, null, launchOverwrite),
                )
            }
        }
        return Unit
    }
}
