/*
 * Crops a PDF while holding a mutex. It takes the cached crop bytes, or loads them off the main
 * thread, and computes a crop from them and a ratio on the IO dispatcher. If no crop results, it
 * shows a short toast; otherwise it hands everything to DocumentUtils.applyPdfChanges and
 * publishes a status string. Runs that share the same lock are serialized, so their reads and
 * writes of the shared Compose states cannot interleave.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import app.media4.ToastHelper
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

private suspend fun cropPdfCoroutine(
    lock: Mutex,
    appContext: Context,
    cropRect: MutableState<ByteArray?>,
    repository: EditorReplayBase,
    bytesFlow: MutableState<Any?>,
    optionsState: MutableState<Any?>,
    cropRatio: Double,
    dimensionState: MutableState<Any?>,
    pdfDocument: ByteArrayCache,
    settings: ActionSettings,
    coroutineScope: (Any?) -> Unit,
    leftState: MutableState<Any?>,
    topState: MutableState<Any?>,
    cacheFile: File,
    rightState: MutableState<Any?>,
    bottomState: MutableState<Any?>,
    pageIndexState: MutableIntState,
    indexState: MutableIntState,
    previewState: MutableState<Any?>,
    previewBytes: MutableState<Any?>,
    outputBytes: MutableState<Any?>
) {
    // Everything below happens under the lock, so a second call waits until the current one has
    // finished both the crop computation and the state updates.
    lock.withLock {
        // Fall back to loading the bytes on the IO dispatcher when none are cached yet
        val initialRect: ByteArray? = cropRect.value
            ?: withContext(Dispatchers.IO, CacheFileLoader(appContext, repository, bytesFlow, optionsState, null, 0))

        // The possibly null bytes and the ratio go into the task; a null result means no crop
        // could be made and takes the toast branch.
        val crop = DocumentHelpers.runOnIoDispatcher(
            DoubleArgTask(initialRect, cropRatio, 3)
        )

        if (crop == null) {
            // dimensionState must hold a Resources instance here; any other value makes the cast
            // throw, and withLock still releases the mutex when that happens.
            val msg = (dimensionState.value as Resources).getString(
                NPFog.d(2132455394)
            )
            // Replace any toast that is still showing
            val previous = ToastHelper.lastToast
            if (previous != null) {
                previous.get()?.cancel()
            }
            val toast = Toast.makeText(appContext.applicationContext, msg, Toast.LENGTH_SHORT)
            // Only a weak reference is kept, so the shown toast can be collected while a later
            // call can still cancel it if it is alive.
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
        } else {
            // Receives the bytes the crop was computed from alongside the crop itself and the tag
            // "pdf.crop"; the status message below is set only after this call returns.
            DocumentUtils.applyPdfChanges(
                pdfDocument,
                settings,
                coroutineScope,
                leftState,
                topState,
                cropRect,
                cacheFile,
                rightState,
                bottomState,
                pageIndexState,
                indexState,
                previewState,
                previewBytes,
                initialRect,
                crop,
                "pdf.crop"
            )
            val statusMsg = (dimensionState.value as Resources).getString(
                NPFog.d(2132455376)
            )
            // A String is stored into a state typed as Any?, so readers have to cast it back.
            outputBytes.value = statusMsg
        }
    }
}
