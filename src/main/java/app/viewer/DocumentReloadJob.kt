/*
 * Two suspendable jobs that drive the document viewer through shared Compose state.
 * DocumentReloadJob marks a new index as selected and reloads the draft file off the main thread
 * into a TempDocxExporter. It swaps that exporter into draftState, then rebuilds the formatted
 * text and passes its sections to the editor. ScrollRestoreJob reuses a pending scroll restore or
 * records a new one, animates the list to an item, and reapplies the saved position if the list
 * did not land on it.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import document.render.ColorSettings
import document.render.DocumentEditor
import document.render.DocxEditSession
import document.render.FormattedText
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import androidx.compose.foundation.ScrollState
import ui.lastToast

internal class DocumentReloadJob(
    private val index: Int,
    private val context: Context,
    private val onBusyChange: (Boolean) -> Unit,
    private val selectedIndex: MutableIntState,
    private val documentState: MutableState<DocxEditSession?>,
    private val draftFile: File,
    private val resources: MutableState<Resources>,
    private val draftState: MutableState<TempDocxExporter?>,
    private val settings: ColorSettings,
    private val formattedText: MutableState<FormattedText?>,
    private val editor: DocumentEditor,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Index 0 or the index already selected returns without touching any state.
        if (index == 0 || index == selectedIndex.intValue) return
        // Set before the slow load, so a second call with the same index returns at the guard
        // above.
        selectedIndex.intValue = index

        val session = documentState.value ?: return
        // The file read runs on the IO dispatcher; the state writes below run back on the caller's
        // dispatcher.
        val exporter = withContext(Dispatchers.IO) {
            TempDocxExporter.loadDocumentFile(draftFile, context, session)
        }
        // A null exporter means the load failed, so a toast is shown and the current draft and
        // text stay as they are.
        if (exporter == null) {
            val message = resources.value.getString(R.string.docx_msg_couldn_t_discard_the_draft_changes)
            // Replace any toast that is still showing
            lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            // Holding the toast weakly lets the next failure cancel it without keeping it alive.
            lastToast = WeakReference(toast)
            toast.show()
            return
        }

        val previous = draftState.value
        // The new exporter is published before the old one is handed to runInBackground, so
        // draftState never points at the exporter being closed.
        draftState.value = exporter
        if (previous != null) {
            runInBackground(previous::close)
        }

        // loadDocFile is given draftState, which by now holds the new exporter.
        val text = loadDocFile(settings, draftState, resources, session)
        formattedText.value = text
        // When sections is null, the editor keeps whatever document it already had.
        text.sections?.let { sections ->
            editor.loadDocument(sections)
        }
        // Busy is cleared only on this path, after a full reload.
        onBusyChange(false)
    }
}

internal class ScrollRestoreJob(
    private val listState: LazyListState,
    private val pendingRestore: MutableState<ScrollRestore?>,
    private val sourceListState: LazyListState,
    private val horizontalScroll: androidx.compose.foundation.ScrollState,
    private val key: Any?,
    private val metrics: PageMetrics,
    private val anchorState: MutableState<*>,
    private val offsetState: MutableState<*>,
    private val positionStore: ScrollPositionStore,
    private val positionState: MutableState<*>,
) {
    suspend operator fun invoke(index: Int) {
        var restore = pendingRestore.value
        // An existing pending restore is reused, so overlapping jobs share one target position.
        if (restore == null) {
            restore = createScrollRestore(
                sourceListState,
                horizontalScroll,
                listState,
                key,
                metrics,
                anchorState,
                offsetState,
            )
            pendingRestore.value = restore
        }
        try {
            listState.animateScrollToItem(index)
            // If the job was cancelled during the animation, this throws, so the position check is
            // skipped while the finally block still runs.
            currentCoroutineContext().ensureActive()
            // Example: the restore holds index 5 and offset 120, and the list lands at index 5
            // with offset 0, so the saved position is reapplied.
            if (restore.index != listState.firstVisibleItemIndex ||
                restore.offset != listState.firstVisibleItemScrollOffset
            ) {
                applyScrollRestore(positionStore, key, positionState, restore)
            }
        } finally {
            // Only clear the request this job created
            if (pendingRestore.value === restore) {
                pendingRestore.value = null
            }
        }
    }
}
