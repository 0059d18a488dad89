package app.viewer

import android.content.Context
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds everything one page-sync pass needs and hands it to BitmapScaler.
 */
class PageSyncJob2 (
    private val stateA: ff.a_2,
    private val counter: AtomicInteger,
    private val pageIndex: Int,
    private val stateB: t1.r_2,
    private val stateC: t1.r_2,
    private val stateD: t1.r_2,
    private val cacheLock: CacheLock,
    private val stateE: f1.d1_2,
    private val stateF: f1.d1_2,
    private val count: Int,
    private val stateG: ff.a_2,
    private val stateH: f1.d1_2,
    private val stateI: ff.a_2,
    private val bitmapPool: BitmapPool,
    private val context: Context,
    private val stateJ: t1.r_2,
    private val stateK: t1.r_2,
    private val cacheMap: WeakHashMap<*, *>,
    private val stateL: f1.d1_2,
    private val stateM: f1.d1_2,
    private val stateN: f1.d1_2,
    private val stateO: f1.d1_2,
    private val stateP: f1.d1_2,
    private val stateQ: f1.d1_2,
    private val stateR: f1.d1_2,
    private val stateS: f1.d1_2,
    private val stateT: f1.d1_2,
    private val stateU: f1.d1_2,
    private val stateV: f1.d1_2,
    private val stateW: f1.d1_2,
    private val stateX: f1.d1_2,
    private val stateX2: f1.d1_2,
    private val timeoutMillis: Long,
    private val intStateY: f1.i1_2,
    private val stateZ: f1.d1_2,
    private val stateAA: f1.d1_2,
    private val stateAB: f1.d1_2,
    private val intStateAC: f1.j1_2,
    private val intStateAD: f1.i1_2,
    private val stateAE: f1.d1_2,
    private val stateAF: f1.d1_2,
    private val stateAG: f1.d1_2,
    private val listItems: List<*>,
    private val scale: Float
) {

    suspend fun run(scope: we.x_2) {
        // Paired with stateA.h(null) in the finally block, so it is undone on every exit: early
        // return, exception or cancellation.
        stateA.b()
        try {
            // Skips the work when the counter no longer matches this job's page index.
            if (counter.get() != pageIndex) {
                return
            }
            // The counter is checked only once, so a change after that check does not stop these
            // calls.
            BitmapScaler.preparePages(
                stateB, stateC, stateD, cacheLock, stateE, stateF, count, stateG, stateH, stateI,
                bitmapPool, context, stateJ, stateK, cacheMap, stateL, stateM, stateN, stateO, stateP,
                stateQ, stateR, stateS, stateT, stateU, stateV, stateW, stateX, stateX2, timeoutMillis,
                intStateY, stateZ, stateAA, stateAB, intStateAC, intStateAD, stateAE, stateAF, stateAG
            )
            // Uses the same count passed to preparePages, so both calls see one page count.
            val sync = DateValue2(scale, count, listItems)
            BitmapScaler.updateImagePages(
                stateG, stateH, stateI, bitmapPool, context, stateJ, cacheLock, stateD, stateK, cacheMap,
                stateE, stateL, stateM, stateN, stateO, stateP, stateQ, stateR, stateS, stateT,
                null, null, sync, 7340032
            )
        } finally {
            stateA.h(null)
        }
    }
}
