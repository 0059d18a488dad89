/*
 * Steps back to the previous page: under the initialJob lock it reads the last entry of fileList
 * and the current file, then resolves that entry's file, either from the entry itself or by
 * running BackgroundTask on Dispatchers.IO. If nothing resolves, it shows a short toast and leaves
 * the list and every state unchanged. Otherwise it pops the entry, publishes the new file,
 * increments the counters, picks a fallback file, starts cleanup of the old file and passes a
 * freshly built file state to fileListener.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import app.ui.ToastHolder
import compose.util.PageList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList

class LoadFileCoroutine2(
    private val initialJob: Mutex,
    private val fileList: ArrayList<PageItem2>,
    private val fileListener: (File?) -> Unit,
    private val initialFileState: MutableState<File?>,
    private val appContext: Context,
    private val initialCacheState: MutableState<Resources>,
    private val initialRetryState: MutableIntState,
    private val initialPrevState: MutableState<File?>,
    private val initialSource: EditorReplayBase,
    private val initialFileStore: MutableState<File?>,
    private val initialIndex: MutableIntState,
    private val initialScopeState: PageList,
    private val initialSizeState: MutableIntState,
    private val initialLastState: MutableState<File?>,
    private val initialCounter: MutableState<File?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Holding the lock for the whole body makes concurrent invocations run one at a time, so
        // two runs cannot pop the same last entry.
        initialJob.withLock {
            val currentFile = initialFileState.value ?: return
            val currentPage = fileList.lastOrNull() ?: return

            val resolved: File?
            if (currentPage.hasFile || currentPage.keepsFile) {
                resolved = currentPage.file
            } else {
                resolved = withContext(
                    Dispatchers.IO,
                    BackgroundTask(currentFile, currentPage.offset, appContext, null)
                ) as File?

                if (resolved == null) {
                    // This failure path returns before removeAt, so the page stays in fileList and
                    // no state is modified.
                    val message = initialCacheState.value.getString(NPFog.d(2132455389))
                    // Replace a toast that may still be showing
                    ToastHolder.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(appContext.applicationContext, message, Toast.LENGTH_SHORT)
                    // A weak reference still lets the next call cancel this toast without keeping
                    // it from being garbage collected.
                    ToastHolder.lastToast = WeakReference(toast)
                    toast.show()
                    return
                }
            }

            // The entry is popped only after resolution has succeeded or was not needed.
            fileList.removeAt(fileList.size - 1)
            initialFileState.value = resolved
            initialRetryState.intValue = initialRetryState.intValue + 1

            // resolved can still be null when it came from currentPage.file. The chain then tries
            // initialPrevState and finally runs FileFallbackTask on IO.
            val fallbackFile = resolved ?: initialPrevState.value
                ?: withContext(Dispatchers.IO, FileFallbackTask(initialSource, null, 13)) as File?
            initialFileStore.value = fallbackFile

            // Cleanup of the replaced file is launched on the app-wide scope, so this method
            // neither waits for it nor sees its failures.
            AppCoroutines.scope.launch(block = FileCleanupTask(currentFile, null, 29))
            setIntState(initialIndex, initialIndex.intValue + 1)
            fileListener(
                createFileState(initialScopeState, initialSizeState, initialLastState, initialCounter, initialFileState)
            )
        }
    }
}
