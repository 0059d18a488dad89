/*
 * Exports an opened PDF into a folder as images or files, then reports the result through a toast
 * or a status message. A key is checked after each suspension point, so a save for a document that
 * is no longer shown stops early or discards its output. Work runs on the IO dispatcher. Opening,
 * closing and discarding run under NonCancellable so resources are not leaked when the caller is
 * cancelled.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.document.ExportConfig
import app.document.LoadedDocument
import app.ui.ToastHolder
import app.util.describeError
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Opens the document at [uri], writes it into a folder as images or files depending on [mode]
 * and reports the outcome. The result is only published while [currentKey] still holds
 * [expectedKey]; otherwise whatever was written is discarded. The opened document is always
 * released at the end.
 */
internal suspend fun savePdfFolder(
    currentKey: MutableState<String?>,
    expectedKey: String,
    fileName: String,
    mode: PdfFolderMode,
    context: Context,
    uri: Uri,
    resources: State<Resources>,
    statusMessage: MutableState<String?>,
    optionsLoading: MutableState<Boolean>,
    imageOptions: MutableState<ImageExportSettings?>,
    sourceBytes: ByteArray,
    targetDir: File,
    exportConfig: ExportConfig,
    onSaved: ((PdfFolderResult) -> Unit)?,
) {
    // These are declared outside the try so that the finally block and the reporting code after it
    // can read them.
    var document: LoadedDocument? = null
    var result: PdfFolderResult? = null
    var savedCount = 0
    var emptyMessage: String? = null
    try {
        var loadError: Exception? = null
        try {
            // Assigning to the outer variable lets the finally block close the document even if a
            // later step fails.
            withContext(NonCancellable + Dispatchers.IO) {
                document = LoadedDocument.open(context, uri)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not mistaken for a load failure.
            throw e
        } catch (e: Exception) {
            loadError = e
        }
        if (currentKey.value != expectedKey) return
        val loaded = document
        if (loaded == null) {
            // This fallback covers the case where open produced no document and no exception was
            // captured.
            val error = loadError ?: IllegalStateException("PDF folder recovery wasn't created")
            val text = resources.value.getString(NPFog.d(2132453297))
            statusMessage.value = describeError(text, error)
            return
        }
        // The extension is stripped, for example "report.pdf" becomes "report". A name without a
        // dot stays whole, and ".pdf" becomes blank, so it falls back to "document".
        var baseName = fileName.substringBeforeLast('.', fileName)
        if (baseName.isBlank()) {
            baseName = "document"
        }
        // Image export waits until the image options have finished loading.
        val selection: ImageExportSettings? = when (mode) {
            is PdfFolderMode.Images -> snapshotFlow { optionsLoading.value to imageOptions.value }
                .first { !it.first }
                .second
            is PdfFolderMode.Files -> null
        }
        if (currentKey.value != expectedKey) return
        // This message is kept for the case where an image export writes nothing because no
        // options were loaded.
        emptyMessage = if (mode is PdfFolderMode.Images && selection == null) {
            resources.value.getString(NPFog.d(2132455245))
        } else {
            null
        }
        val count = withContext(Dispatchers.IO) {
            exportPdfFolder(mode, sourceBytes, context, targetDir, exportConfig, uri, baseName, loaded, selection)
        }
        if (currentKey.value != expectedKey) return
        // The result may be null, in which case nothing is passed to onSaved and nothing needs
        // discarding later.
        val saved = withContext(Dispatchers.IO) {
            collectFolderResult(context, loaded, count, mode, onSaved)
        }
        if (currentKey.value == expectedKey) {
            result = saved
            savedCount = count
        } else {
            // A different document is shown now: drop what was written for this one.
            if (saved != null) {
                withContext(NonCancellable + Dispatchers.IO) {
                    saved.discard(context)
                }
            }
            return
        }
    } catch (e: Throwable) {
        // Other exceptions are swallowed, so result stays null, savedCount stays 0 and the status
        // message below is shown.
        if (e is CancellationException || e is Error) {
            throw e
        }
    } finally {
        // This runs on every early return as well, including the stale-key returns.
        withContext(NonCancellable + Dispatchers.IO) {
            document?.close(context)
        }
    }
    if (currentKey.value == expectedKey) {
        val saved = result
        if (saved != null) {
            onSaved?.invoke(saved)
        }
        if (savedCount > 0) {
            val text = resources.value.getQuantityString(
                if (mode is PdfFolderMode.Images) R.plurals.pdf_folder_saved_images else R.plurals.pdf_folder_saved_files,
                savedCount,
                savedCount,
            )
            // Replace a toast that is still showing.
            ToastHolder.lastToast?.get()?.cancel()
            // The application context is used so the toast does not keep the caller's context
            // alive, and the weak reference lets a finished toast be collected.
            val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            return
        }
        // This covers zero saved items and swallowed failures alike.
        statusMessage.value = emptyMessage ?: resources.value.getString(NPFog.d(2132455244))
        return
    }
    // This is reached when the key changed after the check inside the try, for example while the
    // document was closing.
    val stale = result ?: return
    withContext(NonCancellable + Dispatchers.IO) {
        stale.discard(context)
    }
}
