/*
 * Holds every value a sheet save needs from the moment the job is created. When invoked, it packs
 * them into a SaveSheetTask and hands that task to performSave, together with the target, the
 * error sink and the progress state.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.workbook.WorkbookHandle
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Hands a [SaveSheetTask] built from the captured arguments to [performSave]. */
class SaveSheetJob(
    private val appContext: Context,
    private val sheetName: String,
    private val onStart: (String) -> Unit,
    private val onFinish: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val onUpdate: (Any?, Any?, Any?) -> Unit,
    private val label: String,
    private val position: Int,
    private val count: Int,
    private val changed: Boolean,
    private val inputFile: File,
    private val outputFile: File,
    private val editState: MutableState<Any?>,
    private val sheetState: MutableState<Any?>,
    private val workbook: WorkbookHandle,
    private val saveCounter: MutableIntState,
    private val progressState: State<Any?>,
    private val resultState: MutableState<Any?>,
    private val counter: MutableIntState,
    private val target: SaveTarget,
    private val errorSink: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new task is built on each invocation from the same stored values. Its last argument is
        // always null.
        val task = SaveSheetTask(
            appContext,
            sheetName,
            onStart,
            onFinish,
            onDismiss,
            onUpdate,
            label,
            position,
            count,
            changed,
            inputFile,
            outputFile,
            editState,
            sheetState,
            workbook,
            saveCounter,
            progressState,
            resultState,
            counter,
            null
        )
        // target and errorSink reach performSave only here, never through the task, while
        // progressState is passed both ways.
        performSave(appContext, target, errorSink, progressState, task)
    }
}
