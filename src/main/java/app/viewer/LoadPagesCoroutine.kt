/*
 * Runs one queued page-load request as a suspend function over a coroutine scope. Under a shared
 * mutex, it compares a shared generation counter with the value captured when the request was
 * built, and drops the request if they differ. Otherwise it passes the captured targets, cache
 * lock, bitmap pool and Compose states to imageLoader and then to imageLoader1, in that order, all
 * while holding the mutex, so requests sharing that mutex never interleave these calls.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState

/**
 * Every argument is a val captured at construction and none is reassigned here, so one instance
 * replays the same request each time it is invoked.
 */
class LoadPagesCoroutine(
    private val scope: Mutex,
    private val generation: AtomicInteger,
    private val expectedGeneration: Int,
    private val primaryTarget: t1.r_2,
    private val secondaryTarget: t1.r_2,
    private val auxiliaryTarget: t1.r_2,
    private val cacheLock: CacheLock,
    private val pendingState: MutableState<*>,
    private val pageState: MutableState<*>,
    private val pageIndex: Int,
    private val renderMutex: Mutex,
    private val renderState: MutableState<*>,
    private val pager: Mutex,
    private val pagerHolder: BitmapPool,
    private val keyProvider: Context,
    private val cursorProvider: t1.r_2,
    private val sourceProvider: t1.r_2,
    private val sourceCache: WeakHashMap<*, *>,
    private val pagesState: MutableState<*>,
    private val visibleState: MutableState<*>,
    private val zoomState: MutableState<*>,
    private val offsetState: MutableState<*>,
    private val boundsState: MutableState<*>,
    private val sizeState: MutableState<*>,
    private val layoutState: MutableState<*>,
    private val paramKey: MutableState<*>,
    private val errorState: MutableState<*>,
    private val paramCursor: MutableState<*>,
    private val progressState: MutableState<*>,
    private val totalCount: MutableState<*>,
    private val statusState: MutableState<*>,
    private val firstPage: MutableState<*>,
    private val startOffset: Long,
    private val pageNumber: MutableFloatState,
    private val contentState: MutableState<*>,
    private val lastPage: MutableState<*>,
    private val titleState: MutableState<*>,
    private val timestamp: MutableIntState,
    private val itemCount: MutableFloatState,
    private val selectedItem: MutableState<*>,
    private val scrollOffset: MutableState<*>,
    private val messageState: MutableState<*>,
    private val tokenProvider: b2.b_2,
    private val requestIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    // Suspends until the mutex in scope is free, so requests sharing it run one after another in
    // lock-acquisition order.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The generation check sits inside the lock so a request that waited behind another sees
        // any bump made while it was queued; if expectedGeneration is 4 but a later request raised
        // the counter to 5, this one returns without loading.
        scope.withLock {
            // A newer request has replaced this one; skip the load.
            if (generation.get() != expectedGeneration) {
                return@withLock
            }
            // imageLoader runs to completion before imageLoader1 starts, and both receive the same
            // renderMutex, pager, cache lock and many of the same Compose states.
            imageLoader(
                primaryTarget, secondaryTarget, auxiliaryTarget, cacheLock, pendingState, pageState, pageIndex,
                renderMutex, renderState, pager, pagerHolder, keyProvider, cursorProvider, sourceProvider, sourceCache,
                pagesState, visibleState, zoomState, offsetState, boundsState, sizeState, layoutState, paramKey,
                errorState, paramCursor, progressState, totalCount, statusState, firstPage, startOffset, pageNumber,
                contentState, lastPage, titleState, timestamp, itemCount, selectedItem, scrollOffset, messageState,
            )
            // Only this call receives tokenProvider, passed with requestIndex through a0.e0_2; the
            // two nulls and the trailing integer are fixed arguments.
            imageLoader1(
                renderMutex, renderState, pager, pagerHolder, keyProvider, cursorProvider, cacheLock, auxiliaryTarget,
                sourceProvider, sourceCache, pendingState, pagesState, visibleState, zoomState, offsetState,
                boundsState, sizeState, layoutState, paramKey, errorState, null, null,
                a0.e0_2(tokenProvider, requestIndex, 3), 0x700000,
            )
        }
    }
}
