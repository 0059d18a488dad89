/*
 * Suspending handlers for undo and save. Undo restores the document from a snapshot, and save runs
 * a processing step on the IO dispatcher and then resolves an editable copy. Both write their
 * results into Compose state holders owned by the caller. On failure, each shows a toast after
 * cancelling any toast still showing.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document3.DocumentSession
import app.editing.DocumentSource
import app.encoding.ToastHelper
import app.viewer3.ProcessingContinuation
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun undoDocumentAction(
    pendingEdits: SnapshotStateMap<Int, Any>,
    undoStack: List<Any>,
    redoStack: List<Any>,
    context: Context,
    rawDocument: MutableState<Document3>,
    source: MutableState<DocumentSource>,
    editsChanged: MutableState<Boolean>,
    documentLabel: MutableState<Pair<Int, Int>>,
    originalFile: File,
    uiSettings: MutableState<Resources>,
    document: MutableState<Document3>,
    documentOps: MutableLongState,
    selectedSlide: MutableState<Int>
) {

        // toMap copies the current edits, so the snapshot helper gets a fixed map rather than the
        // live SnapshotStateMap that is cleared later.
        val coroutine = ImageLoaderCoroutine(originalFile, pendingEdits.toMap(), rawDocument.value, source.value, editsChanged.value, documentLabel.value, null)

        val snapshot = ChmContents.restoreSnapshot(undoStack, redoStack, 10, 50331648L, coroutine)


        if (snapshot == null) {
            val message = uiSettings.value.getString(R.string.pptx_msg_couldn_t_undo_that_change)
            // Replace any toast that is still showing
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
        } else {
            // Clearing before putAll ensures keys absent from the snapshot do not survive the
            // undo.
            pendingEdits.clear()
            pendingEdits.putAll(snapshot.edits)
            rawDocument.value = snapshot.rawDocument as Document3
            source.value = snapshot.source
            document.value = snapshot.document
            documentLabel.value = snapshot.label
            editsChanged.value = snapshot.edited
            // Incrementing this counter gives readers a new value on every successful undo, for
            // example 4 becoming 5, even when the restored fields equal the old ones.
            documentOps.longValue = documentOps.longValue + 1L
            // Runs after rawDocument is assigned, so the slide selection is resolved against the
            // restored document.
            resolveSelectedSlide(originalFile, selectedSlide, rawDocument)
        }
}

suspend fun saveDocumentAction(
    onSaved: (Boolean) -> Unit,
    onError: (String) -> Unit,
    destUri: String,
    orig: String,
    isXls: Boolean,
    fileHandler: File,
    documentSession: DocumentSession,
    uiSettings: MutableState<UiSettings>,
    context: Context,
    editsChanged: MutableIntState,
    documentLabel: MutableState<String>,
    originalFile: File,
    resources: MutableState<Resources>,
    selectedIndex: MutableIntState
) {

        // Work runs on Dispatchers.IO, and a null result marks a failed processing step.
        val result = withContext(
            Dispatchers.IO,
            ProcessingContinuation(destUri, orig, isXls, fileHandler, originalFile, documentLabel, uiSettings, null, 5)
        )
            if (result == null) {
                val message = resources.value.getString(R.string.xlsx_msg_couldn_t_delete_the_chart)
                // Replace any toast that is still showing
                ToastHelper.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                ToastHelper.lastToast = WeakReference(toast)
                toast.show()
                // Returns early, so neither callback runs on this failure and only the toast
                // reports it.
                return
            } else if (resolveEditableCopy(documentSession, isXls, fileHandler, originalFile, documentLabel, uiSettings, selectedIndex, result)) {
                // The revision rises by one, for example from 3 to 4, only after the editable copy
                // resolves and before onSaved is called.
                setRevision(editsChanged, editsChanged.intValue + 1)
                onSaved.invoke(true)
            } else {
                onError.invoke(resources.value.getString(R.string.fail_save_change))
            }
}
