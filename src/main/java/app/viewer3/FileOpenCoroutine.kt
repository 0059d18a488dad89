/*
 * Viewer coroutine helpers that move file and text work onto the IO dispatcher, then apply results
 * back in the caller's context. Failures are shown as short toasts through ToastHelper.lastToast,
 * which holds only a weak reference, so just the latest toast can be cancelled. The state-updating
 * helpers re-check current state after their IO work, so a late result is dropped rather than
 * applied to a payload or file that has since changed.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import com.cynevex.universalfileopener.R
import document.ArchiveItem
import app.document2.FileKind2
import document.PassportTarget
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media4.ToastHelper
import office.buildLocationLabel

suspend fun openEmbeddedFile(
    onOpenInternalFile: (ArchiveItem) -> Unit,
    context: Context,
    readyState: ReadyState,
    passportTarget: PassportTarget,
    resources: MutableState<Resources>,
) {
    // A null result means the embedded file could not be opened, which leads to the toast branch.
    val archiveItem = withContext(Dispatchers.IO) {
        openEmbeddedPdf(context, readyState, passportTarget)
    }
    if (archiveItem != null) {
        onOpenInternalFile(archiveItem)
    } else {
        val message = resources.value.getString(R.string.msg_embedded_open_failed)
        // Cancel the previously shown toast so messages do not queue up.
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}

suspend fun ProduceStateScope<Any?>.loadCachedFile(file: File, fileKind: FileKind2, resources: MutableState<Any?>) {
    // The produced state keeps its previous value until the IO read finishes and replaces it.
    value = withContext(Dispatchers.IO) { readFileContent(file, fileKind, resources) }
}

suspend fun readStagedText(
    context: Context,
    readyState: ReadyState,
    viewModel: ViewerViewModel,
    shareTarget: ShareTarget,
    name: String?,
) {
    if (!isReadyToLoad(readyState.isLoaded, readyState.isActive) || readyState.isDismissed) {
        return
    }
    // An explicit name wins; otherwise the share name is built from the ready state on the IO
    // dispatcher.
    val fileName = name ?: withContext(Dispatchers.IO) { buildShareName(readyState) }
    shareOrOpenFile(context, readyState, { viewModel.onShareFinished() }, shareTarget, fileName)
}

suspend fun decodeImageText(
    context: Context,
    readyState: ReadyState,
    viewModel: ViewerViewModel,
    payload: MutableState<ConfirmPayload?>,
    resources: State<Resources>,
) {
    val decoded = withContext(Dispatchers.IO) { viewModel.extractText(readyState, context) }
    // The result is applied only if the payload is still a Vertex once extraction ends, so a
    // payload replaced meanwhile is left alone.
    if (payload.value is Vertex) {
        // Null means extraction failed, so the payload is cleared and a toast is shown.
        if (decoded == null) {
            payload.value = null
            val message = resources.value.getString(R.string.viewer_msg_couldn_t_read_this_image)
            // Cancel the previously shown toast so messages do not queue up.
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
        } else {
            payload.value = TextResult(decoded)
            // Blank text is still shown as a TextResult but does not trigger onTextExtracted.
            if (!decoded.isBlank()) {
                viewModel.onTextExtracted(readyState)
            }
        }
    }
}

suspend fun ViewerViewModel.refreshReadyState(fileId: String, path: String) {
    // Returns with no state change when no entry is found for the path.
    val fileEntry = withContext(Dispatchers.IO) { loadFileEntry(path) } ?: return
    val readyState = uiState.value as? ReadyState
    // The ui state may have moved on during the IO load, so the entry is applied only if it still
    // shows the same loaded, active file and path.
    if (readyState == null || currentFileId != fileId || !readyState.isLoaded || !readyState.isActive ||
        readyState.document.path != path
    ) {
        return
    }
    val tagsText = fileEntry.tagsText
    uiState.value = readyState.copy(
        isPinned = fileEntry.isPinned,
        locationLabel = buildLocationLabel(fileEntry.locationType, fileEntry.locationValue, fileEntry.locationDetail),
        tags = if (tagsText != null && !tagsText.isBlank()) {
            // Lines are trimmed, sorted case-insensitively and cut to 40; for example " b" and "A
            // " become ["A", "b"].
            tagsText.lineSequence().map { it.trim() }.toList().sortedBy { it.lowercase() }.take(40)
        } else {
            emptyList()
        },
    )
    // The open is recorded only when openCount is 0 or 1.
    if (fileEntry.openCount > 1) return
    // If markOpened throws, the error is swallowed and openRecorded stays unchanged.
    runCatching {
        recentFiles.markOpened(System.currentTimeMillis())
        openRecorded = true
    }
}
