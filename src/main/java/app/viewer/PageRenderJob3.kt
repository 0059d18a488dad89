/*
 * Holds everything one page render needs and passes it to renderPage, but only while its requestId
 * still matches the shared counter. Both entry points lock the shared mutex first, so jobs sharing
 * that mutex render one at a time. Once counter has moved past requestId, a job that reaches the
 * lock later does nothing.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.pages.PageList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

class PageRenderJob3(
    val mutex: Mutex,
    val counter: AtomicInteger,
    val requestId: Int,
    val options: BitmapSlot,
    val retryCount: Int,
    val isActive: Boolean,
    val stateLock: Mutex,
    val pageBitmapsB: MutableState<Bitmap?>,
    val renderLock: Mutex,
    val renderer: BitmapPool,
    val appContext: Context,
    val pageList: PageList,
    val cacheStore: CacheLock,
    val pageListB: PageList,
    val pageListC: PageList,
    val tileCache: WeakHashMap<Int, Bitmap>,
    val pendingBitmaps: MutableState<Map<Int, Bitmap>>,
    val loadingBitmaps: MutableState<Set<Int>>,
    val pageBitmapsE: MutableState<String?>,
    val pageBitmapsF: MutableState<String?>,
    val pageBitmapsG: MutableState<String?>,
    val pageBitmapsH: MutableState<String?>,
    val pageBitmapsI: MutableState<String?>,
    val pageBitmapsJ: MutableState<String?>,
    val pageBitmapsK: MutableState<String?>,
    val pageBitmapsA: MutableState<Int?>
) {
    suspend fun render() {
        // The counter check and the render happen under one lock, so another job on the same mutex
        // cannot start its render until this one's renderPage has returned.
        mutex.withLock {
            // Skips the render if a newer request has started meanwhile.
            if (counter.get() == requestId) {
                renderPage(
                    stateLock, pageBitmapsB, renderLock, renderer, appContext, pageList, cacheStore, pageListB,
                    pageListC, tileCache, pendingBitmaps, loadingBitmaps, pageBitmapsE, pageBitmapsF, pageBitmapsG,
                    pageBitmapsH, pageBitmapsI, pageBitmapsJ, pageBitmapsK, pageBitmapsA,
                    onRendered = PageRenderCallback(isActive, options, retryCount)
                )
            }
        }
    }

    /**
     * Passes the same state to renderPage as render does. The only difference is that
     * PageRenderCallback gets its arguments in another order, which selects a different signature
     * of it.
     */
    suspend fun rerender() {
        mutex.withLock {
            // Skips the render if a newer request has started meanwhile.
            if (counter.get() == requestId) {
                renderPage(
                    stateLock, pageBitmapsB, renderLock, renderer, appContext, pageList, cacheStore, pageListB,
                    pageListC, tileCache, pendingBitmaps, loadingBitmaps, pageBitmapsE, pageBitmapsF, pageBitmapsG,
                    pageBitmapsH, pageBitmapsI, pageBitmapsJ, pageBitmapsK, pageBitmapsA,
                    onRendered = PageRenderCallback(options, retryCount, isActive)
                )
            }
        }
    }
}
