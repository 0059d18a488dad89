/*
 * Saves the fill-and-sign edits of the open PDF as a suspending job and then publishes the result
 * to Compose state. A call raises the saving flag and takes the caller's mutex. It checks that the
 * same document and selection are open, then writes the file on the IO dispatcher under the shared
 * file lock. A success updates history, files, counters and annotations and shows a toast, while
 * protected or failed outcomes set an error message. The flag is cleared and the outcome reported
 * in every case.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import app.media4.ToastHelper
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import ud.g_2

/**
 * Each call to invoke runs one save against the state holders passed in here.
 */
class FillSignSaveJob(
    private val saveMutex: Mutex,
    private val onFinished: (Boolean) -> Unit,
    private val savingState: MutableState<Boolean>,
    private val history: ArrayList<PageItem2>,
    private val onSaved: (Boolean) -> Unit,
    private val appContext: Context,
    private val documentKeyState: MutableState<String?>,
    private val documentKey: String,
    private val selectionState: MutableState<g_2?>,
    private val selection: g_2,
    private val byteDataState: MutableState<ByteArray?>,
    private val saveTask: EditorReplayBase,
    private val documentState: MutableState<File?>,
    private val targetState: MutableState<*>,
    private val editor: PdfEditor,
    private val progressCounter: MutableState<Long>,
    private val saveCount: MutableIntState,
    private val fileState: MutableState<File?>,
    private val featureState: MutableState<*>,
    private val featureUsage: MutableState<*>,
    private val revision: MutableIntState,
    private val annotationIndex: MutableIntState,
    private val annotationsState: MutableState<*>,
    private val selectedAnnotationState: MutableState<*>,
    private val annotationPagesState: MutableState<*>,
    private val resourceNameState: MutableState<Resources>,
    private val errorMessageState: MutableState<String?>,
) {

    /**
     * The saving flag is raised before any lock is awaited, so the UI shows the save as busy even
     * while it waits for another save to finish.
     */
    suspend operator fun invoke() {
        var saved = false
        PdfUtils.setBooleanState(savingState, true)
        try {
            // Locks are taken in a fixed order, this job's mutex first and then the shared file
            // lock, so nested saves always acquire them the same way.
            saveMutex.withLock {
                // Only save while the same document and selection are still open
                if (documentKeyState.value == documentKey &&
                    selectionState.value == selection &&
                    byteDataState.value == null
                ) {
                    val file = PdfUtils.resolveFile(saveTask, documentState, targetState)
                    val outputState: SaveResult = FileLocks.saveMutex.withLock {
                        // The write blocks, so it runs off the caller's dispatcher and only the
                        // write holds the shared file lock.
                        withContext(Dispatchers.IO) {
                            PdfUtils.saveDocument(file, appContext, editor, documentState)
                        }
                    }
                    when (outputState) {
                        is SaveSuccess -> {
                            // The checks are repeated because the write suspended, and the open
                            // document or selection may have changed in the meantime.
                            if (documentKeyState.value == documentKey &&
                                selectionState.value == selection &&
                                byteDataState.value == null
                            ) {
                                // Reads the current counter and adds one, so a value of 4 gives
                                // this entry the id 5.
                                progressCounter.value = PdfUtils.readLong(progressCounter) + 1L
                                val entryId = progressCounter.value
                                // The third argument is true only when no document was set before
                                // this save, which holds because documentState is updated only
                                // afterwards.
                                history.add(
                                    PageItem2(entryId, outputState.size, documentState.value == null, null, false)
                                )
                                documentState.value = outputState.file
                                saveCount.intValue = saveCount.intValue + 1
                                fileState.value = outputState.file
                                PdfUtils.recordUsage(featureState, featureUsage, "pdf.fillsign")
                                // The revision is bumped before applyDetails, which receives the
                                // new value.
                                PdfUtils.setIntState(revision, revision.intValue + 1)
                                onSaved(true)
                                val details = outputState.details
                                if (details != null) {
                                    PdfUtils.applyDetails(
                                        annotationIndex,
                                        annotationsState,
                                        selectedAnnotationState,
                                        annotationPagesState,
                                        revision.intValue,
                                        details
                                    )
                                }
                                // Set before the toast code, so if showing the toast throws, the
                                // generic catch sets an error message but onFinished still
                                // receives true.
                                saved = true
                                val message = resourceNameState.value.getString(NPFog.d(2132455216))
                                // Replace any toast that is still showing
                                ToastHelper.currentToast?.get()?.cancel()
                                val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
                                ToastHelper.currentToast = WeakReference(toast)
                                toast.show()
                            } else if (outputState.file != documentState.value) {
                                // The document changed meanwhile; drop the unused output
                                outputState.file.delete()
                            }
                        }
                        // A protected document yields its own message, and nothing else changes.
                        ProtectedMarker -> {
                            errorMessageState.value = resourceNameState.value.getString(NPFog.d(2132455208))
                        }
                        ErrorMarker -> {
                            errorMessageState.value = resourceNameState.value.getString(NPFog.d(2132455388))
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it reaches the coroutine instead of being reported as a
            // save error, and the finally block still runs.
            throw e
        } catch (e: Exception) {
            // Any other failure, including one thrown by the write, shows the same message as the
            // ErrorMarker outcome.
            val genericErrorMsg = resourceNameState.value.getString(NPFog.d(2132455388))
            errorMessageState.value = genericErrorMsg
        } finally {
            PdfUtils.setBooleanState(savingState, false)
            // Receives false on every path except a successful save that was applied.
            onFinished(saved)
        }
    }
}
