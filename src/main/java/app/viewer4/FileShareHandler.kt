/*
 * Turns a document handle into a cache file on the IO dispatcher, then either passes it to
 * onFinish or shares it through a chooser using a FileProvider URI. ArchiveBrowser.matchesEntry is
 * checked again after each suspension, so work for a handle that no longer matches is dropped: its
 * failure is not shown and its cache file is cleaned up. Failures while producing the file set the
 * error, loading and message states. Failures while delivering it in share mode show a toast. The
 * finally block clears the bottom-sheet state only while the handle still matches.
 */
package app.viewer4

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import app.viewer2.ViewerTasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import app.viewer3.Button
import app.encoding.ToastHelper
import app.document3.ArchiveWriter
import app.document2.ViewerIntent
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import np.NPFog

class FileShareHandler(
    private val handle: DocumentHandle,
    private val displayName: String?,
    private val fileName: String,
    private val showToast: Boolean,
    private val context: Context,
    private val onFinish: (ViewerIntent) -> Unit,
    private val onError: () -> Unit,
    private val repository: ArchiveWriter,
    private val cacheKey: String,
    private val cacheFileName: ViewerIntent,
    private val shouldShowError: State<Boolean>,
    private val shouldDismiss: State<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val resourcesState: State<Resources>,
    private val newTextState: MutableState<String?>,
    private val showBottomSheetState: MutableState<Any?>
) {
    suspend fun run() {
        try {
            val convertItemIntoCacheFile = try {
                withContext(Dispatchers.IO, ViewerTasks(repository, cacheKey, displayName, context, handle, cacheFileName, null, 20))
            } catch (th: Throwable) {
                // Cancellation and JVM Errors always propagate; only ordinary exceptions are
                // turned into UI state.
                if (th is CancellationException || th is Error) {
                    throw th
                }
                // If the handle no longer matches, the failure is dropped silently and run returns
                // without calling onError.
                if (ArchiveBrowser.matchesEntry(shouldShowError, shouldDismiss, handle)) {
                    if (ArchiveBrowser.isHandledError(th)) {
                        // errorState becomes true only when a display name was given; it stays
                        // false for unnamed documents.
                        errorState.value = displayName != null
                        isLoading.value = true
                    }
                    val resources = resourcesState.value
                    val message = resourcesState.value.getString(NPFog.d(2143492939), fileName)
                    // The formatted resource string with fileName and the exception are combined
                    // by ErrorMessages into the text shown.
                    newTextState.value = ErrorMessages.messageFor(resources, th, message)
                }
                return
            }
            // A file produced for a handle that no longer matches is never delivered, so it is
            // removed, and onError is skipped.
            if (!ArchiveBrowser.matchesEntry(shouldShowError, shouldDismiss, handle)) {
                // Cleanup must finish even when the caller is cancelled
                withContext(NonCancellable + Dispatchers.IO, ResultCleanup(context, convertItemIntoCacheFile, null, 0))
                return
            }
            try {
                if (!showToast) {
                    onFinish(convertItemIntoCacheFile)
                } else {
                    val anonymousClass = context.packageName + ".fileprovider"
                    val outFile = convertItemIntoCacheFile.filePath
                    val encryptionPassword = convertItemIntoCacheFile.fileName
                    // The authority must equal one declared for a FileProvider, otherwise
                    // getUriForFile throws and the catch below handles it. The file name is passed
                    // as the display name the receiving app sees.
                    val uriForFile = FileProvider.getUriForFile(context, anonymousClass, File(outFile), encryptionPassword)
                    val data = Intent("android.intent.action.SEND").apply {
                        type = Button.mimeTypeFor(encryptionPassword, null)
                        putExtra("android.intent.extra.STREAM", uriForFile)
                        clipData = ClipData.newRawUri(encryptionPassword, uriForFile)
                        // The ClipData and the read flag let the chosen app open the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    var applicationContext = context
                    val intent = Intent.createChooser(data, resourcesState.value.getString(NPFog.d(2143492464)))
                    applicationContext.startActivity(intent)
                }
            } catch (err: Throwable) {
                // Every delivery failure removes the cache file first, and NonCancellable lets
                // that finish even when the failure is a cancellation.
                withContext(NonCancellable + Dispatchers.IO, ResultCleanup(context, convertItemIntoCacheFile, null, 1))
                // When not in share mode, the error goes to the caller; in share mode only
                // ordinary exceptions become a toast.
                if (!showToast || err is CancellationException || err is Error) {
                    throw err
                }
                val applicationContext2 = context.applicationContext
                val str = resourcesState.value.getString(NPFog.d(2143491729))
                val lastToast = ToastHelper.lastToast
                // The previous toast is cancelled so repeated failures don't stack; the helper
                // keeps only a weak reference to the new one.
                lastToast?.get()?.cancel()
                val makeText = Toast.makeText(applicationContext2, str, Toast.LENGTH_LONG)
                ToastHelper.lastToast = WeakReference(makeText)
                makeText.show()
            }
            // Reached after onFinish or the chooser launch returns, and after a toast; skipped
            // whenever an error was rethrown.
            onError()
        } finally {
            if (ArchiveBrowser.matchesEntry(shouldShowError, shouldDismiss, handle)) {
                showBottomSheetState.value = null
            }
        }
    }
}
