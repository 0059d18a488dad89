/*
 * Returns a suspend block that performs one picture import while holding the mutex, so runs do not
 * overlap on the shared states. It checks that the selection size still matches the recorded
 * count. It takes the source bytes from state or reads them on the IO dispatcher, checks their
 * size against the cache, and edits the pictures on IO. An Edited result is stored through
 * applyEditedPictures before being reported. Every outcome reaches onResult exactly once, except
 * cancellation, which propagates instead.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.document3.DocumentSource
import app.document3.Edited
import codec.FailureReason
import codec.ImportFailed
import codec.ImportResult
import app.document3.JpegImage
import app.document3.Placeholder
import app.document3.SelectionItem
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Extracts the pictures of the source document and stores the edited result.
 * Runs while holding [mutex]; every outcome, failures included, goes to [onResult].
 */
internal fun importPicturesTask(
    mutex: Mutex,
    onResult: (ImportResult) -> Unit,
    selection: SnapshotStateList<*>,
    cache: ByteCache,
    selectedCount: MutableIntState,
    resources: MutableState<Resources>,
    errorMessage: MutableState<String?>,
    sourceBytes: MutableState<ByteArray?>,
    context: Context,
    documentSource: DocumentSource,
    jpegImage: JpegImage,
    selectionItem: SelectionItem,
    placeholder: Placeholder,
    fileStore: FileStore,
    onSaved: Function1<*, *>,
    outputState: MutableState<*>,
    previewState: MutableState<*>,
    outputDir: File,
    documentState: MutableState<*>,
    pathState: MutableState<*>,
    pageCount: MutableIntState,
    currentPage: MutableIntState,
    busyState: MutableState<*>,
    statusState: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    try {
        // withLock releases the mutex when the block returns early or throws, so a failed run does
        // not block later ones.
        mutex.withLock {
            // The selection changed since the dialog was opened.
            if (selection.size != selectedCount.intValue) {
                // The message is set before the failure is reported, so it is already in place
                // when onResult reacts.
                errorMessage.value = resources.value.getString(NPFog.d(2143491376))
                onResult(ImportFailed(FailureReason.StaleSelection))
                // This leaves only the locked block, which skips the later onResult call, so there
                // is one report per run.
                return@withLock
            }
            // Bytes already held in state are reused, and the document is read from disk only when
            // that state is null.
            val bytes = sourceBytes.value
                ?: withContext(Dispatchers.IO) { documentSource.readBytes(context) }
            // A source the cache rejects by size is reported as SourceLimit before any editing
            // work starts.
            if (!cache.accepts(bytes.size)) {
                onResult(ImportFailed(FailureReason.SourceLimit))
                return@withLock
            }
            val result = withContext(Dispatchers.IO) {
                jpegImage.editPictures(bytes, selectionItem, placeholder)
            }
            // Only an Edited result is stored; any other result passes unchanged to onResult.
            if (result is Edited) {
                // Both the original and the edited bytes are passed, together with a fixed label
                // string.
                applyEditedPictures(
                    cache,
                    fileStore,
                    onSaved,
                    outputState,
                    previewState,
                    sourceBytes,
                    outputDir,
                    documentState,
                    pathState,
                    pageCount,
                    currentPage,
                    busyState,
                    statusState,
                    bytes,
                    result.bytes,
                    "pdf.editpictures",
                )
            }
            // The report comes after storing, so listeners see the saved states.
            onResult(result)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it stops the coroutine instead of being reported as an
        // import failure.
        throw e
    } catch (e: Exception) {
        // Any other exception, whether from reading, editing or storing, is reported as a
        // Structure failure.
        onResult(ImportFailed(FailureReason.Structure))
    }
}
