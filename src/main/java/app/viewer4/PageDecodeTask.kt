/*
 * Keeps a lazy page list in step with a document position. One routine restores a saved location
 * once and then forwards visible-item changes onward. Another waits a frame, scrolls to a page and
 * syncs the stored position when needed. A third opens the document and runs a supplied decoder
 * for byte output. The restored and settled flags are shared state that these routines read or
 * set.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.decodeFromLocation(
    location: db.n_2,
    pageIndex: Int,
    restored: MutableState<Boolean>,
    documentLoader: androidx.compose.foundation.lazy.LazyListState,
    invokedKeepPageRigidlyOnZoom: Boolean,
    visibleItemState: MutableState<*>,
    pageState: MutableState<*>,
    offsetState: MutableState<*>,
) {
    // The saved position is restored only once; a failed scroll is ignored
    if (!restored.value) {
        // A null item index from itemIndexOf skips the scroll, but the flag is still set below, so
        // the restore is not retried.
        itemIndexOf(location, pageIndex)?.let { itemIndex ->
            runCatching { documentLoader.k(itemIndex.toInt(), 0) }
        }
        restored.value = true
    }
    // collectLatest cancels a running onVisibleItemChanged call whenever a newer value arrives, so
    // only the most recent visible-item value is fully handled.
    snapshotFlow(a0.d_2(documentLoader, 4)).collectLatest { value ->
        onVisibleItemChanged(
            value,
            invokedKeepPageRigidlyOnZoom,
            visibleItemState,
            pageState,
            restored,
            offsetState
        )
    }
}

internal suspend fun CoroutineScope.decodeFromRendered(
    documentLoader: androidx.compose.foundation.lazy.LazyListState,
    pageIndex: Int,
    invokedKeepPageRigidlyOnZoom: Boolean,
    target: ScrollTarget,
    settled: MutableState<Boolean>,
    positionStore: PositionStore,
    key: Any?,
    positionState: MutableState<*>,
) {
    setScrollSettled(settled, false)
    // Wait for the next frame before scrolling
    withFrameNanos { }
    documentLoader.k(pageIndex, 0)
    // If the coroutine was cancelled during the scroll, this throws and the position sync below
    // does not run.
    ensureActive()
    if (invokedKeepPageRigidlyOnZoom) {
        // Sync runs when forced or when the target differs from the page just scrolled to at
        // offset 0; for example, target page 3 at offset 0 with pageIndex 3 and forceSync false
        // skips it.
        if (target.forceSync || target.page != pageIndex || target.offset != 0) {
            syncPosition(positionStore, key, positionState, target)
        }
    }
}

internal suspend fun decodeBytes(
    decode: (Any?, String, Int, Int) -> Any?,
    name: String,
    index: Int,
    size: Int,
    invokedKeepPageRigidlyOnZoom: Boolean,
    source: File,
    target: File,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
): ByteArray? {
    // Any failure, including an unexpected result type, yields null
    return runCatching {
        // The document is opened inside runCatching, so a failure while opening also returns null.
        decode(
            openDocument(invokedKeepPageRigidlyOnZoom, source, target, firstState, secondState),
            name,
            index,
            size
        ) as ByteArray?
    }.getOrNull()
}
