/*
 * Runs a CSV export of a table as a suspend block that can be cancelled. It first checks a feature
 * gate and that tagState still holds this job's tag, then posts a status message. Under writeLock
 * it copies the pending cell edits and writes the CSV into a temporary file on the IO dispatcher.
 * It then passes that file with a SAF export request to the exporter. Errors other than
 * cancellation show a long toast, and the finally block deletes any file that was not handed off.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import app.viewer3.ExportLauncher
import app.viewer3.FeatureGate
import app.viewer3.SafExportRequest
import app.encoding.ToastHelper
import app.document3.AppPlatform
import app.document3.DocumentSource
import app.document3.Features
import app.document3.PathUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

class CsvExportJob(
    private val gate: FeatureGate,
    private val tagState: MutableState<String?>,
    private val tag: String,
    private val writeLock: Mutex,
    private val exporter: ExportLauncher,
    private val tableName: String,
    private val context: Context,
    private val resources: MutableState<Resources>,
    private val statusText: MutableState<String?>,
    private val pendingEdits: SnapshotStateMap<Triple<String, Long, String>, PendingEdit>,
    private val exportFlag: MutableState<Boolean>,
    private val cacheDir: File,
    private val source: DocumentSource,
    private val busyFlag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var tempFile: File? = null
        // Set once the written file has been passed on to the exporter.
        var handedOff = false
        try {
            if (!gate.allow(Features.of("sqlite.exportcsv", AppPlatform.AndroidApp))) {
                return
            }
            // When tagState no longer holds this job's tag, the job returns before changing status
            // text. The finally block's tag check then also leaves the busy flag and status alone.
            if (tagState.value != tag) {
                return
            }
            statusText.value = resources.value.getString(NPFog.d(2143488718)) + "\n" +
                resources.value.getString(NPFog.d(2143488679))
            // The edits are copied into CellEdit values while writeLock is held, so the written
            // rows match one state of pendingEdits relative to other holders of the same lock.
            writeLock.withLock {
                val includeFlag = flagValue(exportFlag)
                val rows = pendingEdits.map { (key, edit) ->
                    CellEdit(key.first, key.second, key.third, edit.newValue, edit.columnType)
                }
                withContext(Dispatchers.IO) {
                    tempFile = writeCsvExport(includeFlag, cacheDir, source, context, rows, tableName)
                }
            }
            if (tagState.value == tag) {
                val fileName = PathUtils.toFileName(tableName, false)
                val title = resources.value.getString(NPFog.d(2143488746))
                val message = resources.value.getString(NPFog.d(2143493157))
                val request = SafExportRequest(
                    extension = ".csv",
                    mimeType = "text/csv",
                    fileName = fileName,
                    title = title,
                    message = message,
                    feature = Features.of("sqlite.exportcsv", AppPlatform.AndroidApp),
                )
                // tempFile is cleared after launch so the finally block does not delete the file
                // the exporter now holds. handedOff keeps the status text set.
                exporter.launch(request, requireNotNull(tempFile))
                tempFile = null
                handedOff = true
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of showing the
            // error toast.
            throw e
        } catch (e: Exception) {
            if (tagState.value == tag) {
                val text = resources.value.getString(NPFog.d(2143488672))
                // The previous toast is cancelled and the new one is held only weakly in
                // ToastHelper, so repeated failures replace each other instead of stacking.
                ToastHelper.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG)
                ToastHelper.lastToast = WeakReference(toast)
                toast.show()
            }
        } finally {
            // Remove a temporary file that was not handed to the exporter.
            withContext(NonCancellable + Dispatchers.IO) {
                // NonCancellable lets the delete finish even while this coroutine is being
                // cancelled.
                tempFile?.delete()
            }
            if (tagState.value == tag) {
                clearBusy(busyFlag)
                if (!handedOff) {
                    statusText.value = null
                }
            }
        }
    }
}
