/*
 * Dispatches one pending viewer action for an image: the request's action is mapped to a numeric
 * case, which either opens an editor tab through the page source's image-tool routine or shows a
 * long toast saying the action is unavailable. ImageActionRunner captures the viewer's Compose
 * states, mutexes and caches at construction and forwards them unchanged on every tool call.
 * Invoking the instance from a coroutine runs the dispatch, and after whichever branch runs, the
 * request token and onResult are passed to a0.t_2.r.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.media4.ToastHelper
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.sync.Mutex

/**
 * Holds only constructor values, and invoke writes only doneState, reloadState and the ToastHelper
 * toast, so one instance can be invoked again for the same request.
 */
internal class ImageActionRunner(
    val request: PendingViewerActionRequest,
    val extension: String,
    val context: Context,
    val onResult: (Int) -> Unit,
    val pageSource: ViewerPendingInputScope,
    val progressState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val fileHandle: Mutex,
    val cacheStore: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val thumbnailCache: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val pageCache: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val cacheLock: CacheLock,
    val qualityState: MutableState<Any?>,
    val maxPages: Int,
    val documentHandle: Mutex,
    val visibleState: MutableState<Any?>,
    val sessionHandle: Mutex,
    val progressListener: BitmapPool,
    val recentStore: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val favoriteStore: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    val weakToasts: WeakHashMap<*, *>,
    val menuState: MutableState<Any?>,
    val cropState: MutableState<Any?>,
    val filtersState: MutableState<Any?>,
    val markupState: MutableState<Any?>,
    val toolsState: MutableState<Any?>,
    val adjustState: MutableState<Any?>,
    val rotateState: MutableState<Any?>,
    val flipState: MutableState<Any?>,
    val zoomState: MutableState<Any?>,
    val panState: MutableState<Any?>,
    val brushState: MutableState<Any?>,
    val textState: MutableState<Any?>,
    val shapeState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val timeoutMillis: Long,
    val sizeHandle: MutableFloatState,
    val busyState: MutableState<Any?>,
    val savedState: MutableState<Any?>,
    val errorMessageState: MutableState<Any?>,
    val storageHandle: MutableIntState,
    val pathHandle: MutableFloatState,
    val exportState: MutableState<Any?>,
    val shareState: MutableState<Any?>,
    val printState: MutableState<Any?>,
    val formatHandle: MutableFloatState,
    val qualityValueState: MutableState<Any?>,
    val doneState: MutableState<Any?>,
    val reloadState: MutableState<Any?>
) {
    suspend operator fun invoke() {
        val action = request.action
        // A null action becomes -1, which no case matches, so it falls through to the
        // unavailable-action toast instead of throwing on ordinal.
        val actionType = if (action == null) -1 else SwitchMaps.viewerAction[action.ordinal]
        when (actionType) {
            1 -> {
                // Cases 1 and 2 both open the Crop tab, so the two mapped actions behave
                // identically here.
                applyTool(EditorTab.Crop)
            }
            2 -> {
                applyTool(EditorTab.Crop)
            }
            3 -> {
                applyTool(EditorTab.Adjust)
            }
            4 -> {
                applyTool(EditorTab.Filters)
            }
            5 -> {
                applyTool(EditorTab.Markup)
            }
            6 -> {
                // doneState is set only when the tool call reports success; a false result leaves
                // it untouched.
                if (applyTool(EditorTab.Tools) == true) {
                    doneState.value = true
                }
            }
            7 -> {
                // The match is exact and case-sensitive, so an extension of "JPG" takes the else
                // branch and shows the toast.
                if (extension in listOf("jpg", "jpeg", "jfif", "webp")) {
                    if (applyTool(EditorTab.Tools)) {
                        reloadState.value = true
                    }
                } else {
                    // The message text is resolved through the Resources object held in cropState,
                    // so that state must contain Resources when this branch runs.
                    val string = (cropState.value as Resources).getString(R.string.image_msg_compression_quality_is_available_for_jpg_jfif_and_we)
                    // Cancelling the previous toast before storing the new one keeps only the
                    // latest message on screen; the weak reference lets a finished toast be
                    // garbage-collected.
                    ToastHelper.currentToast?.get()?.cancel()
                    // The application context is used so the toast does not hold on to the calling
                    // context.
                    val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_LONG)
                    ToastHelper.currentToast = WeakReference(toast)
                    toast.show()
                }
            }
            else -> {
                // Any case number outside 1 to 7, including the -1 for a null action, ends up
                // here.
                val string = (cropState.value as Resources).getString(R.string.image_msg_that_action_isn_t_available_for_this_image)
                ToastHelper.currentToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, string, Toast.LENGTH_LONG)
                ToastHelper.currentToast = WeakReference(toast)
                toast.show()
            }
        }

        // Runs after every branch, whether a tool ran, failed, or a toast was shown.
        a0.t_2.r(request.token, onResult)
    }

    // Forwards every held value positionally, followed by the chosen tab, and returns
    // runImageTool's Boolean, so the argument order must stay in step with that function's
    // parameters.
    private suspend fun applyTool(tool: EditorTab): Boolean {
        return pageSource.runImageTool(
            context,
            progressState,
            errorState,
            fileHandle,
            cacheStore,
            thumbnailCache,
            pageCache,
            cacheLock,
            qualityState,
            maxPages,
            documentHandle,
            visibleState,
            sessionHandle,
            progressListener,
            recentStore,
            favoriteStore,
            weakToasts,
            menuState,
            cropState,
            filtersState,
            markupState,
            toolsState,
            adjustState,
            rotateState,
            flipState,
            zoomState,
            panState,
            brushState,
            textState,
            shapeState,
            selectionState,
            timeoutMillis,
            sizeHandle,
            busyState,
            savedState,
            errorMessageState,
            storageHandle,
            pathHandle,
            exportState,
            shareState,
            printState,
            formatHandle,
            qualityValueState,
            tool
        )
    }
}
