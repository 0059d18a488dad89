/*
 * Drives a create-document request in two passes over shared Compose state. A run that finds no
 * target URI resolves one on the IO dispatcher and stores it in targetUriState. A later run that
 * finds the URI set hands the parsed Uri to fieldSpec and clears the request. Every run first
 * checks that the viewer is ready and that the requested name and MIME type still match the shown
 * document. When resolution yields null, the request is dropped with a toast, and a fallback
 * launch through CacheUtils is tried, with its own toast if that launch throws.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.media4.ToastHolder
import app.review.SafeLauncher
import app.viewer.FieldSpec
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

private class CreateDocumentTask(
    private val context: Context,
    private val fieldSpec: FieldSpec,
    private val viewerState: MutableState<ViewerState?>,
    private val nameState: MutableState<String?>,
    private val mimeState: MutableState<String?>,
    private val targetNameState: MutableState<String?>,
    private val targetMimeState: MutableState<String?>,
    private val targetUriState: MutableState<String?>,
    private val resourcesState: MutableState<Resources>,
    private val appContainer: ViewerViewModel,
    private val launcher: SafeLauncher,
    private val detailState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    private val requestState: MutableState<Boolean>,
    private val failureMessage: MutableState<String?>,
    private val sourceName: String,
    private val stateA: MutableState<Parcelable?>,
    private val launchAction: LaunchController
) {

    suspend fun run() {
        val fileSpec = fieldSpec
        val readyState = viewerState.value as? ReadyState ?: return
        val document = readyState.document
        
        // A request that no longer matches the shown document is ignored but not cleared, so it
        // stays pending.
        if (nameState.value != document.name) return
        if (mimeState.value != document.mimeType) return
        
        val fileType = document.kind
        val ledgerManaged = readyState.ledgerManaged
        val contentAdmissionGranted = readyState.contentAdmissionGranted
        
        // Stops when the document has no kind or isMediaKind reports true for it; the next check
        // also stops the run when implies returns false.
        if (fileType == null || ArtifactSupport.isMediaKind(fileType)) return
        if (!ViewerActionSupport.implies(ledgerManaged, contentAdmissionGranted)) return

        // Name and MIME type are both required, while the stored URI is optional and only chooses
        // between handing over and resolving.
        val targetName = targetNameState.value ?: return
        val targetMime = targetMimeState.value ?: return
        val targetUri = targetUriState.value
        
        // A document was already created for this request: hand it over and reset the request.
        if (targetUri != null) {
            fileSpec.invoke(Uri.parse(targetUri))
            // Clearing the target name makes any further run return at the check above until a new
            // request sets it again.
            targetNameState.value = null
            targetMimeState.value = null
            targetUriState.value = null
            nameState.value = null
            mimeState.value = null
            return
        }
        
        val resolvedUri = withContext(Dispatchers.IO) {
            DocumentCreator(context, targetName, targetMime).resolve()
        } ?: run {
            val message = resourcesState.value.getString(R.string.viewer_documents_create_failed)
            // Only the most recent toast is tracked, through a weak reference, so it can be
            // cancelled before a new one is shown.
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            targetNameState.value = null
            targetMimeState.value = null
            nameState.value = null
            mimeState.value = null
            
            // Any exception from the launch lands in onFailure, which clears stateA, cancels
            // launchAction and shows sourceName as the toast text.
            runCatching {
                CacheUtils.launchCreateDocument(
                    appContainer,
                    launcher,
                    detailState,
                    errorState,
                    requestState,
                    failureMessage,
                    Pair(targetMime, targetName)
                )
            }.onFailure {
                stateA.value = null
                launchAction.cancel()
                ToastHolder.lastToast?.get()?.cancel()
                val failureToast = Toast.makeText(context.applicationContext, sourceName, Toast.LENGTH_SHORT)
                ToastHolder.lastToast = WeakReference(failureToast)
                failureToast.show()
            }
            return
        }
        
        // Name and MIME states are kept, so the next run passes the match checks and takes the
        // hand-over branch.
        targetUriState.value = resolvedUri.toString()
    }
}
