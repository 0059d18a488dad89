/*
 * Restores the newest undo revision while holding a mutex. It pops the last entry from the cache's
 * cold list, loads a baseline on the IO dispatcher if none is held, and writes the popped bytes to
 * the revision file. If the write fails, the entry is pushed back and a message is shown. If it
 * succeeds, the popped bytes become the held document and the old baseline is offered to the
 * forward list. Then the limits are trimmed, buffers are tracked, counters are bumped and the
 * resolved file goes to the callback.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import app.home.PageList
import app.media4.ToastHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import np.NPFog

// Pops the latest undo revision, persists it and moves the previous baseline onto the redo stack.
suspend fun historyRestoreJob(
    isShareMode: Mutex,
    view: ByteArrayCache,
    isFoldable: Context,
    originalUri: ActionSettings?,
    viewModel: Boolean,
    uri: (Any?) -> Unit,
    pdfHolder: MutableState<ByteArray?>,
    pdfFile: EditorReplayBase,
    captionState: MutableState<ByteArray?>,
    recogniser: MutableState<ByteArray?>,
    state: MutableState<ByteArray?>,
    displayRevision: File,
    indexState: MutableIntState,
    isDirty: MutableState<Resources>,
    detectedText: MutableState<Boolean>,
    logCount: MutableState<Boolean?>,
    recognised: MutableState<(Any?) -> Unit>,
    jcoCount: MutableIntState,
    pendingList: PageList,
    index: MutableIntState
) {
    // The lock stays held across both IO suspensions, so restores run one at a time; the finally
    // block releases it on every exit.
    isShareMode.lock()
    try {
        val popped = view.coldEntries.removeLastOrNull()
        val current = if (popped != null) {
            // hotIndex takes the popped index before the write, so a failed write re-adds the
            // entry under that same index.
            view.hotIndex = popped.index
            popped.bytes
        } else {
            null
        }
        // An empty cold list means there is nothing to restore, so nothing changes.
        if (current == null) return
        // This is captured before the load, because loading never assigns pdfHolder.
        val pdfChanged = pdfHolder.value == null
        // no baseline held yet: load it in the background
        val baseline = pdfHolder.value ?: withContext(Dispatchers.IO) {
            loadBaseline(isFoldable, pdfFile, captionState, recogniser)
        }
        // The result is true when no baseline was held, or when state's bytes equal the baseline's
        // bytes.
        val isClean = pdfChanged || (baseline != null && state.value?.contentEquals(baseline) == true)
        val written = withContext(Dispatchers.IO) {
            saveRevision(displayRevision, current)
        }
        if (!written) {
            // saving failed: put the revision back and report it
            view.coldEntries.addLast(Revision(current, view.hotIndex))
            DocumentUtils.setIndexState(indexState, indexState.intValue + 1)
            val msg = isDirty.value.getString(NPFog.d(2132455386))
            ToastHelper.currentToast?.get()?.cancel()
            android.widget.Toast.makeText(isFoldable.applicationContext, msg, java.lang.Integer.valueOf(0)).apply {
                ToastHelper.currentToast = java.lang.ref.WeakReference<android.widget.Toast>(this)
            }.show()
            return
        }
        pdfHolder.value = current
        // the previous baseline becomes a redo entry only if it fits the cache limits
        val currentRevision = if (baseline != null && view.canStore(baseline.size)) baseline else null
        val forwardStack = view.forwardEntries
        if (currentRevision != null) {
            val wasEmpty = forwardStack.isEmpty()
            // When enabled, the entry gets its own copy, so later changes to the baseline array do
            // not reach it.
            val snapshot = if (view.enabled) currentRevision.copyOf(currentRevision.size) else currentRevision
            forwardStack.addLast(Revision(snapshot, view.coldIndex))
            // pending is set only by the first forward entry.
            if (wasEmpty) view.pending = isClean
        } else {
            // With no storable baseline, the forward entries are cleared and pending is reset.
            view.drain(forwardStack)
            view.pending = false
        }
        view.coldIndex = view.hotIndex
        view.trimToLimits()
        val viewModeChanged = DocumentUtils.readFlag(detectedText)
        BufferTracker.update(
            listOfNotNull(baseline),
            listOfNotNull(current, state.value, originalUri?.data),
            viewModeChanged
        )
        logCount.value = view.coldIndex.bytes
        recognised.value(
            ContactItemHelper.fitsLimit(logCount.value, viewModel)
        )
        // These counters advance only after a successful write.
        DocumentUtils.setIndexState(indexState, indexState.intValue + 1)
        DocumentUtils.setIndexValue(jcoCount, jcoCount.intValue + 1)
        uri(DocumentUtils.resolveFile(pendingList, index, pdfHolder, state, captionState))
    } finally {
        isShareMode.unlock()
    }
}
