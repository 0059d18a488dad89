/*
 * Three DecodeTask overloads drive a lazy page list and fetch page bytes. One waits a frame, jumps
 * to a page and restores a saved position when it differs. One makes a one-time initial scroll,
 * using loadingFlag as its done marker, and then reports every change of the first visible index.
 * The third calls a byte-producing function, and any exception thrown there or in prepareExport
 * yields null.
 */
package app.viewer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import app.data.FileLocation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import java.io.File
import kotlin.coroutines.coroutineContext

// Scrolls to the page after the next frame, then restores the saved position if it differs
private suspend fun DecodeTask(
    repository: LazyListState,
    pageIndex: Int,
    allowCache: Boolean,
    attempt: PagePosition,
    loadingFlag: MutableState<Boolean>,
    source: PageRenderer,
    extra: Any?,
    extraArg: MutableState<*>,
) {
    updateScrollFlag(loadingFlag, false)
    withFrameNanos { }
    repository.scrollToItem(pageIndex, 0)
    // If the coroutine was cancelled during the scroll, this throws and restorePosition is
    // skipped.
    coroutineContext.ensureActive()
    if (allowCache) {
        // With pageIndex 3 and an attempt that is not busy, on page 3 at offset 0, nothing is
        // restored.
        if (attempt.isBusy || attempt.pageIndex != pageIndex || attempt.offset != 0) {
            restorePosition(source, extra, extraArg, attempt)
        }
    }
}

// Scrolls to the stored page once, then follows the visible page
private suspend fun DecodeTask(
    source: FileLocation,
    pageIndex: Int,
    loadingFlag: MutableState<Boolean>,
    repository: LazyListState,
    allowCache: Boolean,
    stateA: MutableState<*>,
    extra: MutableState<*>,
    extraArg: Any,
) {
    // The flag is set true even when no target exists or the scroll fails, so the jump is tried
    // only once.
    if (!loadingFlag.value) {
        val number = scrollTargetFor(source, pageIndex)
        if (number != null) {
            val target = number.toInt()
            runCatching { repository.scrollToItem(target, 0) }
        }
        loadingFlag.value = true
    }
    // collectLatest cancels a running onVisiblePageChanged when the index changes again; the flow
    // does not complete by itself.
    snapshotFlow { repository.firstVisibleItemIndex }
        .collectLatest { index ->
            onVisiblePageChanged(index, allowCache, stateA, extra, loadingFlag, extraArg)
        }
}

// Produces the page bytes; null on failure
private suspend fun DecodeTask(
    source: (Any?, String, Int, Int) -> ByteArray?,
    pageIndex: String,
    pageCount: Int,
    pageWidth: Int,
    allowCache: Boolean,
    file: File,
    file1: File,
    loadingFlag: MutableState<Boolean>,
    stateA: MutableState<*>,
): ByteArray? =
    runCatching { source(prepareExport(allowCache, file, file1, loadingFlag, stateA), pageIndex, pageCount, pageWidth) }.getOrNull()
