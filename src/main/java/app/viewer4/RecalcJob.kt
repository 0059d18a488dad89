/*
 * Runs one of two suspendable jobs picked by the constructor. The undo path passes the current
 * edits, spreadsheet, selection and editor flag to applyPendingEdits and writes the returned state
 * back into the shared Compose states. The recalculation path runs RecalcWorker on the IO
 * dispatcher, saves any new bytes and then shows a summary toast. Failures are reported through a
 * toast or the onError callback, and showToast cancels the toast last recorded in ToastHelper
 * before showing a new one.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.history.SnapshotCapture
import app.selection.SheetSelection
import app.encoding.ToastHelper
import app.workbook.WorkbookHandle
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

/**
 * Either restores the previous undo snapshot and reloads the file, or recalculates the
 * workbook's formulas and saves the result, depending on the constructor used.
 */
class RecalcJob : suspend () -> Unit {
    /**
     * Selects the work that invoke runs: 0 for the undo constructor, 1 for the recalculation one,
     * and any value other than 0 leads to recalc.
     */
    private val kind: Int
    private val appContext: Context
    private val file: File
    private val resources: MutableState<Resources>

    // Undo restore (kind 0)
    private lateinit var mutatedEdits: SnapshotStateMap<Any?, Any?>
    /**
     * These lateinit fields, like mutatedEdits, are set only by the undo constructor, so reading
     * one in a recalculation job throws UninitializedPropertyAccessException.
     */
    private lateinit var undoStack: List<Any?>
    private lateinit var redoStack: List<Any?>
    private lateinit var editState: MutableState<VirtualSpreadsheet>
    private lateinit var sheetState: MutableState<SheetSelection>
    private lateinit var editorFlag: MutableState<Boolean>
    private lateinit var revision: MutableState<Any?>
    private lateinit var changeCounter: MutableLongState
    private lateinit var extra: MutableState<Any?>

    // Formula recalculation (kind 1)
    private lateinit var onError: (String) -> Unit
    /**
     * These fields are assigned only by the recalculation constructor; in an undo job they stay
     * unset, except changed, which keeps its default of false.
     */
    private lateinit var onResult: (Boolean) -> Unit
    private var changed = false
    private lateinit var targetFile: File
    private lateinit var workbookState: MutableState<Any?>
    private lateinit var optionsState: MutableState<Any?>
    private lateinit var workbook: WorkbookHandle
    private lateinit var saveCounter: MutableIntState
    private lateinit var recalcCount: MutableIntState

    constructor(
        appContext: Context,
        onError: (String) -> Unit,
        onResult: (Boolean) -> Unit,
        changed: Boolean,
        file: File,
        targetFile: File,
        workbookState: MutableState<Any?>,
        optionsState: MutableState<Any?>,
        resources: MutableState<Resources>,
        workbook: WorkbookHandle,
        saveCounter: MutableIntState,
        recalcCount: MutableIntState
    ) {
        kind = 1
        this.appContext = appContext
        this.onError = onError
        this.onResult = onResult
        this.changed = changed
        this.file = file
        this.targetFile = targetFile
        this.workbookState = workbookState
        this.optionsState = optionsState
        this.resources = resources
        this.workbook = workbook
        this.saveCounter = saveCounter
        this.recalcCount = recalcCount
    }

    constructor(
        mutatedEdits: SnapshotStateMap<Any?, Any?>,
        undoStack: List<Any?>,
        redoStack: List<Any?>,
        appContext: Context,
        editState: MutableState<VirtualSpreadsheet>,
        sheetState: MutableState<SheetSelection>,
        editorFlag: MutableState<Boolean>,
        file: File,
        resources: MutableState<Resources>,
        revision: MutableState<Any?>,
        changeCounter: MutableLongState,
        extra: MutableState<Any?>
    ) {
        kind = 0
        this.mutatedEdits = mutatedEdits
        this.undoStack = undoStack
        this.redoStack = redoStack
        this.appContext = appContext
        this.editState = editState
        this.sheetState = sheetState
        this.editorFlag = editorFlag
        this.file = file
        this.resources = resources
        this.revision = revision
        this.changeCounter = changeCounter
        this.extra = extra
    }

    override suspend fun invoke() {
        when (kind) {
            0 -> undo()
            else -> recalc()
        }
    }

    private suspend fun undo() {
        val changed = editorFlag.value
        // toMap copies the edits, so the capture is not affected by the clear and putAll below.
        val outcome = applyPendingEdits(
            undoStack,
            redoStack,
            10,
            50331648L,
            SnapshotCapture(file, mutatedEdits.toMap(), editState.value, sheetState.value, changed, null)
        )
        // A null outcome returns before any shared state is written, so the sheet stays as it was.
        if (outcome == null) {
            showToast(
                resources.value.getString(R.string.odp_msg_couldn_t_undo_that_change),
                Toast.LENGTH_SHORT
            )
            return
        }
        // The same map is cleared and refilled instead of being replaced, so every holder of this
        // SnapshotStateMap sees the restored edits.
        mutatedEdits.clear()
        mutatedEdits.putAll(outcome.edits)
        editState.value = outcome.target
        sheetState.value = outcome.selection
        revision.value = outcome.bytes
        editorFlag.value = outcome.editorField
        changeCounter.longValue = changeCounter.longValue + 1L
        // Runs only after the restored spreadsheet and edits are in place, since both states are
        // passed to it.
        loadFileIntoState(file, extra, editState, mutatedEdits)
    }

    private suspend fun recalc() {
        // RecalcWorker is the block passed to withContext, so the recalculation runs on the IO
        // dispatcher and this function resumes with its result.
        val result = withContext(
            Dispatchers.IO,
            RecalcWorker(changed, file, targetFile, workbookState, optionsState, null, 1)
        )
        // A null result shows only the failure toast; nothing is saved and neither callback runs.
        if (result == null) {
            showToast(resources.value.getString(R.string.xlsx_recalc_failed), Toast.LENGTH_LONG)
            return
        }
        val bytes = result.bytes
        // New bytes are saved only when the result is not flagged too large; otherwise the method
        // goes straight to the summary toast without writing anything.
        if (bytes != null && !result.tooLarge) {
            val saved = saveRecalculatedBytes(
                workbook, changed, file, targetFile, workbookState, optionsState, saveCounter, bytes
            )
            // A failed save reports through onError and returns without a toast, and recalcCount
            // stays unchanged.
            if (!saved) {
                onError(resources.value.getString(R.string.fail_save_change))
                return
            }
            recalcCount.intValue = recalcCount.intValue + 1
            onResult(true)
        }
        val res = resources.value
        // The too-large case is checked first, then the no-formulas case, and each gives a single
        // line. Otherwise, recalculatedCount 3 and hostCount 2 give a done line followed by a
        // left-to-host line. The unchanged line appears only when hostCount is 0 and no bytes came
        // back.
        val lines = if (result.tooLarge) {
            listOf(MessageLine(R.string.xlsx_recalc_too_large))
        } else if (result.formulaCount == 0) {
            listOf(MessageLine(R.string.xlsx_recalc_no_formulas))
        } else {
            buildList {
                val recalculated = result.recalculatedCount
                if (recalculated > 0) {
                    add(MessageLine(pluralRes = R.plurals.xlsx_recalc_done, quantity = recalculated))
                }
                val leftToHost = result.hostCount
                if (leftToHost > 0) {
                    add(MessageLine(pluralRes = R.plurals.xlsx_recalc_left_to_host, quantity = leftToHost))
                } else if (result.bytes == null) {
                    add(MessageLine(R.string.xlsx_recalc_unchanged))
                }
            }
        }
        // ResourceStringMapper turns each MessageLine into text with the current resources, and
        // the lines are joined by single spaces.
        val message = lines.joinToString(" ", transform = ResourceStringMapper(res, 7))
        showToast(message, Toast.LENGTH_LONG)
    }

    /** Replaces the previously shown toast, if it is still around, with a new one. */
    private fun showToast(message: String, duration: Int) {
        // The weak reference does not keep an old toast alive; if it has been collected, get
        // returns null and nothing is cancelled.
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(appContext.applicationContext, message, duration)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
