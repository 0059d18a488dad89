/*
 * Recalculates sheet formulas and persists the result, in two variants. The first reloads the cell
 * map and view state from runRecalc and then saves. The second runs RecalcTask on the IO
 * dispatcher, writes the returned workbook bytes and bumps a revision counter. buildRecalcMessage
 * turns a ValidationResult into localized text, and showRecalcToast replaces any earlier toast
 * tracked by ToastHelper.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.text.input.TextFieldValue
import docx.model.ValidationResult
import app.sheet.Registry
import app.strings.LocalizedStrings2
import app.strings.StringKey
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runRecalcAndSaveFromSheet(
    cells: SnapshotStateMap<Any, Any?>,
    formulas: List<Pair<Int, String>>,
    draftValues: List<Pair<Int, Pair<Int, String>>>,
    onError: ActionSink,
    resources: LocalizedStrings2,
    viewState: MutableState<SheetViewState>,
    inputValue: MutableState<TextFieldValue>,
    recalcFlag: MutableState<Boolean>,
    file: File,
    pageState: MutableState<Any?>,
    revision: MutableLongState,
    onSaved: (Any?, Any?, Any?) -> Unit,
    saveTarget: MutableState<Any?>,
) {
    // Current values are captured before the suspending recalc, so the reload task works from one
    // consistent state.
    val snapshot = cells.toMap()
    val currentView = viewState.value
    val currentInput = inputValue.value
    val flag = recalcFlag.value
    // 50331648 bytes = 48 MiB
    val result = runRecalc(
        formulas,
        draftValues,
        10,
        50331648L,
        SheetReloadTask(file, snapshot, currentView, currentInput, flag, onError),
    )
    // A null result leaves every state untouched and only posts the load-failed text.
    if (result == null) {
        onError.post(resources.text(StringKey.LOAD_FAILED))
    } else {
        // Clearing before putAll makes sure keys absent from the recalculated cells do not linger.
        cells.clear()
        cells.putAll(result.cells)
        viewState.value = result.viewState as SheetViewState
        inputValue.value = result.inputValue
        pageState.value = result.pageState
        recalcFlag.value = result.recalcFlag
        // Incremented once per successful reload, for example from 4 to 5.
        revision.longValue = revision.longValue + 1L
        // Saving runs only after all state has been replaced, so it writes the recalculated cells.
        saveSheet(file, onError, onSaved, saveTarget, viewState, cells)
    }
}

internal suspend fun runRecalcAndSaveWithContext(
    context: Context,
    onError: (String) -> Unit,
    onSaved: (Boolean) -> Unit,
    useCachedCurrent: Boolean,
    editedXlsx: File,
    outFile: File,
    pageSnapshots: MutableState<Any?>,
    isSaving: MutableState<Any?>,
    resourcesState: MutableState<Resources>,
    currentPublishedKey: Registry,
    redoStack: MutableState<Any?>,
    currentPageIndex: MutableIntState,
    baseRevision: MutableIntState,
) {
    val recalc = withContext(
        Dispatchers.IO,
        RecalcTask(useCachedCurrent, editedXlsx, outFile, pageSnapshots, isSaving, 1),
    ) as ValidationResult?
    if (recalc == null) {
        // On failure the toast is shown and the function returns without calling onSaved.
        val msg = resourcesState.value.getString(R.string.xlsx_recalc_failed)
        showRecalcToast(context, msg)
        return
    }
    val recalcBytes = recalc.bytes
    // Bytes are written only when present and no error is flagged; otherwise control falls through
    // to the summary toast.
    if (recalcBytes != null && !recalc.error) {
        val ok = SheetEditUtils.writeWorkbookToFile(
            currentPublishedKey,
            redoStack,
            useCachedCurrent,
            editedXlsx,
            outFile,
            pageSnapshots,
            isSaving,
            currentPageIndex,
            recalcBytes,
        )
        // A failed write reports through onError and returns before any toast.
        if (!ok) {
            onError(resourcesState.value.getString(R.string.fail_save_change))
            return
        }
        // baseRevision advances by exactly one after a successful write.
        SheetEditUtils.setCurrentPageIndex(baseRevision, baseRevision.intValue + 1)
        onSaved(true)
    }
    // Reached both after a successful write and when nothing was written, so the user always sees
    // the summary.
    showRecalcToast(context, buildRecalcMessage(recalc, resourcesState.value))
}

/**
 * An error yields only the too-large line, and a count of 0 yields only the no-formulas line.
 * Otherwise changed=3 with left=0 and non-null bytes gives one plural line with qty 3. changed=2
 * with left=1 gives two lines. changed=0 with left=0 and null bytes gives only the unchanged line.
 */
internal fun buildRecalcMessage(recalc: ValidationResult, resources: Resources): String {
    val parts = buildList {
        if (recalc.error) {
            add(RecalcLine(R.string.xlsx_recalc_too_large))
            return@buildList
        }
        if (recalc.count == 0) {
            add(RecalcLine(R.string.xlsx_recalc_no_formulas))
            return@buildList
        }
        if (recalc.changed > 0) add(
            RecalcLine(
                pluralRes = R.plurals.xlsx_recalc_done,
                qty = recalc.changed
            )
        )
        if (recalc.left > 0) {
            add(
                RecalcLine(
                    pluralRes = R.plurals.xlsx_recalc_left_to_host,
                    qty = recalc.left
                )
            )
        } else if (recalc.bytes == null) add(RecalcLine(R.string.xlsx_recalc_unchanged))
    }
    // Each RecalcLine is mapped to text by a ScopeLauncher built from the resources, and the lines
    // are joined with single spaces.
    return parts.joinToString(" ", transform = ScopeLauncher(resources, 9))
}

internal fun showRecalcToast(context: Context, message: String) {
    // The reference is weak, so it may be empty even if a toast was shown earlier.
    val existing = ToastHelper.currentToast?.get()
    if (existing != null) existing.cancel()
    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
    ToastHelper.currentToast = WeakReference(toast)
    toast.show()
}
