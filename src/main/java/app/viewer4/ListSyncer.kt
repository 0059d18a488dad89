/*
 * Keeps one page's entry in a bitmap cache in step with a size value. When sizeState differs from
 * prevSizeState and the syncer is enabled, it records the new size, runs a reset on IO, removes
 * the entry at position and zeroes countState. It then turns a BitmapCacheLookup into a
 * snapshotFlow, drops repeated values, and passes each new value to a PageBitmapCacheCoroutine
 * through collectLatest. A newer value cancels the work still running for an older one.
 */
package app.viewer4

import androidx.compose.runtime.MutableIntState
import app.viewer.PdfRenderBudget
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class ListSyncer(
    private val enabled: Boolean,
    private val list: SnapshotStateMap<Any?, Any?>,
    private val position: Int,
    private val sizeState: MutableIntState,
    private val prevSizeState: MutableIntState,
    private val settings: PdfHandle,
    private val countState: MutableIntState,
    private val otherList: SnapshotStateMap<Any?, Any?>,
    private val limit: Int,
    private val onEmpty: Function0<Any?>,
    private val flag: Boolean,
    private val filter: PdfRenderBudget,
    private val onDone: Function0<Any?>,
) {
    suspend fun sync(receiver: CoroutineScope) {
        // Both conditions must hold. For example, size 3 against a previous size of 2 triggers one
        // reset, and the next call sees 3 against 3 and skips it. When enabled is false,
        // prevSizeState is left alone, so the change stays pending.
        if (sizeState.intValue != prevSizeState.intValue && enabled) {
            // The previous size is written before the reset runs, so a reset that throws is not
            // repeated by the next sync.
            prevSizeState.intValue = sizeState.intValue
            withContext(Dispatchers.IO) {
                ResetCoroutine(page = settings).invoke()
            }
            list.remove(position)
            countState.intValue = 0
        }

        val flow = snapshotFlow(
            BitmapCacheLookup(
                needCoercing = enabled,
                list = list,
                position = position,
                pageLoader = otherList,
                pageCacheStrategy = limit,
                hasBitmapDependentInlineContent = onEmpty,
                isRendering = flag,
                pageRotation = filter,
                documentFile = receiver,
                bitmapNotificationTrigger = countState,
            ),
        ).distinctUntilChanged()

        // A snapshotFlow never completes by itself, so this call suspends until the caller's
        // coroutine is cancelled.
        flow.collectLatest(
            PageBitmapCacheCoroutine(
                pageLoader = otherList,
                pageIndex = position,
                renderer = onDone,
                pageCacheStrategy = limit,
                pageCache = list,
                pageRotation = filter,
                whenEmptyKey = onEmpty,
                bitmapNotificationTrigger = countState,
                recompositionTrigger = settings,
            ),
        )
    }
}
