/*
 * Exports a document's contents (images or files) into a chosen folder as one suspendable run. It
 * builds a DocumentRecovery, waits for image settings when needed, saves, finishes, and then
 * reports by toast or progress message. The shared Compose state folderUriState is compared with
 * folderKey after each suspension; a mismatch abandons the run and discards any finished result.
 * The finally block hands a created recovery to cleanup on every exit path, cancellation included.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.cynevex.universalfileopener.R
import docx.DocumentHelpers
import document.DocumentRecovery
import app.document3.DocumentSource
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import np.NPFog
import util.Toasts

/**
 * Holds every input for one export; invoke reads the image dialog states and writes the progress
 * state passed in.
 */
class PdfFolderSaveTask(
    private val folderUriState: MutableState<String?>,
    private val folderKey: String,
    private val sourceFileName: String,
    private val fileType: ActionMarker,
    private val context: Context,
    private val documentUri: Uri,
    private val resourcesProvider: State<Resources>,
    private val progressState: MutableState<String?>,
    private val imagesState: MutableState<Boolean>,
    private val filesState: MutableState<ImageSaveSettings?>,
    private val fileData: ByteArray,
    private val repository: DocumentSource,
    private val onComplete: ((ViewerFolderOutputResult) -> Unit)?,
) {
    suspend operator fun invoke() {
        // These are declared outside the try so that the reporting after the finally block can see
        // what succeeded.
        var recovery: DocumentRecovery? = null
        var timeTaken: ViewerFolderOutputResult? = null
        var message: String? = null
        var count = 0

        try {
            var throwable: Exception? = null
            try {
                // NonCancellable lets construction complete even if the caller is cancelled, so
                // recovery is assigned and still reaches cleanup in finally.
                withContext(NonCancellable + Dispatchers.IO) {
                    recovery = DocumentRecovery(context, documentUri)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than stored as a creation failure.
                throw e
            } catch (e: Exception) {
                throwable = e
            }

            // The selected folder may have changed while work was running.
            if (folderUriState.value != folderKey) {
                return
            }

            val pdfFolder = recovery
            if (pdfFolder == null) {
                // Uses the caught exception when there is one, otherwise a generic one, to build
                // the error text.
                val error = throwable ?: IllegalStateException("PDF folder recovery wasn't created")
                val msg = resourcesProvider.value.getString(NPFog.d(2143493229))
                progressState.value = DocumentHelpers.safeErrorMessage(msg, error)
                return
            }

            // "report.pdf" becomes "report", "a.tar.gz" becomes "a.tar", a name without a dot is
            // kept whole, and ".pdf" leaves a blank name that becomes "document".
            val name = sourceFileName.substringBeforeLast('.', sourceFileName).let { name ->
                if (name.isBlank()) "document" else name
            }

            // Image exports wait until the options dialog is closed and take the chosen settings.
            val settings: ImageSaveSettings? = when (fileType) {
                is ExportImagesOptions -> snapshotFlow { imagesState.value to filesState.value }
                    .first { !it.first }
                    .second
                is ExportFilesOptions -> null
            }

            if (folderUriState.value != folderKey) {
                return
            }

            // Set when an image export's dialog closed without settings; it is shown only if
            // nothing is saved.
            message = if (fileType is ExportImagesOptions && settings == null) {
                resourcesProvider.value.getString(NPFog.d(2143491976))
            } else {
                null
            }

            // The returned count drives the plural toast at the end.
            val savedCount = withContext(Dispatchers.IO) {
                pdfFolder.save(context, fileType, fileData, repository, documentUri, name, settings)
            }

            if (folderUriState.value != folderKey) {
                return
            }

            val result = withContext(Dispatchers.IO) {
                pdfFolder.finish(context, savedCount, fileType, onComplete)
            }

            // The folder changed after finishing, so the result is discarded instead of being
            // delivered.
            if (folderUriState.value != folderKey) {
                if (result != null) {
                    withContext(NonCancellable + Dispatchers.IO) {
                        result.discard(context)
                    }
                }
                return
            }

            timeTaken = result
            count = savedCount
        } catch (t: Throwable) {
            if (t is CancellationException || t is Error) {
                throw t
            }
        } finally {
            withContext(NonCancellable + Dispatchers.IO) {
                recovery?.cleanup(context)
            }
        }

        // Results are reported only while the same folder is still selected.
        if (folderUriState.value == folderKey) {
            timeTaken?.let { result -> onComplete?.invoke(result) }
            if (count > 0) {
                val isImages = fileType is ExportImagesOptions
                val msg = resourcesProvider.value.getQuantityString(
                    if (isImages) R.plurals.pdf_folder_saved_images else R.plurals.pdf_folder_saved_files,
                    count, count
                )
                // Replace any toast that is still showing.
                Toasts.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
                Toasts.lastToast = WeakReference(toast)
                toast.show()
                return
            }
            // With count 0, a dialog closed without settings shows the image-specific message; any
            // other case shows the generic text.
            progressState.value = message ?: resourcesProvider.value.getString(NPFog.d(2143491983))
            return
        }

        // The folder changed during cleanup, after the result was accepted, so the result is
        // discarded rather than delivered.
        timeTaken?.let { result ->
            withContext(NonCancellable + Dispatchers.IO) {
                result.discard(context)
            }
        }
    }
}
