/*
 * Runs a batch image conversion into a zip inside a work directory built on the input file, then
 * publishes either the saved zip or an error through shared Compose states. The conversion runs on
 * the IO dispatcher, and results are published only while statusState still holds this operation's
 * settings. The work directory is cleaned up in a finally block, even after failure or
 * cancellation.
 */
package app.batch

import android.content.Context
import androidx.compose.runtime.MutableState as h1_2
import app.opener.ReopenViewModel
import app.playback.MediaHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.util3.BatchActions
import app.support.ToolTask
import app.viewer3.ActionRunner
import app.viewer3.PrepareGate
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.coroutineContext

class BatchConvertCoroutine(
    private val inputFile: File,
    private val settings: CreateOperation,
    private val sourceName: String,
    private val context: Context,
    private val count: Int,
    private val items: ArrayList<Any?>,
    private val options: ExportCancelStep,
    private val quality: Int,
    private val statusState: h1_2<Any?>,
    private val busyState: h1_2<Any?>,
    private val zipTag: String,
    private val outerContinuation: (File) -> Unit,
    private val repository: ActionRunner,
    private val store: PrepareGate,
    private val progressState: h1_2<Any?>,
    private val imageLoader: ReopenViewModel,
    private val errorState: h1_2<Any?>,
    private val doneState: h1_2<Any?>,
    private val cancelState: h1_2<Any?>,
    private val outputFile: File
) {
    suspend operator fun invoke() {
        // Work directory wrapping inputFile. The converted zip must lie inside it, and it is
        // cleaned up in finally.
        val workDir = MediaHolder(inputFile, null)
        try {
            // ToolTask is passed as the block to withContext, so the conversion runs off the
            // caller's thread and yields a Result whose success and failure are handled below.
            val convertResult = withContext(
                Dispatchers.IO,
                ToolTask(sourceName, context, workDir, count, items, options, quality)
            )
            // Throws CancellationException if the coroutine was cancelled during conversion, so
            // nothing is published, though cleanup still runs.
            coroutineContext.ensureActive()
            // Only publish the outcome if this operation is still the current one
            if (BatchActions.currentOperation(statusState) == settings) {
                // The busy flag is cleared before either outcome is handled.
                busyState.value = null
                if (convertResult.isSuccess) {
                    val batchConvertResult = convertResult.getOrNull() as BatchConvertResult
                    // Throws IllegalStateException if the produced file lies outside workDir,
                    // which stops the save before any output is written.
                    check(workDir.contains(batchConvertResult.file))
                    val buildZipName = ScanUtils.buildZipName(zipTag, options)
                    val formatted = FormatLambda(
                        ColoredVertex.BatchImageConvert,
                        batchConvertResult.converted,
                        batchConvertResult.skipped,
                        batchConvertResult.sizeBytes
                    )
                    // Saves the zip under the built name with the "application/zip" type and the
                    // converted, skipped and size summary.
                    BatchActions.saveOutput(
                        outerContinuation, repository, store, statusState, progressState,
                        imageLoader, errorState, doneState, cancelState, outputFile,
                        sourceName, batchConvertResult.file, "application/zip",
                        buildZipName, formatted, emptyList()
                    )
                }
                val error = convertResult.exceptionOrNull()
                // The current operation is checked again after saveOutput before an error is
                // reported.
                if (error != null && BatchActions.currentOperation(statusState) == settings) {
                    BatchActions.resetOperation(statusState, sourceName)
                    errorState.value = ScanUtils.toBatchError(error, PdfActionError.BatchConvertFailed)
                }
            }
        } finally {
            // Release the work directory even if the coroutine was cancelled
            withContext(NonCancellable + Dispatchers.IO, WorkDirCleanup(workDir))
        }
    }
}
