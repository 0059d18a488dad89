/*
 * Decides what happens after a file-open lookup and hands the work off to media playback, the
 * in-app viewer or an external app. handleOpenResult reads the current result and the shared
 * session.state. It resets that state to ReleaseState before handing off, and it clears
 * pendingWork.secondary while holding a lock on pendingWork.primary. For share or open-with
 * results it builds a content URI on the IO dispatcher and launches a system chooser. Failures are
 * reported through showToast, which keeps only the newest toast on screen. editSessionCoroutine
 * only forwards its arguments, running sessionAction as the block passed to ensureCellFinished.
 */
package app.opener

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing2.prepareContentUri
import app.document3.DocumentSession
import app.document3.OfficeFormats
import app.document3.createFileEntry
import app.encoding.ToastHelper
import app.request.FileOpenRequest
import app.viewer.ViewerUtils
import app.viewer4.MutexGuard
import app.viewer4.ensureCellFinished
import app.viewer4.sessionAction
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * Passes guard, cellState and resources to ensureCellFinished, with sessionAction as the block.
 * All the other parameters go to sessionAction in the same order they arrive.
 */
private suspend fun editSessionCoroutine(
    context: Context,
    displayName: String,
    onIntent: (Intent) -> Unit,
    onFileReady: (File) -> Unit,
    onDismiss: () -> Unit,
    onProgress: (Long, Long, Boolean) -> Unit,
    mimeType: String,
    extension: String,
    replaceExisting: Boolean,
    sourceFile: File,
    cacheFile: File,
    savingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    documentSession: DocumentSession,
    docVersion: MutableIntState,
    resources: State<Resources>,
    dirtyState: MutableState<Boolean>,
    savedVersion: MutableIntState,
    guard: MutexGuard,
    cellState: MutableState<Boolean>,
) {
    ensureCellFinished(context, guard, cellState, resources) {
        sessionAction(
            context,
            displayName,
            onIntent,
            onFileReady,
            onDismiss,
            onProgress,
            mimeType,
            extension,
            replaceExisting,
            sourceFile,
            cacheFile,
            savingState,
            errorState,
            documentSession,
            docVersion,
            resources,
            dirtyState,
            savedVersion,
        )
    }
}

private suspend fun handleOpenResult(
    session: SessionController,
    onIntent: (Intent) -> Unit,
    openIntent: Intent,
    replaceExisting: Boolean,
    context: Context,
    resultState: MutableState<SearchState?>,
    pendingReady: MutableState<Ready?>,
    mediaUri: MutableState<Uri?>,
    mediaName: MutableState<String?>,
    hasIntakeRequest: MutableState<Boolean>,
    deferredReady: MutableState<Ready?>,
    deferOpen: MutableState<Boolean>,
    viewerVisible: MutableState<Boolean>,
    viewerBusy: MutableState<Boolean>,
    request: FileOpenRequest,
    viewerReady: MutableState<Boolean>,
    viewerError: MutableState<Boolean>,
    resources: State<Resources>,
) {
    val suggestion = resultState.value
    val pending = pendingReady.value
    // A pending Ready that the session no longer treats as current is dropped, so a stale result
    // can't be opened later.
    if (pending != null && !session.isCurrent(pending)) {
        pendingReady.value = null
    }
    when (suggestion) {
        is StreamingMedia -> {
            mediaUri.value = suggestion.uri
            mediaName.value = suggestion.name
            hasIntakeRequest.value = suggestion.intakeRequest != null
            val pendingWork = session.pendingWork
            val state = session.state
            // While the session is in WorkingState, both trackers and pending work stay as they
            // are, but the media intent is still sent.
            if (state.value !is WorkingState) {
                session.sessionTracker.clear(null)
                session.detachTracker.clear(null)
                // A ReadyToAct state only drops its secondary work, under the same lock used
                // below. Any other state closes the pending resource entirely.
                if (state.value is ReadyToAct) {
                    synchronized(pendingWork.primary) {
                        if (pendingWork.secondary != null) {
                            pendingWork.secondary = null
                        }
                    }
                } else {
                    pendingWork.closeResource()
                }
                state.value = ReleaseState
            }
            onIntent(openIntent)
        }
        is Ready -> {
            // replaceExisting takes priority over deferOpen. For example, if both are true, the
            // result waits in pendingReady and deferredReady is cleared.
            if (replaceExisting) {
                deferredReady.value = null
                pendingReady.value = suggestion
            } else if (deferOpen.value) {
                pendingReady.value = null
                deferredReady.value = suggestion
            } else {
                pendingReady.value = null
                ViewerUtils.maybeOpenViewer(
                    viewerVisible,
                    deferredReady,
                    pendingReady,
                    viewerBusy,
                    viewerReady,
                    viewerError,
                    suggestion,
                    session,
                    request,
                    onIntent,
                )
            }
        }
        else -> {}
    }
    // Only ReadyToAct results go on to the share or open-with handling below.
    if (suggestion !is ReadyToAct) return
    if (suggestion.action == ShareAction.OpenWith) {
        val fileEntry = createFileEntry(
            suggestion.kind,
            suggestion.displayName,
            extension = suggestion.resolvedExtension,
            mimeType = suggestion.mimeType,
        )
        // An open-with request for a file entry that OfficeFormats rejects stops here. The toast
        // appears only if clearIfCurrent reports that this result was still current, so superseded
        // results fail silently.
        if (!OfficeFormats.isSafeToOpen(fileEntry)) {
            if (session.clearIfCurrent(suggestion)) {
                val string = resources.value.getString(R.string.viewer_open_with_unsafe_type)
                showToast(context, string, Toast.LENGTH_LONG)
            }
            return
        }
    }
    // The URI is prepared off the main thread. The session may change while this call is
    // suspended.
    val uri = withContext(Dispatchers.IO) {
        prepareContentUri(context, suggestion)
    }
    if (uri == null) {
        if (session.clearIfCurrent(suggestion)) {
            val string2 = resources.value.getString(R.string.viewer_couldnt_prepare_for_app)
            showToast(context, string2, Toast.LENGTH_SHORT)
        }
        return
    }
    val state = session.state
    // After the suspension, the code goes on only if this same object, compared by identity, is
    // still the session state. Otherwise a newer request has replaced it.
    if (state.value !== suggestion) {
        return
    }
    val pendingWork2 = session.pendingWork
    // Drops secondary pending work under the primary lock, matching the streaming branch above.
    synchronized(pendingWork2.primary) {
        if (pendingWork2.secondary != null) {
            pendingWork2.secondary = null
        }
    }
    state.value = ReleaseState
    var mimeType2: String? = suggestion.mimeType
    val mimeType = if (mimeType2 != null) {
        if (mimeType2.isBlank()) {
            mimeType2 = null
        }
        mimeType2 ?: "*/*"
    } else {
        "*/*"
    }
    // Ordinal 0 sends the file through an ACTION_SEND chooser and ordinal 1 views it through an
    // ACTION_VIEW chooser. Any other ordinal throws.
    when (suggestion.action.ordinal) {
        0 -> {
            val intent = Intent("android.intent.action.SEND").apply {
                setType(mimeType)
                putExtra("android.intent.extra.STREAM", uri)
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the content URI.
                addFlags(1)
            }
            // startActivity failures, such as no app handling the intent, are caught here and
            // turned into a toast instead of propagating.
            val result = runCatching {
                val chooser = Intent.createChooser(
                    intent,
                    resources.value.getString(NPFog.d(2143489680)),
                )
                context.startActivity(chooser)
            }
            if (result.exceptionOrNull() != null) {
                val string3 = resources.value.getString(R.string.viewer_no_share_app)
                showToast(context, string3, Toast.LENGTH_SHORT)
            }
        }
        1 -> {
            val intent2 = Intent("android.intent.action.VIEW").apply {
                setDataAndType(uri, mimeType)
                addFlags(1)
            }
            val result2 = runCatching {
                val chooser2 = Intent.createChooser(
                    intent2,
                    resources.value.getString(NPFog.d(2143488490)),
                )
                context.startActivity(chooser2)
            }
            if (result2.exceptionOrNull() != null) {
                val string4 = resources.value.getString(R.string.viewer_no_open_app)
                showToast(context, string4, Toast.LENGTH_SHORT)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

// Cancels the previously shown toast so only one is visible at a time.
private fun showToast(context: Context, text: String, duration: Int) {
    val previous = ToastHelper.lastToast
    if (previous != null) {
        previous.get()?.cancel()
    }
    // The application context is used so the toast doesn't hold on to a shorter-lived context.
    val toast = Toast.makeText(context.applicationContext, text, duration)
    // The toast is held weakly so the shared helper doesn't keep it alive. If it has already been
    // collected, the next call's cancel does nothing.
    ToastHelper.lastToast = WeakReference(toast)
    toast.show()
}
