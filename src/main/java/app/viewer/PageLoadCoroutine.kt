/*
 * Produces a page's BoxStyle for a ProduceStateScope by running a FetchTask that fills a shared
 * Ref. With largeFiles set the fetch runs at once; otherwise a non-current page first waits for
 * the first matching snapshot-flow value, and the fetch runs under the pageCache mutex. The result
 * is then published, isLowResBuffer records whether it was null, and the page is marked in history
 * before suspending until disposal.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import callbacks.NoArgCallback
import app.document2.ArchiveEntryInfo
import kotlin.jvm.functions.Function5
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import viewer.layout.PagerScrollController
import kotlin.jvm.internal.Ref

internal class PageLoadCoroutine(
    private val targetWidth: Int,
    private val targetHeight: Int,
    private val renderHostView: BufferConfig,
    private val pageIndex: Int,
    private val state: PagerScrollController,
    private val onHighResReady: Function5,
    private val onLowResReady: ArchiveEntryInfo,
    private val isLowResBuffer: MutableState<Boolean>
) : suspend (ProduceStateScope<BoxStyle?>) -> Unit {

    override suspend fun invoke(holder: ProduceStateScope<BoxStyle?>) {
        // A zero or negative size publishes nothing, leaving the state at its initial value.
        if (targetWidth <= 0 || targetHeight <= 0) return

        val buffer = Ref.ObjectRef<BoxStyle?>()

        try {
            val fetchTask = FetchTask(buffer, onHighResReady, onLowResReady, targetWidth, targetHeight, renderHostView, null)
            if (renderHostView.largeFiles) {
                fetchTask.invoke()
            } else {
                if (pageIndex != state.currentPage()) {
                    // Pages other than the current one wait on the snapshot flow first.
                    snapshotFlow(SwitchedSupplier(pageIndex, state, renderHostView, 0))
                        .first(AnchorInfo(2, 0, null))
                }
                // Holding the mutex serialises fetches across pages that share this
                // renderHostView.
                renderHostView.pageCache.withLock {
                    fetchTask.invoke()
                }
            }

            val tempBuffer = buffer.element
            isLowResBuffer.value = (tempBuffer == null)
            holder.value = tempBuffer
            // Clearing the Ref hands the buffer to holder, so if cancellation later interrupts
            // awaitDispose the catch block removes the history mark but does not release a buffer
            // still shown.
            buffer.element = null
            renderHostView.history.put(pageIndex, true)
            holder.awaitDispose(NoArgCallback(14))
        } catch (t: Throwable) {
            // A failure before publishing releases the fetched buffer's resource, then rethrows so
            // cancellation still propagates.
            renderHostView.history.remove(pageIndex)
            val finalBuffer = buffer.element
            finalBuffer?.let {
                it.resource.release()
            }
            throw t
        }
    }
}
