/*
 * Runs one step of the viewer's open flow, choosing what to do from the subtype of the current
 * launcher state. An incoming file records its details and resets document admission. A ready
 * state is parked for replacement or confirmation, or navigated to at once. A ready-to-act state
 * with a shareable URI ends in a share or open-with chooser. Admission and the `prepareCurrent`
 * slot guarded by `prepareMutex` are shared with the view model, and the chooser is started only
 * if this state is still the one being admitted after the URI is prepared.
 */
package app.strings

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document2.AssetMappingRegex
import app.document2.VisioFileTester
import app.media4.ToastHelper
import billing2.prepareShareableUri
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import np.NPFog

internal class OpenWithLauncher(
    private val viewModel: StreamViewModel,
    private val callback: (Intent) -> Unit,
    private val intent: Intent,
    private val replaceCurrent: Boolean,
    private val context: Context,
    private val state: MutableState<UiTokens?>,
    private val pendingState: MutableState<ReadyState?>,
    private val nameState: MutableState<Uri?>,
    private val typeState: MutableState<String?>,
    private val flagState: MutableState<Boolean>,
    private val pendingOpenState: MutableState<ReadyState?>,
    private val confirmState: MutableState<Boolean>,
    private val extraState: MutableState<Boolean>,
    private val unsafeState: MutableState<Boolean>,
    private val handler: androidx.navigation.NavHostController,
    private val openState: MutableState<Boolean>,
    private val closeState: MutableState<Boolean>,
    private val resourcesState: MutableState<Resources>,
) {
    suspend fun run() {
        val launcherState = state.value
        val env_cmd = pendingState.value
        // A pending state the view model no longer reports as current is dropped before the
        // launcher state is handled.
        if (env_cmd != null && !viewModel.isState(env_cmd)) {
            pendingState.value = null
        }

        if (launcherState is IncomingFile) {
            nameState.value = launcherState.uri
            typeState.value = launcherState.name
            // The flag is true only when the incoming file carries an intake request.
            flagState.value = launcherState.intakeRequest != null
            val includeScriptJobs = viewModel.InputValidationError
            val flow = viewModel.DocumentAdmission
            // An admission already marked Working is left alone; any other admission state has its
            // caches cleared and is reset.
            if (flow.value !is Working) {
                viewModel.StateOnly.clearIfCurrent(null)
                viewModel.entryCache.clearEntries(null)
                // A ReadyToAct admission only releases its prepared slot under the lock, while any
                // other state has its jobs closed and cleared.
                if (flow.value is ReadyToAct) {
                    synchronized(includeScriptJobs.prepareMutex) {
                        val currentState = includeScriptJobs.prepareCurrent
                        if (currentState != null) {
                            includeScriptJobs.prepareCurrent = null
                        }
                    }
                } else {
                    includeScriptJobs.closeAndClear()
                }
                flow.value = MainDispatchers
            }
            // The callback gets the original intent whether or not admission was reset.
            callback(intent)
        }
        if (launcherState is ReadyState) {
            // Exactly one of three routes is taken, and each clears the slot it does not use, so a
            // ready state never sits in both pending slots.
            if (replaceCurrent) {
                pendingOpenState.value = null
                pendingState.value = launcherState
            } else if (confirmState.value) {
                pendingState.value = null
                pendingOpenState.value = launcherState
            } else {
                pendingState.value = null
                navigateIfPending(
                    extraState,
                    pendingOpenState, pendingState, unsafeState, openState, closeState, callback, handler, launcherState, viewModel
                )
            }
        }
        // Preparing a URI and launching a chooser apply only to a ReadyToAct state; every other
        // state stops here.
        if (launcherState !is ReadyToAct) {
            return
        }

        // An open-with request is refused unless the file passes the Visio test, and the method
        // returns whether or not the warning toast is shown.
        if (launcherState.action == OpenAction.OpenWith) {
            if (!VisioFileTester.isVisioFile(
                    AssetMappingRegex.toRequestConfig(
                        launcherState.file,
                        launcherState.displayName,
                        resolvedExtension = launcherState.resolvedExtension,
                        mimeType = launcherState.mimeType
                    )
                )) {
                // The toast is shown only if the view model authorizes this state, so a refused
                // open can end without any message.
                if (viewModel.isAuthorized(launcherState)) {
                    val string =
                        resourcesState.value.getString(R.string.viewer_open_with_unsafe_type)
                    // Cancelling the last tracked toast keeps messages from queuing; the weak
                    // reference may already be cleared, which the safe calls allow.
                    ToastHelper.currentToast?.get()?.cancel()
                    val makeText = Toast.makeText(context.applicationContext, string, 1)
                    ToastHelper.currentToast = WeakReference(makeText)
                    makeText.show()
                }
                return
            }
        }

        // Preparation runs on the IO dispatcher and suspends this method; a null result means no
        // URI could be made.
        val asyncResult: Uri? = withContext(Dispatchers.IO) {
            prepareShareableUri(context, launcherState)
        }
        if (asyncResult == null) {
            if (viewModel.isAuthorized(launcherState)) {
                val resString =
                    resourcesState.value.getString(R.string.viewer_couldnt_prepare_for_app)
                ToastHelper.currentToast?.get()?.cancel()
                val makeText =
                    Toast.makeText(context.applicationContext, resString, 0)
                ToastHelper.currentToast =
                    WeakReference(makeText)
                makeText.show()
            }
            return
        }

        // The admission flow can change while the URI is prepared, so identity (`===`) is checked
        // against the state read before suspending, not equality.
        val proof = launcherState
        val mutableFlow2 = viewModel.DocumentAdmission
        val currentState3 = mutableFlow2.value as? ReadyToAct
        // Only launch if this open is still the one being admitted.
        if (currentState3 === proof) {
            val mutex = viewModel.InputValidationError
            // The prepared slot is released under the same lock used when admission is reset.
            synchronized(mutex.prepareMutex) {
                val currentState = mutex.prepareCurrent
                if (currentState != null) {
                    mutex.prepareCurrent = null
                }
            }
            // Admission is reset before launching, so a later run does not act on this state
            // again.
            mutableFlow2.value = MainDispatchers
            val finalData = proof.mimeType?.takeIf { !it.isBlank() } ?: "*/*"
            // Holding the error lets the toast be shown after the try block, once per branch.
            var secondaryStrings: Throwable? = null
            when (proof.action) {
                OpenAction.Share -> {
                    val shareIntent = Intent("android.intent.action.SEND")
                    shareIntent.setType(finalData)
                    shareIntent.putExtra(
                        "android.intent.extra.STREAM",
                        asyncResult
                    )
                    shareIntent.addFlags(1)
                    // Any throwable from starting the chooser is caught and turned into a toast
                    // rather than passed up to the caller.
                    try {
                        context.startActivity(
                            Intent.createChooser(shareIntent, resourcesState.value.getString(NPFog.d(2132456469)))
                        )
                    } catch (e: Throwable) {
                        secondaryStrings = e
                    }
                    if (secondaryStrings != null) {
                        val string2 =
                            resourcesState.value.getString(R.string.viewer_no_share_app)
                        ToastHelper.currentToast?.get()?.cancel()
                        val makeText2 =
                            Toast.makeText(context.applicationContext, string2, 0)
                        ToastHelper.currentToast =
                            WeakReference(makeText2)
                        makeText2.show()
                    }
                }
                OpenAction.OpenWith -> {
                    val viewIntent = Intent("android.intent.action.VIEW")
                    viewIntent.setDataAndType(asyncResult, finalData)
                    viewIntent.addFlags(1)
                    try {
                        context.startActivity(
                            Intent.createChooser(viewIntent, resourcesState.value.getString(NPFog.d(2132456872)))
                        )
                    } catch (e: Throwable) {
                        secondaryStrings = e
                    }
                    if (secondaryStrings != null) {
                        val string3 =
                            resourcesState.value.getString(R.string.viewer_no_open_app)
                        ToastHelper.currentToast?.get()?.cancel()
                        val makeText3 =
                            Toast.makeText(context.applicationContext, string3, 0)
                        ToastHelper.currentToast =
                            WeakReference(makeText3)
                        makeText3.show()
                    }
                }
            }
        }
    }
}
