/*
 * Loads document pages under a shared mutex, but only if the viewer still shows the same document
 * and page set the load was started for. Inside the lock the callback runs first, then three state
 * checks, then loadPages on the IO dispatcher, whose Boolean result is returned.
 */
package app.viewer

import android.content.Context
import constants.ListUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableIntState as MutableIntState2
import androidx.compose.runtime.MutableState
internal class FileCacheLoader(
    private val parentScope: Mutex,
    private val inputHash: ByteArray?,
    private val startIndex: Int,
    private val inputFile: File,
    private val headerState: PageList,
    private val pageList: List<Any?>,
    private val hashStateInit: MutableState<ByteArray?>,
    private val lockStateInit: MutableIntState2,
    private val pageStateInit: MutableState<File?>,
    private val pageLockInit: MutableIntState2,
    private val appContextInit: Context,
    private val viewStateInit: MutableState<PreviewViewModel?>,
    private val storageInit: LruCache3,
    private val diskCache: DiskCache,
    private val zoomStateInit: MutableState<Float>,
    private val scrollStateInit: MutableState<Any?>,
    private val selectionStateInit: MutableState<TextSelectionModel?>,
) {
    /**
     * Throwing CancellationException inside withLock releases the mutex and ends the load as a
     * cancellation rather than an error.
     */
    suspend operator fun invoke(file: File, callback: () -> Unit): Boolean = parentScope.withLock {
        callback()
        // The load is dropped when the document changed while waiting for the lock.
        if (hashStateInit.value != inputHash || lockStateInit.intValue != startIndex) throw CancellationException()
        // With no hash, the current page file must still be the same file.
        if (inputHash == null && pageStateInit.value != inputFile) throw CancellationException()
        if (ListUtils.take(headerState, pageLockInit.intValue) != pageList) throw CancellationException()

        withContext(Dispatchers.IO) {
            loadPages(pageList, inputFile, inputHash, file, appContextInit, callback, viewStateInit, storageInit, diskCache, zoomStateInit, scrollStateInit, selectionStateInit)
        }
    }
}
