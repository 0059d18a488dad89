/*
 * Runs a field check under a mutex and reports whether the current selection matches a stamped
 * revision. The shared Compose state objects are wrapped into a reader, loader, fingerprint task,
 * check step and status update, and all of them are passed to runFieldCheck. If the check returns
 * false or throws, a resource string is written into messageState. If it passes and the selection
 * and file-name flag equal the stamp, a short toast is shown and any earlier one is replaced.
 * pendingFormatState brackets the run, and callback always receives the match result at the end.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.StatusUpdate
import codec.DocumentSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import np.NPFog
import app.encoding.ToastHolder
import java.io.File
import java.lang.ref.WeakReference

class ImportCheckJob(
    private val mutex: Mutex,
    private val callback: (Boolean) -> Unit,
    private val pendingFormatState: MutableState<Boolean>,
    private val stampRevision: StampRevision,
    private val batch: PdfFormFieldBatch,
    private val selectedFormatState: MutableState<Pair<Int, Int>>,
    private val fileNameState: MutableState<Boolean>,
    private val context: Context,
    private val fileSizeState: MutableState<Boolean>,
    private val mimeState: MutableState<Boolean>,
    private val progressState: MutableIntState,
    private val codecSource: DocumentSource,
    private val byteCache: ByteCache,
    private val exactSeed: ExactPdfSemanticSeed,
    private val finishCallback: (Boolean) -> Unit,
    private val pathState: MutableState<Boolean>,
    private val uriState: MutableState<Boolean>,
    private val sourceFile: File,
    private val lengthState: MutableState<Boolean>,
    private val counterState: MutableState<Boolean>,
    private val resultState: MutableIntState,
    private val errorState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val doneState: MutableIntState,
    private val firstStatusState: MutableState<Boolean>,
    private val secondStatusState: MutableState<Boolean>,
    private val thirdStatusState: MutableState<Boolean>,
    private val resourcesState: MutableState<Resources>,
    private val messageState: MutableState<String>
) {

    suspend fun run() {
        // This is set before waiting on the mutex, so the pending flag is visible while this job
        // is still queued behind another holder; the finally block clears it.
        pendingFormatState.value = true
        // This stays false on every failure path, so callback only receives true after a completed
        // check that matched.
        var same = false
        try {
            // Only one coroutine can hold this mutex at a time, so a second run suspends here
            // until the first releases it.
            mutex.withLock {
                // The same mimeState and progressState instances go to several collaborators, so a
                // change made by one is seen by the others and by the UI.
                val checked = runFieldCheck(
                    stampRevision,
                    FieldStateReader(selectedFormatState, fileNameState, fileSizeState, mimeState, progressState, 0),
                    SourceLoader(context, codecSource, 1),
                    batch,
                    FingerprintTask(
                        byteCache, exactSeed, finishCallback, pathState, uriState, mimeState, sourceFile,
                        lengthState, counterState, resultState, progressState, errorState, busyState, null
                    ),
                    CheckStep(2, null),
                    StatusUpdate(
                        mimeState, progressState, doneState, firstStatusState, secondStatusState,
                        thirdStatusState, 13
                    )
                )
                if (!checked) {
                    // The exception handler below uses the same resource id, so a false result and
                    // a thrown exception show the same message.
                    messageState.value = resourcesState.value.getString(NPFog.d(2143492070))
                } else {
                    // Same only when the current selection equals the stamped one.
                    val selection = selectedFormatState.value
                    // The file-name flag must match as well as both indices. For example, a
                    // selection of (3, 1) against a stamp of (3, 1) with equal flags gives true,
                    // while (3, 2) gives false.
                    same = fileNameState.value == stampRevision.fileNameFlag &&
                        selection.first == stampRevision.firstIndex &&
                        selection.second == stampRevision.secondIndex
                    if (same) {
                        val message = resourcesState.value.getString(NPFog.d(2143492019))
                        // Cancelling the previous toast, if it can still be reached, stops toasts
                        // from queuing up; the weak reference lets a finished toast be collected.
                        ToastHolder.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                        ToastHolder.lastToast = WeakReference(toast)
                        toast.show()
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops instead of being turned
            // into an error message by the generic catch.
            throw e
        } catch (e: Exception) {
            messageState.value = resourcesState.value.getString(NPFog.d(2143492070))
        } finally {
            pendingFormatState.value = false
            // This runs after success, failure or cancellation, so callback is invoked once per
            // run and gets false whenever the match was not confirmed.
            callback(same)
        }
    }
}
