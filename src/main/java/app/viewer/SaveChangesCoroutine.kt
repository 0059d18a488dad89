/*
 * Saves edits in two steps: a DecodeTask on Dispatchers.IO produces bytes, then
 * SheetEditUtils.saveDocument writes them. If no bytes come back, the given message is shown as a
 * toast. If the write fails, a localized string goes to onFailure. On success, the pending change
 * is cleared, the change version is raised and onSaved runs, then onSuccess.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.media4.ToastHelper
import app.document2.DataSource
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveChanges(
    context: Context,
    message: String,
    onFailure: (String) -> Unit,
    onSaved: (Boolean) -> Unit,
    onSuccess: (() -> Unit)?,
    export: (Any?, Any?, Any?) -> Any?,
    label: String,
    format: Int,
    dpi: Int,
    useLastFormat: Boolean,
    pendingRequestCache: File,
    internalLogo: File,
    showReplayOverlay: MutableState<*>,
    saveProgress: MutableState<*>,
    password: DataSource,
    failedAttemptCount: MutableState<*>,
    imageRetryCount: MutableIntState,
    resources: State<Resources>,
    pendingChange: MutableState<Any?>,
    changeVersion: MutableIntState
) {
    // withContext suspends until the export finishes off the main thread, and a null result means
    // no bytes were produced.
    val pdfResult: ByteArray? = withContext(
        Dispatchers.IO,
        DecodeTask(export, label, format, dpi, useLastFormat, pendingRequestCache, internalLogo, showReplayOverlay, saveProgress, null)
    )
    if (pdfResult == null) {
        // Replace any toast that is still showing
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
        // Only a WeakReference is stored, so the helper does not keep the toast alive after the
        // system drops it.
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
        return
    }
    val updated = SheetEditUtils.saveDocument(
        password,
        failedAttemptCount,
        useLastFormat,
        pendingRequestCache,
        internalLogo,
        showReplayOverlay,
        saveProgress,
        imageRetryCount,
        pdfResult
    )
    if (!updated) {
        // Resources are read from the State at the moment of failure, so the current configuration
        // is used.
        onFailure(resources.value.getString(R.string.fail_save_change))
        return
    }
    // Order matters here: the pending change is cleared first, then the version moves, for example
    // from 3 to 4, and the callbacks run last.
    pendingChange.value = null
    SheetEditUtils.setVersion(changeVersion, changeVersion.intValue + 1)
    onSaved(true)
    onSuccess?.invoke()
}
