/*
 * Reloads an office document from its backing file and refreshes the viewer state around it. The
 * file bytes are read on the IO dispatcher, then applied to the document. Next the edit history is
 * recorded, the redo list is cleared, the undo list is trimmed and the revision counter is bumped.
 * Finally the document is loaded and its result is spread over the many state holders. A failed
 * read shows a toast unless silent, and a failed apply reports through onError. In both failure
 * cases the call returns early without touching the saved flag, the history or the callbacks.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.prefs.ViewerPreferences
import app.util.lastToast
import codec.EditHistory
import codec.OfficeDocument
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfficeFileOpener(
    private val silent: Boolean,
    private val context: Context,
    private val message: String,
    private val onError: (String) -> Unit,
    private val history: EditHistory,
    private val redoEntries: SnapshotStateList<HistoryEntry?>,
    private val undoEntries: SnapshotStateList<HistoryEntry?>,
    private val keepSelection: Boolean,
    private val onFinished: (Boolean) -> Unit,
    private val onDone: (() -> Unit)?,
    private val document: OfficeDocument,
    private val savedState: MutableState<Boolean>,
    private val pathState: MutableState<Any?>,
    private val readBytes: (File) -> ByteArray?,
    private val resources: State<Resources>,
    private val revision: MutableIntState,
    private val preferences: ViewerPreferences,
    private val renderSettings: RenderSettings,
    private val titleState: MutableState<Any?>,
    private val pageCountState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val pagesState: MutableState<Any?>,
    private val sheetsState: MutableState<Any?>,
    private val slidesState: MutableState<Any?>,
    private val outlineState: MutableState<Any?>,
    private val imagesState: MutableState<Any?>,
    private val stylesState: MutableState<Any?>,
    private val fontsState: MutableState<Any?>,
    private val metadataState: MutableState<Any?>,
    private val warningsState: MutableState<Any?>,
    private val formatState: MutableState<Any?>,
    private val sizeState: MutableState<Any?>,
    private val encodingState: MutableState<Any?>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val file = resolveTargetFile(document, savedState, pathState)
        // This is captured before savedState is set to true further down, so history.record sees
        // the unsaved flag as it was before this reload.
        val wasUnsaved = !savedState.value
        val original = withContext(Dispatchers.IO) { readBytes(file) }
        // On this path and on the apply-failure path, onFinished and onDone are never called.
        if (original == null) {
            if (!silent) {
                // Replace any toast that is still showing.
                lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                lastToast = WeakReference(toast)
                toast.show()
            }
            return
        }

        val snapshot = withContext(Dispatchers.IO) { history.readSnapshot(file) }
        val applied = withContext(Dispatchers.IO) { document.applyBytes(original) }
        if (!applied) {
            onError(resources.value.getString(R.string.office_fail_stage_change))
            return
        }

        savedState.value = true
        history.record(snapshot, wasUnsaved)
        redoEntries.clear()
        // A null snapshot wipes the undo list entirely, while a non-null one appends a null
        // marker.
        if (snapshot == null) {
            undoEntries.clear()
        } else {
            undoEntries.add(null)
        }
        // Keep at most three null markers, dropping the oldest entries up to and including a marker.
        while (undoEntries.count { it == null } > 3) {
            // The empty-body loop removes items from the front until it has removed one null or
            // the list is empty. For example, [a, null, b, null, c, null, d, null] has four nulls:
            // a and the first null are dropped, leaving three.
            while (undoEntries.isNotEmpty() && undoEntries.removeAt(0) != null) {
            }
        }
        // The 32-item cap is applied after the marker trim and removes from the front, so it can
        // also drop markers.
        while (undoEntries.size > 32) {
            undoEntries.removeAt(0)
        }
        // Incremented only after the history and lists are updated, and before the document is
        // loaded.
        revision.intValue = revision.intValue + 1

        val result = withContext(Dispatchers.IO) { document.load(preferences, renderSettings) }
        applyLoadResult(
            titleState,
            pageCountState,
            selectionState,
            pagesState,
            sheetsState,
            slidesState,
            outlineState,
            imagesState,
            stylesState,
            fontsState,
            metadataState,
            warningsState,
            formatState,
            sizeState,
            encodingState,
            result,
        )
        // This runs after applyLoadResult, so it overrides any selection that the load result
        // wrote.
        if (!keepSelection) {
            selectionState.value = null
        }
        // This is only reached on success, so onFinished always receives true here.
        onFinished(true)
        onDone?.invoke()
    }
}
