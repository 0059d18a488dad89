/*
 * Tears down the viewer's bitmap state unless maxCount is zero. It bumps the counter, stops
 * loading, then, holding lock and secondLock in that nesting order, gathers every held bitmap
 * other than stateN's into a set. It empties the bitmap caches, keeps only the current bitmap and
 * hands the gathered set to loadOwner.release. After both locks are dropped it resets the editing
 * state values to fixed defaults and clears the remaining lists.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.document2.RasterPhotoRecipe
import app.geometry.FloatBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

// Releases every cached bitmap except the one on screen and resets the viewer state
private suspend fun BitmapReleaseJob(
    maxCount: Int,
    counter: AtomicInteger,
    lock: Mutex,
    cacheList: SnapshotStateList<*>,
    tempCacheList: SnapshotStateList<*>,
    tempList: SnapshotStateList<*>,
    loadFlag: MutableState<Boolean>,
    loadScope: CoroutineScope,
    loadOwner: BitmapPool,
    firstState: MutableState<Bitmap?>,
    loadingFlag: MutableState<Any?>,
    secondLock: Mutex,
    secondCache: SnapshotStateList<CacheEntry>,
    secondList: SnapshotStateList<CacheEntry>,
    repository: CacheLock,
    stateN: MutableState<Bitmap?>,
    stateO: MutableState<Bitmap?>,
    stateP: MutableState<Bitmap?>,
    stateQ: MutableState<Bitmap?>,
    stateR: MutableState<CropTab>,
    stateS: MutableState<Boolean>,
    resultState: MutableState<RasterPhotoRecipe>,
    busyState: MutableState<Boolean>,
    emptyState: MutableState<FloatBounds>,
    alphaState: MutableFloatState,
    selectionState: MutableState<Any?>,
    sizeState: MutableState<Adjustments>,
    countState: MutableIntState,
    scaleState: MutableFloatState,
    extraStateB: MutableState<Any?>,
    extraStateC: MutableState<Bitmap?>,
    extraStateD: MutableState<Bitmap?>,
) {
    // A zero maxCount returns before anything runs, so the counter is not bumped and no state is
    // touched.
    if (maxCount == 0) return
    counter.incrementAndGet()
    stopLoading(loadFlag, loadScope, loadOwner, firstState)
    // loadingFlag is cleared here before the locks are awaited, and cleared again after they are
    // released.
    loadingFlag.value = null

    lock.withLock {
        secondLock.withLock {
            val first = stateN.value
            // Collects every held bitmap except the one that stays on screen.
            val toRelease = buildSet {
                // Because toRelease is a set, a bitmap held in several slots or entries is
                // released once: with first = A and both stateO and stateP holding B, toRelease is
                // {B}.
                val state = stateO.value
                if (state != null && state != first) add(state)
                val secondBit = stateP.value
                if (secondBit != null && secondBit != first) add(secondBit)
                val thirdBit = stateQ.value
                if (thirdBit != null && thirdBit != first) add(thirdBit)

                for (cacheEntry in secondCache) {
                    if (cacheEntry.bitmap != first) add(cacheEntry.bitmap)
                }
                for (cacheEntry in secondList) {
                    if (cacheEntry.bitmap != first) add(cacheEntry.bitmap)
                }
            }

            // Clearing comes after the set is built, so cached bitmaps are collected before the
            // lists drop them; repository.caches and pending are emptied without being scanned.
            secondCache.clear()
            secondList.clear()
            repository.caches.clear()
            repository.pending.clear()

            // Only the current bitmap is kept.
            stateO.value = first
            stateQ.value = null
            // stateP keeps the current bitmap only when stateR is CropTab.Background, and
            // otherwise becomes null.
            stateP.value = if (stateR.value != CropTab.Background) null else first
            updateBusyFlag(stateS, false)
            // release runs while both locks are still held and after no slot refers to any bitmap
            // in the set any more.
            loadOwner.release(toRelease)
        }
    }

    // These writes happen after both mutexes are released, so none of them is guarded by either
    // lock.
    resultState.value = RasterPhotoRecipe()
    busyState.value = false
    emptyState.value = DefaultBounds
    alphaState.floatValue = 0f
    selectionState.value = null
    sizeState.value = Adjustments(0f, 0f, 0f, 1023)
    countState.intValue = 0
    scaleState.floatValue = 1f

    cacheList.clear()
    loadingFlag.value = null
    extraStateB.value = null
    extraStateC.value = null
    extraStateD.value = null
    tempCacheList.clear()
    tempList.clear()
}
