/*
 * Reorders a document's pages as a suspending job. Under a shared mutex, it first confirms that
 * the request still matches the current document state, then gets the document bytes, reorders the
 * pages, saves the result and reports the outcome. Most constructor parameters are Compose state
 * holders and settings that are passed unchanged to saveEditedDocument. Because the whole sequence
 * runs inside the lock, jobs sharing the same mutex cannot interleave their staleness checks and
 * saves.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import app.ui.ToastHolder
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Implements a suspend function type taking a CoroutineScope, so an instance can be invoked like a
 * suspending lambda; the scope argument itself is not used.
 */
class ReorderPagesJob(
    private val mutex: Mutex,
    private val cacheSource: CacheSource,
    private val pageRequest: PdfStampRevision,
    private val originHandleState: MutableState<String>,
    private val startIndex: Int,
    private val endIndex: Int,
    private val context: Context,
    private val pageCountState: MutableState<CacheSource>,
    private val widthState: MutableIntState,
    private val flagState: MutableIntState,
    private val modeState: MutableState<ByteArray?>,
    private val thumbListState: MutableState<Resources>,
    private val docState: MutableState<String>,
    private val tempFile: EditorReplayBase,
    private val resumeLabel: MutableState<*>,
    private val orderState: MutableState<*>,
    private val pageList: List<Int>,
    private val settings: AppDatabase2,
    private val actionSettings: ActionSettings,
    private val reorderer: (Any?) -> Unit,
    private val progressState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val outputFile: File,
    private val cacheState: MutableState<*>,
    private val cropState: MutableState<*>,
    private val rotationIdState: MutableIntState,
    private val flagsState: MutableState<*>,
    private val modeRef: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lock covers the file I/O and the save as well, and each early return@withLock exits
        // the block and releases the mutex.
        mutex.withLock {
            val currentHandle = pageCountState.value
            val loadedVersion = widthState.intValue
            val currentVersion = flagState.intValue
            // The document changed since the request was made: report it and stop.
            if (cacheSource !== currentHandle || loadedVersion != currentVersion ||
                !pageRequest.matches(
                    PdfStampRevision(
                        originHandleState.value,
                        pageCountState.value,
                        modeState.value,
                        startIndex,
                        endIndex,
                        flagState.intValue
                    )
                )
            ) {
                docState.value = thumbListState.value.getString(NPFog.d(2132455385))
                return@withLock
            }
            // Bytes already held in modeState are used directly; only when it is null is the
            // document loaded, on the IO dispatcher.
            val bytes = modeState.value ?: withContext(Dispatchers.IO) {
                loadDocumentBytes(context, tempFile, resumeLabel, orderState)
            }
            val reordered = runPdfOperation { reorderPages(bytes, pageList) }
            // A null result from the PDF operation counts as a failed reorder, and nothing is
            // saved.
            if (reordered == null) {
                showToast(context, thumbListState.value.getString(NPFog.d(2132455385)))
                return@withLock
            }
            // Both the original bytes and the reordered bytes are passed, together with the
            // operation tag.
            saveEditedDocument(
                settings,
                actionSettings,
                reorderer,
                progressState,
                selectionState,
                modeState,
                outputFile,
                cacheState,
                cropState,
                rotationIdState,
                flagState,
                flagsState,
                modeRef,
                bytes,
                reordered,
                "pdf.reorder"
            )
            showToast(context, thumbListState.value.getString(NPFog.d(2132455374)))
        }
    }

    // Replaces the previously shown toast, if it is still alive.
    private fun showToast(context: Context, text: String) {
        ToastHolder.lastToast?.get()?.cancel()
        // The application context keeps the toast from referencing a shorter-lived context.
        val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
        // Held weakly, so the holder does not keep a finished toast alive.
        ToastHolder.lastToast = WeakReference(toast)
        toast.show()
    }
}
