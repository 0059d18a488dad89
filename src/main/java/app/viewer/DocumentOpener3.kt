/*
 * Opens the model's working file for editing: it reads the document bytes and the buffer bytes off
 * the main thread, stages the change into `model`, and stops early with a toast or an `onError`
 * message if either step fails. On success it marks `status` true and stores the buffer bytes into
 * `screenScale`. It then updates the null-separated `zooms` history, bumps the render counter,
 * reloads content from the model and publishes it through `applyLoadResult`. The `snackbarHost`
 * and `onDismiss` callbacks run only on this success path.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.ImageBitmap
import app.R
import app.office2.OfficeFamily
import app.document2.ByteChunkBuffer
import app.document2.EditorScratch
import app.media4.ToastHelper
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun documentOpener3(
    readOnly: Boolean,
    context: Context,
    openNotActivatedMessage: String,
    onError: (String) -> Unit,
    screenScale: ByteChunkBuffer,
    bitmaps: SnapshotStateList<*>,
    zooms: SnapshotStateList<HistoryEntry?>,
    isEmbedded: Boolean,
    snackbarHost: (Boolean) -> Unit,
    onDismiss: (() -> Unit)?,
    model: EditorScratch,
    status: MutableState<Boolean>,
    progressState: MutableState<Float?>,
    onSecondConfirmStateChange: (Boolean) -> Unit,
    resources: State<Resources>,
    render: MutableIntState,
    docx: OfficeFamily,
    jobScope: Animator,
    itemSlots: MutableState<List<ImageBitmap?>?>,
    zooms1: MutableState<List<Float>?>,
    scroll1: MutableState<List<ScrollState1>?>,
    epubContent: MutableState<List<EpubImage>>,
    renders: MutableState<Map<Int, List<app.image.ColorPair>>?>,
    templateSync: MutableState<List<String>>,
    warm: MutableState<String?>,
    baseline1: MutableState<Int?>,
    changePanePrompt: MutableState<Int>,
    changeScroll: MutableState<Float?>,
    prompts: MutableState<List<twentytwenty.core.Template>>,
    levels: MutableState<Map<File, Int>>,
    savePrompt: MutableState<File?>,
    fraction1: MutableState<String?>,
    showPrompt: MutableState<Boolean>,
) {
    val backing = resolveWorkingFile(model, status, progressState)
    val accepted = !status.value
    val target = withContext(Dispatchers.IO) { readDocumentBytes(onSecondConfirmStateChange, backing) }
    if (target == null) {
        // With `readOnly` set, a null read returns silently with no toast.
        if (!readOnly) {
            // Cancels any toast still showing so the messages do not stack; the holder stores only
            // a `WeakReference`, so it does not keep the toast alive.
            ToastHelper.currentToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, openNotActivatedMessage, Toast.LENGTH_SHORT)
            ToastHelper.currentToast = WeakReference(toast)
            toast.show()
        }
        return
    }
    val rendered = withContext(Dispatchers.IO) { readBufferBytes(screenScale, backing) }
    val staged = withContext(Dispatchers.IO) { stageChange(model, target) }
    if (!staged) {
        onError(resources.value.getString(R.string.office_fail_stage_change))
        return
    }
    status.value = true
    screenScale.setBytes(rendered, accepted)
    bitmaps.clear()
    // A null buffer clears the whole history; otherwise a null is appended as the marker that
    // closes the current group of entries.
    if (rendered == null) {
        zooms.clear()
    } else {
        zooms.add(null)
    }
    // Drop leading entries through the next null marker while more than three markers remain
    while (zooms.count { it == null } > 3) {
        while (zooms.isNotEmpty() && zooms.removeAt(0) != null) {
        }
    }
    // A hard cap of 32 entries, removed oldest first; this can cut into the leading group and
    // leave it partial.
    while (zooms.size > 32) {
        zooms.removeAt(0)
    }
    render.intValue = render.intValue + 1
    val result = withContext(Dispatchers.IO) { loadFromModel(model, docx, jobScope) }
    applyLoadResult(
        itemSlots, zooms1, scroll1, epubContent, renders, templateSync, warm, baseline1, changePanePrompt,
        changeScroll, prompts, levels, savePrompt, fraction1, showPrompt, result,
    )
    // Embedded viewers keep the scroll list that `applyLoadResult` just set; standalone ones reset
    // it to null.
    if (!isEmbedded) {
        scroll1.value = null
    }
    snackbarHost(true)
    onDismiss?.invoke()
}
