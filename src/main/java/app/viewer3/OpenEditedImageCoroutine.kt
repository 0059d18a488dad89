/*
 * Finishes opening a saved edited copy. It first checks on the IO dispatcher that the copy can be
 * opened, and if not it records a retry in stateN and shows a long toast. For the
 * open-edited-image action, it stores a pending handoff target and clears the editor states, but
 * only while the viewer still shows the same action id and index. It then passes the grant's URI
 * to the callback and shows the message as a short toast.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document3.ActionId
import app.encoding.FolderGrant
import app.encoding.ToastHelper
import app.util3.verifySavedCopy
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenEditedImageCoroutine(
    private val action: String,
    private val actionId: ActionId?,
    private val identity: HeaderFooterFactory?,
    private val actionIndex: Int,
    private val grant: FolderGrant,
    private val savedPath: String,
    private val callback: (Uri, Boolean) -> Unit,
    private val context: Context,
    private val message: String,
    private val retryName: String,
    private val stateA: MutableState<String>,
    private val stateD: MutableIntState,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableState<Any?>,
    private val stateE: MutableState<Any?>,
    private val stateF: MutableState<Any?>,
    private val stateG: MutableState<Any?>,
    private val stateH: MutableState<Any?>,
    private val stateI: MutableState<Any?>,
    private val stateJ: MutableState<Any?>,
    private val stateK: MutableState<Any?>,
    private val stateL: MutableState<Any?>,
    private val stateM: MutableState<Any?>,
    private val stateN: MutableState<Any?>,
    private val resources: MutableState<Resources>
) {

    suspend operator fun invoke() {
        // The check runs on Dispatchers.IO, and invoke resumes on the caller's dispatcher before
        // it touches Compose state or shows toasts.
        val canOpen: Boolean = withContext(Dispatchers.IO) {
            verifySavedCopy(context, grant)
        }

        if (!canOpen) {
            setRetryOpen(stateN, grant, retryName)
            // Duration 1 is Toast.LENGTH_LONG, and the callback is not called on this path.
            showToast(resources.value.getString(R.string.viewer_saved_copy_retry_open), 1)
            return
        }

        if (action == "open-edited-image") {
            val originalId = actionId
            val originalIdentity = identity
            if (originalId != null && originalIdentity != null) {
                // Only hand off when the viewer still shows the same action at the same position.
                if (stateA.value == originalId.id && stateD.intValue == actionIndex) {
                    // The pending target pairs the grant URI with the original identity and origin
                    // (action id plus savedPath) and is written under a lock on
                    // EditedImageHandoff.
                    synchronized(EditedImageHandoff) {
                        EditedImageHandoff.pending = EditedImageTarget(
                            grant.uri,
                            originalIdentity,
                            EditedImageOrigin(originalId, savedPath)
                        )
                    }
                    clearEditorState(
                        stateB,
                        stateA,
                        stateC,
                        stateE,
                        stateF,
                        stateG,
                        stateH,
                        stateI,
                        stateJ,
                        stateK,
                        stateL,
                        stateM
                    )
                }
            }
        }

        // Reached for every action once the check passes, even when no handoff was stored.
        callback(Uri.parse(grant.uri), true)
        // Duration 0 is Toast.LENGTH_SHORT.
        showToast(message, 0)
    }

    private fun showToast(message: String, duration: Int) {
        // Cancels the previous toast so that the new one replaces it instead of waiting behind it.
        // The weak reference lets a finished toast be collected.
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, duration)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
