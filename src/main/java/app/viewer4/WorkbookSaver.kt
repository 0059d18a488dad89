/*
 * Saves workbook edits in two flows, each doing its heavy steps on the IO dispatcher.
 * saveWithStructure runs a structure check, then ImageTask, then saveEditableCopy with the data
 * ImageTask returns. saveExport runs ExportLoader over the search targets and passes its data to
 * saveEditableCopy. A failure before saveEditableCopy shows a toast and returns without calling
 * either callback. A failed copy calls onError, and a successful one clears enabledState, raises
 * the revision counter by one and calls onResult(true).
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.document3.DocumentSession
import app.encoding.lastToast
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File
import java.lang.ref.WeakReference

suspend fun saveWithStructure(
    context: Context,
    keepOriginal: Boolean,
    sourceFile: File,
    targetFile: File,
    canUndoState: MutableState<Boolean>,
    statusState: MutableState<Any?>,
    resourcesState: State<Resources>,
    revisionCounter: MutableIntState,
    enabledState: MutableState<Any?>,
    session: DocumentSession,
    onSuccess: (() -> Unit)?,
    onResult: (Boolean) -> Unit,
    onError: (String) -> Unit,
    resetRowIndex: Boolean,
    rowIndexState: MutableIntState,
    sheetIndexState: MutableIntState,
    workbookEditor: (Any?) -> Any?
) {
    val structureCheck = withContext(
        Dispatchers.IO,
        StructureCheckTask(keepOriginal, sourceFile, targetFile, canUndoState, statusState, null, 0)
    )
    // Only false lets the save go on: true means the workbook structure is locked, anything else was refused
    if (structureCheck != false) {
        val message = resourcesState.value.getString(
            if (structureCheck == true) R.string.xlsx_workbook_structure_locked
            else R.string.xlsx_structure_preservation_refused
        )
        // Cancelling the toast held in lastToast before showing a new one replaces the earlier
        // message. The WeakReference does not keep the toast alive once it is gone.
        lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
        lastToast = WeakReference(toast)
        toast.show()
        return
    }

    val saved = withContext(
        Dispatchers.IO,
        ImageTask(workbookEditor, keepOriginal, sourceFile, targetFile, canUndoState, statusState, null)
    )
    // A null result ends the save with the same refused message used for a non-boolean check
    // result.
    if (saved == null) {
        val message = resourcesState.value.getString(R.string.xlsx_structure_preservation_refused)
        lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
        lastToast = WeakReference(toast)
        toast.show()
        return
    }

    // The Boolean returned here picks between the success path and onError.
    val ok = saveEditableCopy(session, keepOriginal, sourceFile, targetFile, canUndoState, statusState, sheetIndexState, saved)
    if (ok) {
        // The row index goes back to 0 only when resetRowIndex is set, and this happens before
        // onSuccess runs.
        if (resetRowIndex) setRowIndex(rowIndexState, 0)
        onSuccess?.invoke()
        enabledState.value = null
        // After each successful save the revision moves from n to n + 1, for example from 4 to 5.
        setRevision(revisionCounter, revisionCounter.intValue + 1)
        onResult(true)
    } else {
        onError(resourcesState.value.getString(R.string.fail_save_change))
    }
}

suspend fun saveExport(
    context: Context,
    keepOriginal: Boolean,
    sourceFile: File,
    targetFile: File,
    canUndoState: MutableState<Boolean>,
    statusState: MutableState<Any?>,
    resourcesState: MutableState<Resources>,
    revisionCounter: MutableIntState,
    enabledState: MutableState<Any?>,
    session: DocumentSession,
    format: String,
    onResult: (Boolean) -> Unit,
    onError: (String) -> Unit,
    replacement: String,
    searchTargets: ArrayList<*>,
    matchCase: Boolean,
    sheetIndexState: MutableIntState
) {
    val exportData = withContext(
        Dispatchers.IO,
        ExportLoader(searchTargets, format, replacement, matchCase, keepOriginal, sourceFile, targetFile, canUndoState, statusState, null)
    )
    // A null ExportLoader result means nothing is saved. A short toast built with format reports
    // no matches, and neither callback fires.
    if (exportData == null) {
        val msg = resourcesState.value.getString(R.string.msg_no_matches_for, format)
        lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
        lastToast = WeakReference(toast)
        toast.show()
        return
    }

    // Only the data field of the loader result is passed on to saveEditableCopy.
    val ok = saveEditableCopy(session, keepOriginal, sourceFile, targetFile, canUndoState, statusState, sheetIndexState, exportData.data)
    if (ok) {
        enabledState.value = null
        setRevision(revisionCounter, revisionCounter.intValue + 1)
        // The success message takes format and replacement as its two arguments, in that order.
        val msg = resourcesState.value.getString(NPFog.d(2143490276), format, replacement)
        lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
        lastToast = WeakReference(toast)
        toast.show()
        onResult(true)
    } else {
        onError(resourcesState.value.getString(R.string.fail_save_change))
    }
}
