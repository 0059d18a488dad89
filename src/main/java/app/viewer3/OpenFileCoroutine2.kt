/*
 * Deletes the viewer's source using the same lock order, owner check, prepareSource call and
 * re-check as the rename path, but it is gated by sourceDeleteSupported and runs ResumableTask2.
 * searchBar gets false for every early exit and for a null task result, and true for a non-null
 * result. In the true case, the result's message, if it has one, is shown as a long toast that
 * replaces the previous one.
 */
package app.viewer3

import android.widget.Toast
import app.media4.ToastHelper
import app.viewer.ResumableTask2
import app.viewer.SearchBarContent2
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class OpenFileCoroutine2(
    private val viewModel: ViewerViewModel,
    private val fileTarget: ViewerReadyIoOwner,
    private val searchBar: SearchBarContent2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val mutex = viewModel.stateMutex
        mutex.lock(null)
        try {
            val mutex2 = viewModel.ioMutex
            mutex2.lock(null)
            try {
                val editorState = viewModel.editorState.value as? ReadyState
                if (editorState == null) {
                    searchBar(false)
                    return
                }
                if (DraftHelpers.ioOwnerOf(editorState) != fileTarget || !viewModel.isActionAllowed(editorState, editorState.sourceDeleteSupported)) {
                    searchBar(false)
                    return
                }
                // prepareSource is called after the first checks but before the task, and the
                // state is read again afterwards.
                viewModel.prepareSource(editorState.item, editorState.file)
                // The state may have changed while the source was being prepared.
                val currentState = (viewModel.editorState.value as? ReadyState)?.takeIf {
                    DraftHelpers.ioOwnerOf(it) == fileTarget && viewModel.isActionAllowed(it, it.sourceDeleteSupported)
                }
                if (currentState == null) {
                    searchBar(false)
                    return
                }
                // Cancellation here stops the delete before it starts, and searchBar is not
                // called.
                coroutineContext.ensureActive()
                val deleteSourceUri = withContext(we.o1_2.h) {
                    ResumableTask2(viewModel, currentState)(this)
                }
                if (deleteSourceUri == null) {
                    searchBar(false)
                } else {
                    // searchBar is told about success before the toast, so it is called even when
                    // the result carries no message.
                    searchBar(true)
                    val string = deleteSourceUri.message
                    if (string != null) {
                        val application = viewModel.context
                        ToastHelper.lastToast?.get()?.cancel()
                        // The application context is used for the toast, and the long duration
                        // gives the message more time on screen than the short toasts used
                        // elsewhere.
                        val toast = Toast.makeText(application.applicationContext, string, Toast.LENGTH_LONG)
                        ToastHelper.lastToast = WeakReference(toast)
                        toast.show()
                    }
                }
            } finally {
                mutex2.unlock(null)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
