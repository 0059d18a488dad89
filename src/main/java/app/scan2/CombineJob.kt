/*
 * Runs one of three background tools as a suspend lambda. Each constructor fixes the stage and
 * fills the same untyped slots, and invoke casts them back to that stage's types. For the GIF and
 * PDF stages, CombineWork runs on the IO dispatcher and returns a Result. After it returns, the
 * job stops if the coroutine was cancelled or if activeState no longer names this job's token. A
 * success goes to saveToolOutput with a MIME type, an output name and ToolStats, a failure ends
 * the operation and publishes a user error, and the sheet stage hands every slot to
 * SheetEditUtils.saveWorkbookEdits.
 */
package app.scan2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.viewer.FileFormat
import app.viewer.SheetEditUtils
import app.viewer.SheetSession
import app.document2.ViewerIntent
import app.document2.ByteChunkBuffer
import app.document2.EditorReplayBase
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.strings.AppSettings
import app.viewer3.SaveLocation
import app.viewer3.SaveOptions
import androidx.compose.runtime.MutableIntState

/**
 * Background work of three tools, picked by [stage]: 0 builds a GIF from images,
 * 1 merges PDFs, any other value saves sheet edits. The slots hold different
 * values depending on the stage.
 */
class CombineJob : suspend () -> Unit {
    /**
     * Set only by the constructor that was used; invoke reads it once to pick a branch and never
     * changes it.
     */
    private val stage: Int
    /**
     * Holds a value only in the sheet stage; the other two constructors set it to null.
     */
    private val editTarget: Any?
    private val token: Any?
    private val sourceName: Any?
    private val title: Any?
    private val onOutput: (Any?) -> Unit
    /**
     * A String fallback name in the GIF and PDF stages, and the source File in the sheet stage.
     */
    private val baseName: Any?
    private val activeState: MutableState<Any?>
    /**
     * Set to null once a GIF or PDF run finishes while it is still the active operation; the sheet
     * stage only passes it on.
     */
    private val statusState: MutableState<Any?>
    private val progressState: MutableState<Any?>
    private val inputs: Any?
    private val context: Context
    /**
     * A MutableState in the GIF and PDF stages but the output File in the sheet stage, so each
     * branch casts it differently.
     */
    private val previewState: Any?
    private val errorState: MutableState<Any?>
    private val warningState: Any?
    private val queueState: Any?
    private val selectionState: Any?
    private val resultState: MutableState<*>
    /**
     * This slot and the next two hold SaveLocation, SaveOptions and AppSettings only in the GIF
     * and PDF stages; the sheet stage puts a MutableIntState, a SheetSession and a MutableIntState
     * in them.
     */
    private val saveLocation: Any?
    private val saveOptions: Any?
    private val settings: Any?

    constructor(
        currentValue: t1.u_2,
        initialValue: t1.u_2,
        archiveItem: ViewerIntent,
        onDone: () -> Unit,
        onOutput: (Any?) -> Unit,
        sourceFile: File,
        activeState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        buffer: ByteChunkBuffer,
        context: Context,
        outputFile: File,
        errorState: MutableState<Any?>,
        format: FileFormat,
        replay: EditorReplayBase,
        onSaved: (Any?) -> Unit,
        firstState: MutableIntState,
        secondState: MutableIntState,
        sheet: SheetSession,
        thirdState: MutableIntState,
    ) {
        // Slots are filled by position rather than by name, for example onDone goes into title and
        // buffer into inputs. The else branch of invoke casts the slots back in this same order,
        // so both lists must change together.
        stage = 2
        editTarget = currentValue
        token = initialValue
        sourceName = archiveItem
        title = onDone
        this.onOutput = onOutput
        baseName = sourceFile
        this.activeState = activeState
        this.statusState = statusState
        this.progressState = progressState
        inputs = buffer
        this.context = context
        previewState = outputFile
        this.errorState = errorState
        warningState = format
        queueState = replay
        selectionState = onSaved
        resultState = firstState
        saveLocation = secondState
        saveOptions = sheet
        settings = thirdState
    }

    /**
     * Merge-PDF form. Its parameters differ from the GIF form only in where inputs, context and
     * title come, so the argument order at the call site decides which stage runs.
     */
    constructor(
        token: OperationToken,
        sourceName: String,
        context: Context,
        title: String,
        inputs: List<*>,
        activeState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        baseName: String,
        onOutput: (Any?) -> Unit,
        saveLocation: SaveLocation,
        saveOptions: SaveOptions,
        progressState: MutableState<Any?>,
        settings: AppSettings,
        errorState: MutableState<Any?>,
        previewState: MutableState<Any?>,
        warningState: MutableState<Any?>,
        queueState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        resultState: MutableState<Any?>,
    ) {
        stage = 1
        editTarget = null
        this.token = token
        this.sourceName = sourceName
        this.context = context
        this.title = title
        this.inputs = inputs
        this.activeState = activeState
        this.statusState = statusState
        this.baseName = baseName
        this.onOutput = onOutput
        this.saveLocation = saveLocation
        this.saveOptions = saveOptions
        this.progressState = progressState
        this.settings = settings
        this.errorState = errorState
        this.previewState = previewState
        this.warningState = warningState
        this.queueState = queueState
        this.selectionState = selectionState
        this.resultState = resultState
    }

    /**
     * GIF form: inputs comes right after sourceName, before context and title.
     */
    constructor(
        token: OperationToken,
        sourceName: String,
        inputs: List<*>,
        context: Context,
        title: String,
        activeState: MutableState<Any?>,
        statusState: MutableState<Any?>,
        baseName: String,
        onOutput: (Any?) -> Unit,
        saveLocation: SaveLocation,
        saveOptions: SaveOptions,
        progressState: MutableState<Any?>,
        settings: AppSettings,
        errorState: MutableState<Any?>,
        previewState: MutableState<Any?>,
        warningState: MutableState<Any?>,
        queueState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        resultState: MutableState<Any?>,
    ) {
        stage = 0
        editTarget = null
        this.token = token
        this.sourceName = sourceName
        this.inputs = inputs
        this.context = context
        this.title = title
        this.activeState = activeState
        this.statusState = statusState
        this.baseName = baseName
        this.onOutput = onOutput
        this.saveLocation = saveLocation
        this.saveOptions = saveOptions
        this.progressState = progressState
        this.settings = settings
        this.errorState = errorState
        this.previewState = previewState
        this.warningState = warningState
        this.queueState = queueState
        this.selectionState = selectionState
        this.resultState = resultState
    }

    /**
     * Needed because slots are cast from Any? back to generic types such as List<*>,
     * MutableState<Any?> and function types.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (stage) {
            0 -> {
                val operation = token as OperationToken
                val label = title as String
                // Moves the CombineWork call onto the IO dispatcher; what it returns is a Result
                // whose success and failure are both handled below.
                val outcome = withContext(
                    Dispatchers.IO,
                    CombineWork(sourceName as String, inputs as List<*>, context, label),
                )
                // Throws CancellationException if this coroutine was cancelled during the IO work,
                // so nothing below is published for a cancelled job.
                coroutineContext.ensureActive()
                // A newer operation may have replaced this one while it ran.
                if (activeOperation(activeState) != operation) return
                statusState.value = null
                // Runs only on success. The value is cast to GifOutput, whose frame count, extra
                // count and byte size go into the stats.
                outcome.onSuccess { value ->
                    val gif = value as GifOutput
                    // The suffix and extension mark the output as an animated GIF; baseName is
                    // passed together with the name that GifOutput reports.
                    val outputName = buildOutputName(gif.name, "-animated", "gif", baseName as String)
                    val stats = ToolStats(ToolKind.ImagesToGif, gif.frameCount, gif.extraCount, gif.bytes.size.toLong())
                    // Hands the bytes with MIME type image/gif to the shared save path, together
                    // with all the UI state slots; both tool stages pass false as the last
                    // argument.
                    saveToolOutput(
                        onOutput,
                        saveLocation as SaveLocation,
                        saveOptions as SaveOptions,
                        activeState,
                        progressState,
                        settings as AppSettings,
                        errorState,
                        previewState as MutableState<Any?>,
                        warningState as MutableState<Any?>,
                        queueState as MutableState<Any?>,
                        selectionState as MutableState<Any?>,
                        resultState as MutableState<Any?>,
                        label,
                        gif.bytes,
                        "image/gif",
                        outputName,
                        stats,
                        false,
                    )
                }
                // Null on success, so the block below runs only when CombineWork failed.
                val error = outcome.exceptionOrNull()
                // The operation is ended under its label before the error is shown.
                // ToolError.GifBuildFailed is the fallback passed to toUserError for this tool.
                if (error != null && activeOperation(activeState) == operation) {
                    finishOperation(activeState, label)
                    errorState.value = toUserError(error, ToolError.GifBuildFailed)
                }
            }
            1 -> {
                val operation = token as OperationToken
                val label = title as String
                val files = inputs as List<*>
                // Same flow as the GIF stage, but CombineWork takes the file list last, after
                // context and label.
                val outcome = withContext(
                    Dispatchers.IO,
                    CombineWork(sourceName as String, context, label, files),
                )
                coroutineContext.ensureActive()
                // A newer operation may have replaced this one while it ran.
                if (activeOperation(activeState) != operation) return
                statusState.value = null
                // The success value is a Pair of an output name and the merged PDF bytes.
                outcome.onSuccess { value ->
                    val merged = value as Pair<*, *>
                    val bytes = merged.second as ByteArray
                    val outputName = buildOutputName(merged.first as String, "-combined", "pdf", baseName as String)
                    // The count recorded is the number of input files, so merging three PDFs
                    // records 3, not a page count.
                    val stats = ToolStats(ToolKind.MergePdfs, files.size, sizeBytes = (merged.second as ByteArray).size.toLong())
                    // Saved with MIME type application/pdf through the same path as the GIF stage.
                    saveToolOutput(
                        onOutput,
                        saveLocation as SaveLocation,
                        saveOptions as SaveOptions,
                        activeState,
                        progressState,
                        settings as AppSettings,
                        errorState,
                        previewState as MutableState<Any?>,
                        warningState as MutableState<Any?>,
                        queueState as MutableState<Any?>,
                        selectionState as MutableState<Any?>,
                        resultState as MutableState<Any?>,
                        label,
                        bytes,
                        "application/pdf",
                        outputName,
                        stats,
                        false,
                    )
                }
                val error = outcome.exceptionOrNull()
                // On failure, ToolError.MergeFailed is the fallback passed to toUserError.
                if (error != null && activeOperation(activeState) == operation) {
                    finishOperation(activeState, label)
                    errorState.value = toUserError(error, ToolError.MergeFailed)
                }
            }
            else -> {
                // Each slot is cast back to the type the first constructor stored in it, in that
                // constructor's order. No result or error is handled in this branch.
                SheetEditUtils.saveWorkbookEdits(
                    editTarget as t1.u_2,
                    token as t1.u_2,
                    sourceName as ViewerIntent,
                    title as () -> Unit,
                    onOutput,
                    baseName as File,
                    activeState,
                    statusState,
                    progressState,
                    inputs as ByteChunkBuffer,
                    context,
                    previewState as File,
                    errorState,
                    warningState as FileFormat,
                    queueState as EditorReplayBase,
                    selectionState as (Any?) -> Unit,
                    resultState as MutableIntState,
                    saveLocation as MutableIntState,
                    saveOptions as SheetSession,
                    settings as MutableIntState,
                )
            }
        }
    }
}
