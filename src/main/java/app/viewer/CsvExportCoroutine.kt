/*
 * Builds a coroutine body that writes edited SQLite cells to a temporary CSV file and hands it to
 * a save request. It runs only when the feature is available and `ownerId` is still the active id.
 * The file is written on the IO dispatcher while holding the mutex, then passed to the saver.
 * Errors other than cancellation show a long toast. Cleanup deletes any file the saver did not
 * receive and resets the state of the active owner.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui.ToastHolder
import app.document2.EditorReplayBase
import editor.FeatureRegistry
import app.document2.SqliteCellEdit
import app.document2.SqliteValue
import app.document2.TargetPlatform
import editor.sanitizeFileName
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import app.viewer3.RecorderHandle
import app.viewer3.SafExportRequest
import app.viewer3.SuspendLoader

/**
 * Nothing runs until the caller launches the returned lambda in a scope.
 */
internal fun csvExportCoroutine(
    exporter: SuspendLoader,
    activeIdState: MutableState<String?>,
    ownerId: String,
    job: Mutex,
    saver: RecorderHandle,
    baseName: String,
    appContext: Context,
    resourcesHolder: MutableState<Resources>,
    resultState: MutableState<String?>,
    recordsInput: SnapshotStateMap<Triple<String, Long, String>, SqliteValue>,
    busyState: MutableState<Boolean>,
    destination: File,
    options: EditorReplayBase,
    statusState: MutableState<String?>
): suspend CoroutineScope.() -> Unit = {
    // Temporary CSV file; deleted on cleanup unless it was handed over to the saver
    var exportedFile: File? = null
    var exported = false
    try {
        // The inner try handles errors and deletes the file, while the outer finally always resets
        // the UI state afterwards.
        try {
            if (exporter.isAvailable(FeatureRegistry.feature("sqlite.exportcsv", TargetPlatform.AndroidApp)) &&
                activeIdState.value == ownerId
            ) {
                resultState.value = resourcesHolder.value.getString(NPFog.d(2132455649)) + "\n" +
                    resourcesHolder.value.getString(NPFog.d(2132455428))
                // The lock makes exports that share this mutex run one at a time, and the edits
                // are copied only once the lock is held.
                job.withLock {
                    val optionEnabled = readBooleanOption(busyState)
                    val edits = recordsInput.entries.map { (key, value) ->
                        SqliteCellEdit(key.first, key.second, key.third, value.value, value.type)
                    }
                    withContext(Dispatchers.IO) {
                        exportedFile = writeCsvExport(optionEnabled, destination, options, appContext, edits, baseName)
                    }
                }
                // The check repeats after the suspending write because the active id may have
                // changed. If it did, the file is never saved and the finally block deletes it.
                if (activeIdState.value == ownerId) {
                    val title = resourcesHolder.value.getString(NPFog.d(2132455629))
                    val message = resourcesHolder.value.getString(NPFog.d(2132453353))
                    val request = SafExportRequest(
                        ".csv",
                        "text/csv",
                        sanitizeFileName(baseName, false),
                        title,
                        message = message,
                        feature = FeatureRegistry.feature("sqlite.exportcsv", TargetPlatform.AndroidApp)
                    )
                    saver.save(request, requireNotNull(exportedFile))
                    // Clearing the reference hands the file to the saver, so the finally block
                    // will not delete it.
                    exportedFile = null
                    exported = true
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps a cancellation from being reported as a failed export.
            throw e
        } catch (e: Exception) {
            if (activeIdState.value == ownerId) {
                val text = resourcesHolder.value.getString(NPFog.d(2132455429))
                // Cancelling the previous toast keeps messages from piling up, and the weak
                // reference means the holder does not keep the toast alive.
                ToastHolder.last?.get()?.cancel()
                val toast = Toast.makeText(appContext.applicationContext, text, Toast.LENGTH_LONG)
                ToastHolder.last = WeakReference(toast)
                toast.show()
            }
        } finally {
            // `NonCancellable` lets the delete still finish when the coroutine was cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                exportedFile?.delete()
            }
        }
    } finally {
        if (activeIdState.value == ownerId) {
            resetExportState(statusState)
            // A successful export keeps its result text, and any other outcome clears it.
            if (!exported) {
                resultState.value = null
            }
        }
    }
}
