/*
 * Opens a saved copy after checking on the IO dispatcher that it is ready, and prepares a print
 * job for a chosen target. Both are returned as suspend blocks that do nothing until a caller's
 * coroutine scope launches them. Toasts all go through one helper that cancels the toast held in
 * lastToast, so each new message replaces the last. openSavedCopy may place an edited image in the
 * shared EditedImageHandoff, under its lock, before calling onOpen. preparePrint turns the target
 * into a PrintOutcome, then either submits the prepared document or shows a failure toast, and it
 * closes the print session on every path.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.common.SavedFile
import app.common.lastToast
import app.print.FileAccess
import app.print.PrintCancelled
import app.print.PrintError
import app.print.PrintFailed
import app.print.PrintFailureReason
import app.print.PrintOutcome
import app.print.PrintPrepared
import app.print.PrintRenderer
import app.print.PrintSession
import app.print.PrintStarted
import app.print.PrintUnavailable
import app.print.ViewerAction
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import np.NPFog

// Cancels the previously shown toast before showing the new one.
private fun showReplacingToast(context: Context, message: String, duration: Int) {
    // The weak reference lets a finished toast be collected; if it has been, get() yields null and
    // nothing is cancelled.
    lastToast?.get()?.cancel()
    // The application context keeps the toast from holding on to a short-lived context.
    val toast = Toast.makeText(context.applicationContext, message, duration)
    lastToast = WeakReference(toast)
    toast.show()
}

/**
 * The action key and epoch are compared only after the IO check ends. So if openEpoch moves from 3
 * to 4 meanwhile, the handoff is skipped but the file still opens.
 */
internal fun openSavedCopy(
    requestTag: String,
    action: ViewerAction?,
    identity: CopyIdentity?,
    epoch: Int,
    savedFile: SavedFile,
    sourceLabel: String?,
    onOpen: (Uri, Boolean) -> Unit,
    context: Context,
    successMessage: String,
    failureLabel: String,
    activeActionKey: MutableState<String>,
    openEpoch: MutableIntState,
    editedImageListener: EditedImageListener,
    retryState: MutableState<*>,
    resources: MutableState<Resources>,
): suspend CoroutineScope.() -> Unit = {
    val ready = withContext(Dispatchers.IO) { isSavedCopyReady(context, savedFile) }
    if (ready) {
        // Hand the edited image back only if the same action is still active for this open request.
        if (requestTag == "open-edited-image" && action != null && identity != null &&
            activeActionKey.value == action.key && openEpoch.intValue == epoch
        ) {
            val handoff = EditedImageHandoff
            // Locking on the handoff object lets a reader that takes pending under the same lock
            // see a whole value. A newer image overwrites any earlier pending one.
            synchronized(handoff) {
                handoff.pending = PendingEditedImage(savedFile.uri, identity, EditedImageOrigin(action, sourceLabel))
            }
            // The listener is told only after the lock is released.
            editedImageListener.onQueued()
        }
        // The saved URI string is parsed back into a Uri, and on this path the flag passed is
        // always true.
        onOpen(Uri.parse(savedFile.uri), true)
        showReplacingToast(context, successMessage, Toast.LENGTH_SHORT)
    } else {
        // The file is stored in the retry state before the long toast asks the user to try again.
        rememberFailedOpen(retryState, savedFile, failureLabel)
        showReplacingToast(
            context,
            resources.value.getString(R.string.viewer_saved_copy_retry_open),
            Toast.LENGTH_LONG,
        )
    }
}

/**
 * Every branch runs inside the try, so the session in the finally block is closed even when a
 * branch throws.
 */
internal fun preparePrint(
    target: PrintTarget,
    context: Context,
    document: OpenedDocument,
    viewerActions: ViewerActions,
    printSession: PrintSession,
    printOptions: PrintOptions,
    jobName: String,
    reporter: PrintReporter,
    resources: State<Resources>,
    printRangeState: State<*>,
    printLayoutState: State<*>,
): suspend CoroutineScope.() -> Unit = {
    val reason = PrintFailureReason.RENDERER_FAILURE
    try {
        val job = currentCoroutineContext()[Job]
        // With no Job in the context the lambda always returns false, so the renderers never see a
        // cancellation.
        val isCancelled: () -> Boolean = { job?.isCancelled == true }
        val outcome: PrintOutcome? = when (target) {
            is WebPrintTarget -> printWebTarget(target, context, document.details.title) {
                queueWebPrintJob(
                    isCancelled, printOptions, jobName, reporter, viewerActions, document,
                    printRangeState, printLayoutState,
                )
            }
            is FilePrintTarget -> when (target.access.ordinal) {
                // Dispatches on the access ordinal. For 0 the file is printed directly and for 1
                // it fails at once. For 2 the bytes come from the loader, or the file fallback is
                // used when there is no loader.
                0 -> PrintRenderer.printFile(context, target.file, document.details.title, isCancelled)
                1 -> PrintFailed(reason)
                2 -> target.loader?.let { loader ->
                    val bytes = loadPrintBytes(loader, isCancelled)
                    // A null result from loadPrintBytes becomes a failure carrying the shared
                    // renderer reason.
                    if (bytes == null) {
                        PrintFailed(reason)
                    } else {
                        PrintRenderer.printBytes(context, bytes, document.details.title, isCancelled)
                    }
                } ?: PrintRenderer.printFileFallback(context, target.file, document.details.title, isCancelled)
                else -> throw NoWhenBranchMatchedException()
            }
            // Only document kind ordinals 2 and 16 can print the current page; every other kind
            // fails.
            CurrentPagePrintTarget -> when (document.kind.ordinal) {
                2 -> {
                    var renderedPage: Bitmap? = null
                    try {
                        val bitmap = withContext(Dispatchers.IO) {
                            // The bitmap is stored through also inside the IO block, so the
                            // finally block can recycle it even if printBitmap throws.
                            renderPrintPage(
                                document, printOptions, jobName, reporter, viewerActions,
                                printRangeState, printLayoutState,
                            ).also { renderedPage = it }
                        }
                        if (bitmap == null) {
                            PrintFailed(reason)
                        } else {
                            PrintRenderer.printBitmap(isCancelled, context, document.details.title, bitmap)
                        }
                    } finally {
                        // Bitmaps that are already recycled are skipped, so none is recycled
                        // twice.
                        renderedPage?.takeUnless { it.isRecycled }?.recycle()
                    }
                }
                16 -> {
                    val bytes = withContext(Dispatchers.IO) { documentPrintBytes(document, resources) }
                    if (bytes == null) {
                        PrintFailed(reason)
                    } else {
                        PrintRenderer.printBytes(context, bytes, document.details.title, isCancelled)
                    }
                }
                else -> PrintFailed(reason)
            }
            is UnsupportedPrintTarget, is ExternalPrintTarget ->
                throw IllegalStateException("Handled before asynchronous print preparation")
        }

        when (outcome) {
            is PrintFailed -> {
                // Denied file access gets its own message, and every other failure shares one
                // generic string.
                val message = if (target is FilePrintTarget && target.access == FileAccess.Denied) {
                    resources.value.getString(NPFog.d(2132456841))
                } else {
                    resources.value.getString(NPFog.d(2132456840))
                }
                showReplacingToast(context, message, Toast.LENGTH_LONG)
            }
            is PrintPrepared -> {
                // submit receives the document from the prepared outcome, along with a lambda that
                // queues the print job.
                val result = PrintRenderer.submit(context, outcome.document) {
                    queuePrintJob(
                        context, printOptions, jobName, reporter, viewerActions, document,
                        printRangeState, printLayoutState,
                    )
                }
                when (result) {
                    // Only a started print is recorded as a viewer action, and a cancelled one
                    // shows nothing.
                    PrintStarted -> viewerActions.recordAction(ViewerAction.Print)
                    PrintCancelled -> {}
                    is PrintUnavailable -> showReplacingToast(
                        context,
                        resources.value.getString(NPFog.d(2132456854)),
                        Toast.LENGTH_LONG,
                    )
                    is PrintError -> showReplacingToast(
                        context,
                        resources.value.getString(NPFog.d(2132456844)),
                        Toast.LENGTH_LONG,
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    } finally {
        // The session closes after success, failure, an exception or a cancellation.
        printSession.close()
    }
}
