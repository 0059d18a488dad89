/*
 * Runs a two-step page refresh for one page index: a preparation pass through
 * BitmapScaler.preparePages, then an image update through BitmapScaler.updateImagePages. Both
 * calls share many of the same constructor-held states, caches, pool and context, so the first
 * pass's writes are visible to the second. The whole run sits between stateA.b() and
 * stateA.unlock(null). It is skipped when the shared counter has moved away from this job's page
 * index.
 */
package app.viewer

import android.content.Context
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.sync.Mutex

/**
 * Holds only references passed in by the caller and forwards them unchanged, so every mutable
 * value it touches is owned elsewhere.
 */
class PageSyncJob2 (
    private val stateA: Mutex,
    private val counter: AtomicInteger,
    private val pageIndex: Int,
    private val stateB: t1.r_2,
    private val stateC: t1.r_2,
    private val stateD: t1.r_2,
    private val cacheLock: CacheLock,
    private val stateE: MutableState<Any?>,
    private val stateF: MutableState<Any?>,
    private val count: Int,
    private val stateG: Mutex,
    private val stateH: MutableState<Any?>,
    private val stateI: Mutex,
    private val bitmapPool: BitmapPool,
    private val context: Context,
    private val stateJ: t1.r_2,
    private val stateK: t1.r_2,
    private val cacheMap: WeakHashMap<*, *>,
    private val stateL: MutableState<Any?>,
    private val stateM: MutableState<Any?>,
    private val stateN: MutableState<Any?>,
    private val stateO: MutableState<Any?>,
    private val stateP: MutableState<Any?>,
    private val stateQ: MutableState<Any?>,
    private val stateR: MutableState<Any?>,
    private val stateS: MutableState<Any?>,
    private val stateT: MutableState<Any?>,
    private val stateU: MutableState<Any?>,
    private val stateV: MutableState<Any?>,
    private val stateW: MutableState<Any?>,
    private val stateX: MutableState<Any?>,
    private val stateX2: MutableState<Any?>,
    private val timeoutMillis: Long,
    private val intStateY: MutableFloatState,
    private val stateZ: MutableState<Any?>,
    private val stateAA: MutableState<Any?>,
    private val stateAB: MutableState<Any?>,
    private val intStateAC: MutableIntState,
    private val intStateAD: MutableFloatState,
    private val stateAE: MutableState<Any?>,
    private val stateAF: MutableState<Any?>,
    private val stateAG: MutableState<Any?>,
    private val listItems: List<*>,
    private val scale: Float
) {

    suspend fun run(scope: we.x_2) {
        // Paired with stateA.unlock(null) in the finally block, so it is undone on every exit: early
        // return, exception or cancellation.
        stateA.b()
        try {
            // Skips the work when the counter no longer matches this job's page index.
            if (counter.get() != pageIndex) {
                // This return still passes through the finally block, so stateA is released even
                // when no work is done.
                return
            }
            // The order matters: preparePages runs before updateImagePages on the same states. The
            // second call takes a subset of these states in a different argument order, so keep
            // the positions aligned when changing either signature.
            BitmapScaler.preparePages(
                stateB, stateC, stateD, cacheLock, stateE, stateF, count, stateG, stateH, stateI,
                bitmapPool, context, stateJ, stateK, cacheMap, stateL, stateM, stateN, stateO, stateP,
                stateQ, stateR, stateS, stateT, stateU, stateV, stateW, stateX, stateX2, timeoutMillis,
                intStateY, stateZ, stateAA, stateAB, intStateAC, intStateAD, stateAE, stateAF, stateAG
            )
            // Only this value carries scale and listItems into the update step; preparePages never
            // receives them.
            val sync = DateValue2(scale, count, listItems)
            // The last four arguments are fixed here: two nulls, the DateValue2 built above and a
            // constant that is the same on every run.
            BitmapScaler.updateImagePages(
                stateG, stateH, stateI, bitmapPool, context, stateJ, cacheLock, stateD, stateK, cacheMap,
                stateE, stateL, stateM, stateN, stateO, stateP, stateQ, stateR, stateS, stateT,
                null, null, sync, 7340032
            )
        } finally {
            stateA.unlock(null)
        }
    }
}
