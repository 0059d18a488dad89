/*
 * Runs one preview sync pass under a shared mutex, giving PreviewSync.run a fixed sequence of
 * steps built from the selection, loading, file-output and step states. The busy flag is raised
 * before the lock is awaited and lowered in finally, where onResult receives whether the finished
 * sync still matched the current selection. A successful, still-matching sync shows a short toast
 * that replaces the previous one. A failed sync or a non-cancellation exception sets errorMessage
 * instead, and cancellation is rethrown.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.common.ToastHolder
import app.model.DocumentRepository
import app.state.StateStep
import app.steps.EmptyStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import np.NPFog

class PreviewSyncJob(
    private val mutex: Mutex,
    private val onResult: (Boolean) -> Unit,
    private val busy: MutableState<Boolean>,
    private val request: PdfPageRequest,
    private val settings: SyncSettings,
    private val selection: MutableState<Pair<Int, Int>>,
    private val currentKey: MutableState<Any?>,
    private val context: Context,
    private val selectionTarget: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val pageIndex: MutableIntState,
    private val repository: DocumentRepository,
    private val loadResult: MutableState<Any?>,
    private val loadError: MutableState<Any?>,
    private val outputOptions: OutputOptions,
    private val exportSettings: ExportSettings,
    private val onWrite: (Any?) -> Unit,
    private val writeProgress: MutableState<Any?>,
    private val writeState: MutableState<Any?>,
    private val outputFile: File,
    private val outputName: MutableState<Any?>,
    private val outputPath: MutableState<Any?>,
    private val outputCount: MutableIntState,
    private val outputVisible: MutableState<Any?>,
    private val outputReady: MutableState<Any?>,
    private val stepIndex: MutableIntState,
    private val stepState: MutableState<Any?>,
    private val stepVisible: MutableState<Any?>,
    private val stepDone: MutableState<Any?>,
    private val resources: MutableState<Resources>,
    private val errorMessage: MutableState<String?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        DocumentUtils.setBooleanState(this.busy, true)
        // Stays false unless the sync succeeds and still matches, so failures, exceptions and
        // cancellation all report false to onResult.
        var schemeChanged = false
        try {
            // The lock keeps passes that share this mutex from running their steps on the shared
            // states at the same time; busy is already true while waiting for it.
            this.mutex.withLock {
                // pageState and pageIndex go to SelectionStep, FileStep and StateStep, so these
                // steps work on the same state holders within one pass.
                val synced = PreviewSync.run(
                    this.request,
                    SelectionStep(this.selection, this.currentKey, this.selectionTarget, this.pageState, this.pageIndex, 0),
                    ContextStep(this.context, this.repository, this.loadResult, this.loadError, 1),
                    this.settings,
                    FileStep(
                        this.outputOptions,
                        this.exportSettings,
                        this.onWrite,
                        this.writeProgress,
                        this.writeState,
                        this.pageState,
                        this.outputFile,
                        this.outputName,
                        this.outputPath,
                        this.outputCount,
                        this.pageIndex,
                        this.outputVisible,
                        this.outputReady,
                        null
                    ),
                    EmptyStep(2, null),
                    StateStep(this.pageState, this.pageIndex, this.stepIndex, this.stepState, this.stepVisible, this.stepDone, 5)
                )
                if (synced) {
                    val current = this.selection.value
                    // The result only counts while the request still matches the current selection
                    val matches = this.currentKey.value == this.request.key &&
                        current.first == this.request.first &&
                        current.second == this.request.second
                    // Example: with request key K and (3, 7), a selection that moved to (3, 8)
                    // gives false, so no toast is shown and onResult gets false.
                    schemeChanged = matches
                    if (matches) {
                        val message = this.resources.value.getString(NPFog.d(2132455216))
                        // Cancels the last toast so toasts do not queue up; if the weak reference
                        // was already cleared, nothing is cancelled.
                        ToastHolder.lastToast?.get()?.cancel()
                        // The application context keeps the toast from holding on to a
                        // shorter-lived context.
                        val toast = Toast.makeText(this.context.applicationContext, message, Toast.LENGTH_SHORT)
                        ToastHolder.lastToast = WeakReference(toast)
                        toast.show()
                    }
                } else {
                    this.errorMessage.value = this.resources.value.getString(NPFog.d(2132455388))
                }
            }
        } catch (e: Exception) {
            // Rethrowing lets the coroutine actually stop; otherwise cancellation would be
            // reported as an error message.
            if (e is CancellationException) {
                throw e
            }
            this.errorMessage.value = this.resources.value.getString(NPFog.d(2132455388))
        } finally {
            // Runs on every exit path, including cancellation, so busy never stays stuck at true
            // and onResult is always called once.
            DocumentUtils.setBooleanState(this.busy, false)
            this.onResult.invoke(schemeChanged)
        }
    }
}
