/*
 * Two coroutine bodies, each invoked with a CoroutineScope, that run heavy work on the IO
 * dispatcher and then update shared Compose state on return. The balance body runs an analysis of
 * the bitmap. It then shows a toast when the analysis is an identity, or resets the adjustment
 * lists and states and then stores the analysis. The copy body runs a document copy task and drops
 * the outcome if the coroutine was cancelled or the request is no longer current. Otherwise it
 * reports failures by toast or passes the result on, and it ends with a finisher run under
 * NonCancellable. Both bodies share ToastHelper.currentToast, cancelling the toast held there
 * before replacing it with the new one.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document.PageLayout
import app.editor.CopyAction
import app.editor.EditRequest
import app.editor.PageEditor
import app.editor.ReloadCallback
import app.editor.clearPending
import app.editor.isRequestCurrent
import app.files.FileCopy
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import androidx.compose.runtime.MutableFloatState as i1_2
import androidx.compose.runtime.MutableIntState as j1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.snapshots.SnapshotStateList as r_2
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Coroutine body for the balance step: analyses the bitmap on the IO dispatcher, shows a toast
 * when the photo already looks balanced and otherwise applies the analysis to the editor state.
 */
class BalanceContinuation(
    private val context: Context,
    private val bitmap: Bitmap,
    private val resources: MutableState<Resources>,
    private val editState: ImageEditState,
    private val firstList: r_2<Any?>,
    private val secondList: r_2<Any?>,
    private val thirdList: r_2<Any?>,
    private val fourthList: r_2<Any?>,
    private val firstState: MutableState<*>,
    private val firstValueState: i1_2,
    private val secondState: MutableState<*>,
    private val analysisState: MutableState<Adjustments?>,
    private val secondValueState: j1_2,
    private val thirdValueState: i1_2,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>,
    private val sixthState: MutableState<*>,
    private val seventhState: MutableState<*>,
    private val controls: EditorControls,
    private val eighthState: MutableState<*>,
    private val ninthState: MutableState<*>,
    private val tenthState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null analysis ends the call with no toast and no state change.
        val analysis = withContext(Dispatchers.IO, BalanceAnalysisTask(bitmap, 1))
        if (analysis != null) {
            if (analysis.isIdentity) {
                val message = resources.value.getString(R.string.image_msg_this_photo_already_looks_balanced)
                // Cancelling the previous toast keeps messages from queueing behind each other.
                // The new toast is held only through a WeakReference, so the helper does not keep
                // it alive.
                ToastHelper.currentToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                ToastHelper.currentToast = WeakReference(toast)
                toast.show()
            } else {
                // analysisState is itself passed to the reset, so the fresh analysis is assigned
                // only afterwards. Swapping the two steps could let the reset overwrite it.
                resetAdjustments(
                    editState,
                    firstList,
                    secondList,
                    thirdList,
                    fourthList,
                    firstState,
                    firstValueState,
                    secondState,
                    analysisState,
                    secondValueState,
                    thirdValueState,
                    thirdState,
                    fourthState,
                    fifthState,
                    sixthState,
                    seventhState,
                    controls,
                    eighthState,
                    ninthState,
                    tenthState,
                    false
                )
                analysisState.value = analysis
            }
        }
    }
}

/**
 * Builds a copy of the document on the IO dispatcher and hands the result to [onCopied].
 * The finisher always runs without cancellation, whether the copy succeeded, failed or was cancelled.
 */
class CleanCopyContinuation(
    private val sourceFile: File,
    private val editor: PageEditor,
    private val context: Context,
    private val onCopied: suspend (CoroutineScope, CleanCopyResult, ReloadCallback, CopyAction) -> Unit,
    private val targetFile: File,
    private val name: String,
    private val layout: PageLayout,
    private val selection: Set<*>,
    private val firstState: MutableState<*>,
    private val request: EditRequest,
    private val secondState: MutableState<*>,
    private val pendingState: MutableState<*>,
    private val resources: MutableState<Resources>,
    private val thirdState: MutableState<Any?>,
    private val fourthState: MutableState<Any?>,
    private val host: Any?,
    private val fifthState: MutableState<*>,
    private val sixthState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The copy is created outside the try so that the finisher receives the same object
        // whether the task succeeds, fails or throws.
        val copy = FileCopy(sourceFile, null)
        // The flag is set only on a reported failure. It stays false on success, on cancellation
        // and on a stale request, and the finisher reads it.
        val failed = Ref.BooleanRef()
        try {
            // Task failures arrive as a failed Result rather than as an exception. Exceptions
            // thrown by withContext itself, such as cancellation, skip straight to the finally
            // block.
            val outcome: Result<CleanCopyResult> = withContext(
                Dispatchers.IO,
                CleanCopyTask(context, targetFile, name, layout, selection, copy, 21)
            )
            // If the coroutine was cancelled while the copy ran, this throws. No toast is shown,
            // onCopied is not called, and only the finisher runs.
            coroutineContext.ensureActive()
            // A request replaced in the meantime is ignored. Its pending marker is not cleared
            // here, but the finisher still runs.
            if (!isRequestCurrent(firstState, secondState, editor, request)) {
                return
            }
            clearPending(pendingState)
            val result = outcome.getOrNull()
            if (result == null) {
                failed.element = true
                // The exception's own message is preferred, and the string resource is used only
                // when that message is null.
                val message = outcome.exceptionOrNull()?.message
                    ?: resources.value.getString(NPFog.d(2132456180))
                ToastHelper.currentToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                ToastHelper.currentToast = WeakReference(toast)
                toast.show()
            } else {
                // Both states are cleared before onCopied runs, so the callback sees them empty.
                thirdState.value = null
                fourthState.value = null
                // Only this reason adds a toast before the hand-off; any other reason goes
                // straight to onCopied.
                if (result.reason == RecreateReason.VisiblePagesRecreated) {
                    val message = resources.value.getString(NPFog.d(2132456168))
                    ToastHelper.currentToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                    ToastHelper.currentToast = WeakReference(toast)
                    toast.show()
                }
                // ReloadCallback is built from the same states, editor and request used in the
                // currency check above, so a later reload can repeat that check.
                onCopied(
                    scope,
                    result,
                    ReloadCallback(firstState, secondState, editor, request),
                    CopyAction(12, copy, result)
                )
            }
        } finally {
            // NonCancellable lets the finisher complete even while the coroutine is being
            // cancelled. The finisher also gets the same pending and cleared states as the body.
            withContext(
                NonCancellable,
                CleanCopyFinisher(
                    editor,
                    host,
                    failed,
                    copy,
                    firstState,
                    fifthState,
                    sixthState,
                    pendingState,
                    thirdState,
                    fourthState
                )
            )
        }
    }
}
