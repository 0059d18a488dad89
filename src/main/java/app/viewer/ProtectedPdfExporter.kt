/*
 * Builds a password-protected PDF from the current file entries and queues it for export. The
 * entry query runs first, and the second value of its pair supplies the bytes. BackgroundTask5
 * then runs with those bytes and the password on the IO dispatcher. A non-null result goes to
 * scanStore.prepareRequest with a SafExportRequest that names the file. Each failure sets a
 * localized errorMessage, and isBusy is reset on every exit.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.document2.ActionId
import app.document2.ActionRegistry
import app.document2.FileEntryState
import app.document2.InfillSettings
import java.io.File
import java.util.IdentityHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widgets.FileDirectoryScanStore
import app.viewer3.SafExportRequest
import kotlinx.coroutines.sync.Mutex

private suspend fun runProtectedPdfExporter(
    state: FileEntryState,
    scanStore: FileDirectoryScanStore,
    lock: Mutex,
    items: SnapshotStateList<*>,
    settings: ScanStore,
    currentSettings: Boolean,
    isProgressFinished: MutableIntState,
    pageCache: IdentityHashMap<*, *>,
    context: Context,
    resultMessage: MutableState<String?>,
    backgroundColor: InfillSettings,
    errorMessageState: MutableState<String?>,
    errorKeyState: MutableState<Int?>,
    zipScanStore: ZipScanStore,
    tempFile: MutableState<File?>,
    documentUri: MutableState<Uri?>,
    saveCallbacks: SaveFileControl,
    resources: MutableState<Resources>,
    errorMessage: MutableState<String?>,
    password: String,
    isBusy: MutableState<Boolean>
) {
    try {
        val bytes = try {
            val pair = DocumentUtils.queryFileEntries(
                lock, items, settings, currentSettings, isProgressFinished,
                pageCache, context, resultMessage, backgroundColor, errorMessageState, errorKeyState,
                zipScanStore, tempFile, documentUri, saveCallbacks, resources, errorMessage
            )
            pair.second
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (exception: Exception) {
            errorMessage.value = resources.value.getString(R.string.error_pdf_protection)
            return
        }
        val inserted = BackgroundTask5(
            bytes,
            password,
            null,
            8
        )
        val data = withContext(
            Dispatchers.IO,
            inserted
        )
        // A null result from the task is reported as an unsupported file, not as a protection
        // error.
        if (data == null) {
            errorMessage.value = resources.value.getString(R.string.error_unsupported_file)
        } else {
            // The last dot splits off the extension: "report.v2.pdf" gives "report.v2" and "notes"
            // stays "notes". ".pdf" gives an empty string, which becomes "document", so the file
            // is named "protected-document.pdf".
            val baseName = state.displayName.substringBeforeLast(
                '.',
                state.displayName
            )
            val name =
                if (baseName.isBlank()) "document" else baseName
            scanStore.prepareRequest(
                SafExportRequest(
                    extension = ".pdf",
                    mime = "application/pdf",
                    fileName = "protected-$name.pdf",
                    successToast = resources.value.getString(R.string.toast_saved),
                    actionId = ActionRegistry.keyFor(ActionId.PdfProtect),
                    title = resources.value.getString(R.string.pdf_protect_title),
                    subject = resources.value.getString(R.string.pdf_protect_subject),
                    intentTitle = resources.value.getString(R.string.toast_save_failed)
                ),
                ByteWriteLambda(7, data)
            )
        }
    } finally {
        // This runs after success, after error returns and on cancellation, so the busy flag
        // cannot stay set.
        isBusy.value = false
    }
}
