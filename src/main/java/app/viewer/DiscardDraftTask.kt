package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import odt.DraftCache
import odt.DraftDocument
import odt.DraftRepository
import odt.DraftResult
import toast.ToastHolder
import java.io.File
import java.lang.ref.WeakReference

/*
 Discards the draft changes once a new non-zero mode is selected, then reloads the result.
*/
class DiscardDraftTask(
    private val mode: Int,
    private val context: Context,
    private val onResult: (Boolean) -> Unit,
    private val editorHost: MutableIntState,
    private val draftState: MutableState<DraftDocument?>,
    private val file: File,
    private val stringsState: MutableState<Resources>,
    private val draftRepository: DraftRepository,
    private val resultState: MutableState<DraftResult?>,
    private val cache: DraftCache
) {

    /*
     1. Returns if the mode is zero or already handled, else records it.
     2. Returns if there is no draft.
     3. Discards the draft file on the IO dispatcher; shows a toast if that gave no result.
     4. Reloads the result, stores its snapshot in the cache and reports false.
    */
    suspend fun run() {
        // Zero means no mode is selected. A mode equal to the stored one was already handled.
        if (mode == 0 || mode == editorHost.intValue) return
        // Stored before the suspending discard, so a second run with the same mode returns at
        // once, even when there is no draft.
        editorHost.intValue = mode
        val target = draftState.value ?: return
        // Only a null result counts as failure; a false result still goes on to the reload.
        val ok = withContext(Dispatchers.IO, DraftFileTask(target, file, null, 21)) as Boolean?
        if (ok == null) {
            val message = stringsState.value.getString(
                R.string.odt_msg_couldn_t_discard_the_draft_changes
            )
            // Only one toast is shown at a time.
            ToastHolder.lastToast?.get()?.cancel()
            // The application context keeps the toast from holding on to the caller's context.
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            // A weak reference lets the toast be collected once it is gone while still allowing a
            // later one to cancel it.
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            // On failure the result state is left as it was and onResult is not called.
            return
        }
        val result = (DraftReloader.reload(draftRepository, target) as DraftResult).also {
            resultState.value = it
        }
        // A null snapshot caches nothing, but onResult is still called.
        result.snapshot?.let { DraftCache.store(cache, it) }
        onResult(false)
    }
}

/*
 Watches the given states and runs the page update when they change.
*/
class PageStateTask(
    private val controller: ViewerController,
    private val page: ViewerPage,
    private val index: Int,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val pageState: MutableState<*>,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>,
    private val sixthState: MutableState<*>
) {

    suspend fun run() {
        // Built once and handed to the watcher, which runs it on every change.
        val onChange = StateChangeTask(controller, page, index, listState, pageState, null, 2)
        StateWatcher.watch(
            firstState,
            controller,
            secondState,
            thirdState,
            fourthState,
            fifthState,
            sixthState,
            onChange
        )
    }
}
