/*
 * Loads a document on the IO dispatcher as a produceState producer, publishes its first page and
 * document info to Compose state, then suspends until cancelled. The Ref holders and lists are
 * shared between PageLoadTask and CleanupTask, so whatever loading stored is released in the
 * finally block whether loading succeeded, failed or was cancelled. Failures are reported through
 * the current error callback only when the loggingEnabled lambda returns true.
 */
package app.viewer4

import djvu.DocumentException
import djvu.DocumentInfo
import djvu.OpenDocument
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.billing2.CleanupTask
import database.FileLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class PageSyncJob(
    private val cache: SnapshotStateMap<Int, String>,
    private val rootPath: String,
    private val backupPath: String,
    private val tempPath: String,
    private val pagePath: String,
    private val useCompression: Boolean,
    private val cacheDir: File,
    private val database: FileLocation,
    private val context: Context,
    private val loggingEnabled: MutableState<() -> Boolean>,
    private val cacheKey: String,
    private val loadingState: MutableState<Boolean>,
    private val pageIndex: MutableIntState,
    private val pendingPages: MutableState<() -> Unit>,
    private val errorState: MutableState<Boolean>,
    private val pageSize: MutableState<Boolean>,
    private val sortOrder: MutableState<Boolean>,
    private val hasMore: MutableState<DocumentInfo?>,
    private val onErrorCallback: MutableState<(String) -> Unit>,
    private val onDoneCallback: MutableState<(String?) -> Unit>,
    completion: Continuation<Unit>?,
) : suspend (ProduceStateScope<Pair<Any?, Any?>>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<Pair<Any?, Any?>>) {
        val pages = ArrayList<Any?>()
        val failed = ArrayList<Any?>()
        val resultHolder = Ref.ObjectRef<Any?>()
        val progressHolder = Ref.ObjectRef<Any?>()
        val stateHolder = Ref.ObjectRef<OpenDocument?>()
        val countHolder = Ref.ObjectRef<Any?>()
        try {
            val outerContext = currentCoroutineContext()
            val result: Triple<Any?, Any?, Pair<Int, String>> = withContext(
                Dispatchers.IO,
                PageLoadTask(
                    useCompression, cacheDir, database, context, progressHolder, outerContext, loggingEnabled,
                    cacheKey, stateHolder, pages, failed, cache, scope, loadingState, pageIndex, pendingPages,
                    errorState, pageSize, sortOrder, resultHolder, countHolder, null
                )
            )
            loadingState.value = false
            hasMore.value = stateHolder.element?.info
            // The third element carries the starting page index and its text, and the cache is
            // reset to hold only that entry.
            pageIndex.intValue = result.third.first
            cache.clear()
            cache.put(result.third.first, result.third.second)
            scope.value = Pair(result.first, result.second)
            // The lambda is read from state at call time, so a replacement set after the job
            // started is the one used.
            if (loggingEnabled.value()) {
                pendingPages.value()
            }
            // Keeps the produced state alive until the producer is cancelled.
            awaitCancellation()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the producer ends as cancelled, and the finally block
            // still runs.
            throw e
        } catch (e: DocumentException) {
            if (loggingEnabled.value()) {
                onErrorCallback.value(
                    when (e.reason.ordinal) {
                        // The reason's ordinal picks the reported path; for example, ordinal 2
                        // reports rootPath.
                        0 -> pagePath
                        1 -> tempPath
                        2 -> rootPath
                        3 -> backupPath
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
        } catch (e: Exception) {
            // Any other failure reports pagePath, the same path as reason ordinal 0.
            if (loggingEnabled.value()) {
                onErrorCallback.value(pagePath)
            }
        } finally {
            // This runs on every exit, including the normal one, which happens only through
            // cancellation after awaitCancellation.
            onDoneCallback.value(null)
            // NonCancellable is needed because this often runs in a cancelled coroutine, where a
            // plain withContext would throw before CleanupTask could release the shared holders
            // and lists.
            withContext(
                NonCancellable + Dispatchers.IO,
                CleanupTask(progressHolder, countHolder, stateHolder, resultHolder, failed, pages, null, 19)
            )
        }
    }
}
