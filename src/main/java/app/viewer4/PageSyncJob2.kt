/*
 * Runs one page-image job around sourceFlow: after lock.b it compares requestCounter with
 * initialPageIndex, and only on a match calls prepareImage and then requestImage with an
 * InitialLayout built from layoutScale, pageCountJ and layoutItems. Any of lock.b, prepareImage
 * and requestImage may return COROUTINE_SUSPENDED, so before each call t parks what later steps
 * need in the var fields and sets stage, and a resume unpacks those fields again. The same field
 * holds different values from step to step, and fields no later step reads are nulled. From the
 * counter check onward, every return and every throw calls lock.unlock(null) first.
 */
package app.viewer4

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger
import q.InitialLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.sync.Mutex

/**
 * Outside r, the constructor values are read only in stage 0, where they are copied into the var
 * fields; later stages work from those fields alone.
 */
class PageSyncJob2(
    val sourceFlow: Mutex,
    val requestCounter: AtomicInteger,
    val initialPageIndex: Int,
    val cacheFlowD: t1.r_2,
    val cacheFlowE: t1.r_2,
    val cacheFlowF: t1.r_2,
    val pageFetcher: CacheHolder,
    val pageFlowH: MutableState<Any?>,
    val pageFlowI: MutableState<Any?>,
    val pageCountJ: Int,
    val loadSource: Mutex,
    val stateFlowJ0: MutableState<Any?>,
    val loadStateM: Mutex,
    val bitmapCache: BitmapCache,
    val appContext: Context,
    val prefsFlowP: t1.r_2,
    val prefsFlowQ: t1.r_2,
    val stateFlowR0: MutableState<Any?>,
    val stateFlowS0: MutableState<Any?>,
    val stateFlowT0: MutableState<Any?>,
    val stateFlowU0: MutableState<Any?>,
    val stateFlowV0: MutableState<Any?>,
    val stateFlowW0: MutableState<Any?>,
    val stateFlowX0: MutableState<Any?>,
    val stateFlowY0: MutableState<Any?>,
    val stateFlowZ0: MutableState<Any?>,
    val stateFlowA0: MutableState<Any?>,
    val stateFlowB0: MutableState<Any?>,
    val stateFlowC0: MutableState<Any?>,
    val mutableFlowD0: MutableFloatState,
    val stateFlowE0: MutableState<Any?>,
    val stateFlowF0: MutableState<Any?>,
    val stateFlowG0: MutableState<Any?>,
    val intFlowH0: MutableIntState,
    val mutableFlowI0: MutableFloatState,
    val extraStateFlowJ0: MutableState<Any?>,
    val stateFlowK0: MutableState<Any?>,
    val stateFlowL0: MutableState<Any?>,
    val layoutItems: List<*>,
    val layoutScale: Float,
    completion: pd.c_2?
) : rd.i_2(2, completion), zd.e_2 {

    // Holds stateFlowR0 until step 1 runs, then stateFlowV0 for requestImage, and is nulled before
    // requestImage is called.
    var stateFlowA: MutableState<Any?>? = null

    var stateFlowB: MutableState<Any?>? = null

    var stateFlowC: MutableState<Any?>? = null

    // Holds stateFlowU0 until step 1, then layoutItems for building InitialLayout in step 2, and
    // is nulled before requestImage.
    var savedResult: Any? = null

    // This field and the ones down to stateFlowU carry values that only prepareImage receives, so
    // step 1 nulls all of them before that call.
    var stateFlowE: MutableState<Any?>? = null

    var stateFlowF: MutableState<Any?>? = null

    var stateFlowG: MutableState<Any?>? = null

    var stateFlowH: MutableState<Any?>? = null

    var stateFlowI: MutableState<Any?>? = null

    var stateFlowJ: MutableState<Any?>? = null

    var stateFlowK: MutableState<Any?>? = null

    var stateFlowL: MutableState<Any?>? = null

    var mutableFlowM: MutableFloatState? = null

    var stateFlowN: MutableState<Any?>? = null

    var stateFlowO: MutableState<Any?>? = null

    var stateFlowP: MutableState<Any?>? = null

    var intFlowQ: MutableIntState? = null

    var zoomState: MutableFloatState? = null

    var stateFlowS: MutableState<Any?>? = null

    var stateFlowT: MutableState<Any?>? = null

    var stateFlowU: MutableState<Any?>? = null

    // Holds layoutItems until step 1, which moves the value into savedResult and nulls this field.
    var itemList: List<*>? = null

    // Holds initialPageIndex for the counter check, then pageCountJ for InitialLayout, then the 0
    // taken from savedIndex.
    var savedCount: Int = 0
    // Holds pageCountJ until step 1, then 0; step 2 copies that 0 into savedCount.
    var savedIndex: Int = 0
    // Holds layoutScale through every step; step 1 writes the same value back.
    var savedScale: Float = 0f
    // 0 before the first run, 1 once lock.b is called, 2 once prepareImage is called, 3 once
    // requestImage is called; any other value makes t throw.
    var stage: Int = 0

    // The Mutex taken from sourceFlow; each resume reads it back, and each path out of the steps
    // unlocks it.
    var jobHandle: Mutex? = null

    // savedValueM to savedValueZ first hold requestCounter, cacheFlowD, cacheFlowE, cacheFlowF,
    // pageFetcher, pageFlowH, pageFlowI, loadSource, stateFlowJ0, loadStateM, bitmapCache,
    // appContext, prefsFlowP and prefsFlowQ in that order. Before step 2 they instead hold
    // cacheFlowF, pageFetcher, pageFlowH, loadSource, stateFlowJ0, loadStateM, bitmapCache,
    // appContext, prefsFlowP, prefsFlowQ and stateFlowR0 to stateFlowU0, since requestCounter,
    // cacheFlowD, cacheFlowE and pageFlowI serve only step 1. All are nulled before requestImage.
    var savedValueM: Any? = null

    var savedValueN: Any? = null

    var savedValueO: Any? = null

    var savedValueP: Any? = null

    var savedValueQ: Any? = null

    var savedValueR: Any? = null

    var savedValueS: Any? = null

    var savedValueT: Any? = null

    var savedValueU: Any? = null

    var savedValueV: Any? = null

    var savedValueW: Any? = null

    var savedValueX: Any? = null

    var savedValueY: Any? = null

    var savedValueZ: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Runs a fresh copy made by r rather than this instance, so the run always begins at stage
        // 0 with empty fields.
        return (r(p1, p2 as pd.c_2) as PageSyncJob2).t(kd.o_2.a)
    }

    override fun r(
        value: Any?,
        completion: pd.c_2?
    ): pd.c_2 {
        // The incoming value is ignored; the copy differs only in completion, with all var fields
        // empty and stage 0.
        return PageSyncJob2(
            sourceFlow,
            requestCounter,
            initialPageIndex,
            cacheFlowD,
            cacheFlowE,
            cacheFlowF,
            pageFetcher,
            pageFlowH,
            pageFlowI,
            pageCountJ,
            loadSource,
            stateFlowJ0,
            loadStateM,
            bitmapCache,
            appContext,
            prefsFlowP,
            prefsFlowQ,
            stateFlowR0,
            stateFlowS0,
            stateFlowT0,
            stateFlowU0,
            stateFlowV0,
            stateFlowW0,
            stateFlowX0,
            stateFlowY0,
            stateFlowZ0,
            stateFlowA0,
            stateFlowB0,
            stateFlowC0,
            mutableFlowD0,
            stateFlowE0,
            stateFlowF0,
            stateFlowG0,
            intFlowH0,
            mutableFlowI0,
            extraStateFlowJ0,
            stateFlowK0,
            stateFlowL0,
            layoutItems,
            layoutScale,
            completion
        )
    }

    override fun t(result: Any?): Any? {
        val lock: Mutex
        // 1 = check the counter and prepare, 2 = request, 3 = release the lock
        val resumeStep: Int
        // stage selects the entry point; stages 1, 2 and 3 are reached only through a resume after
        // the matching call suspended.
        when (stage) {
            0 -> {
                w7.u_2.u0(result)
                lock = sourceFlow
                // jobHandle is stored before lock.b so the stage-1 branch can recover the lock if
                // lock.b suspends.
                jobHandle = lock
                savedValueM = requestCounter
                savedValueN = cacheFlowD
                savedValueO = cacheFlowE
                savedValueP = cacheFlowF
                savedValueQ = pageFetcher
                savedValueR = pageFlowH
                savedValueS = pageFlowI
                savedValueT = loadSource
                savedValueU = stateFlowJ0
                savedValueV = loadStateM
                savedValueW = bitmapCache
                savedValueX = appContext
                savedValueY = prefsFlowP
                savedValueZ = prefsFlowQ
                stateFlowA = stateFlowR0
                stateFlowB = stateFlowS0
                stateFlowC = stateFlowT0
                savedResult = stateFlowU0
                stateFlowE = stateFlowV0
                stateFlowF = stateFlowW0
                stateFlowG = stateFlowX0
                stateFlowH = stateFlowY0
                stateFlowI = stateFlowZ0
                stateFlowJ = stateFlowA0
                stateFlowK = stateFlowB0
                stateFlowL = stateFlowC0
                mutableFlowM = mutableFlowD0
                stateFlowN = stateFlowE0
                stateFlowO = stateFlowF0
                stateFlowP = stateFlowG0
                intFlowQ = intFlowH0
                zoomState = mutableFlowI0
                stateFlowS = extraStateFlowJ0
                stateFlowT = stateFlowK0
                stateFlowU = stateFlowL0
                itemList = layoutItems
                savedCount = initialPageIndex
                savedIndex = pageCountJ
                savedScale = layoutScale
                // stage becomes 1 before lock.b, so a resume after suspension enters the stage-1
                // branch with every field already filled.
                stage = 1
                if (lock.b(this) === qd.a_2.COROUTINE_SUSPENDED) {
                    return qd.a_2.COROUTINE_SUSPENDED
                }
                // lock.b returned without suspending, so step 1 runs directly in this same call.
                resumeStep = 1
            }
            1 -> {
                // Resumed after lock.b suspended; the fields filled in stage 0 are still in place
                // for step 1.
                lock = jobHandle!!
                w7.u_2.u0(result)
                resumeStep = 1
            }
            // Stages 2 and 3 run after lock.b has returned. A failed result here calls
            // lock.unlock(null) before rethrowing, so this path ends the same way as a normal finish.
            2, 3 -> {
                lock = jobHandle!!
                try {
                    w7.u_2.u0(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // Resuming at 2 continues with the request step. Resuming at 3 skips both steps
                // and goes straight to the final lock.unlock(null).
                resumeStep = stage
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Step 1 unpacks the stage-0 fields into locals named after the constructor values they
        // came from.
        if (resumeStep == 1) {
            val requestCounter = savedValueM as AtomicInteger
            val cacheFlowD = savedValueN as t1.r_2
            val cacheFlowE = savedValueO as t1.r_2
            val cacheFlowF = savedValueP as t1.r_2
            val pageFetcher = savedValueQ as CacheHolder
            val pageFlowH = savedValueR as MutableState<Any?>
            val pageFlowI = savedValueS as MutableState<Any?>
            val loadSource = savedValueT as Mutex
            val stateFlowJ0 = savedValueU as MutableState<Any?>
            val loadStateM = savedValueV as Mutex
            val bitmapCache = savedValueW as BitmapCache
            val appContext = savedValueX as Context
            val prefsFlowP = savedValueY as t1.r_2
            val prefsFlowQ = savedValueZ as t1.r_2
            val stateFlowR0 = stateFlowA!!
            val stateFlowS0 = stateFlowB!!
            val stateFlowT0 = stateFlowC!!
            val stateFlowU0 = savedResult as MutableState<Any?>
            val stateFlowV0 = stateFlowE!!
            val stateFlowW0 = stateFlowF!!
            val stateFlowX0 = stateFlowG!!
            val stateFlowY0 = stateFlowH!!
            val stateFlowZ0 = stateFlowI!!
            val stateFlowA0 = stateFlowJ!!
            val stateFlowB0 = stateFlowK!!
            val stateFlowC0 = stateFlowL!!
            val mutableFlowD0 = mutableFlowM!!
            val stateFlowE0 = stateFlowN!!
            val stateFlowF0 = stateFlowO!!
            val stateFlowG0 = stateFlowP!!
            val intFlowH0 = intFlowQ!!
            val mutableFlowI0 = zoomState!!
            val extraStateFlowJ0 = stateFlowS!!
            val stateFlowK0 = stateFlowT!!
            val stateFlowL0 = stateFlowU!!
            val layoutItems = itemList!!
            // savedCount carries initialPageIndex and savedIndex carries pageCountJ, as stage 0
            // stored them.
            val initialPageIndex = savedCount
            val pageCountJ = savedIndex
            val layoutScale = savedScale
            // From here on, every throw and every return calls lock.unlock(null) first.
            val currentIndex = try {
                // An exception while reading the counter still unlocks first, like every later
                // failure in the steps.
                requestCounter.get()
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
            // the counter no longer matches this request
            if (currentIndex != initialPageIndex) {
                // Example: with the counter at 5 and initialPageIndex 4, nothing is prepared or
                // requested, and the job still ends through lock.unlock(null).
                lock.unlock(null)
                return kd.o_2.a
            }
            val prepared = try {
                // The fields are rearranged into the layout step 2 reads before prepareImage runs,
                // since a resume at stage 2 finds its values only there.
                jobHandle = lock
                savedValueM = cacheFlowF
                savedValueN = pageFetcher
                savedValueO = pageFlowH
                savedValueP = loadSource
                savedValueQ = stateFlowJ0
                savedValueR = loadStateM
                savedValueS = bitmapCache
                savedValueT = appContext
                savedValueU = prefsFlowP
                savedValueV = prefsFlowQ
                savedValueW = stateFlowR0
                savedValueX = stateFlowS0
                savedValueY = stateFlowT0
                savedValueZ = stateFlowU0
                stateFlowA = stateFlowV0
                stateFlowB = stateFlowW0
                stateFlowC = stateFlowX0
                savedResult = layoutItems
                stateFlowE = null
                stateFlowF = null
                stateFlowG = null
                stateFlowH = null
                stateFlowI = null
                stateFlowJ = null
                stateFlowK = null
                stateFlowL = null
                mutableFlowM = null
                stateFlowN = null
                stateFlowO = null
                stateFlowP = null
                intFlowQ = null
                zoomState = null
                stateFlowS = null
                stateFlowT = null
                stateFlowU = null
                itemList = null
                // pageCountJ moves into savedCount and savedIndex becomes 0, which step 2 later
                // carries into savedCount.
                savedCount = pageCountJ
                savedScale = layoutScale
                savedIndex = 0
                stage = 2
                // prepareImage receives every state, but requestImage only part of them, which is
                // why the fields from stateFlowE to itemList were nulled above.
                prepareImage(
                    cacheFlowD,
                    cacheFlowE,
                    cacheFlowF,
                    pageFetcher,
                    pageFlowH,
                    pageFlowI,
                    pageCountJ,
                    loadSource,
                    stateFlowJ0,
                    loadStateM,
                    bitmapCache,
                    appContext,
                    prefsFlowP,
                    prefsFlowQ,
                    stateFlowR0,
                    stateFlowS0,
                    stateFlowT0,
                    stateFlowU0,
                    stateFlowV0,
                    stateFlowW0,
                    stateFlowX0,
                    stateFlowY0,
                    stateFlowZ0,
                    stateFlowA0,
                    stateFlowB0,
                    stateFlowC0,
                    mutableFlowD0,
                    stateFlowE0,
                    stateFlowF0,
                    stateFlowG0,
                    intFlowH0,
                    mutableFlowI0,
                    extraStateFlowJ0,
                    stateFlowK0,
                    stateFlowL0,
                    this
                )
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
            // prepareImage suspended; the job resumes in the stage-2 branch and continues with
            // step 2.
            if (prepared === qd.a_2.COROUTINE_SUSPENDED) {
                return prepared
            }
        }

        // Step 2 is reached when prepareImage finishes in this call or on a resume at stage 2;
        // either way the fields hold the layout written in step 1.
        if (resumeStep <= 2) {
            val pendingCount = savedIndex
            val layoutScale = savedScale
            val pageCountJ = savedCount
            // savedResult now holds layoutItems, placed there by step 1.
            val layoutItems = savedResult as List<*>
            val stateFlowX0 = stateFlowC!!
            val stateFlowW0 = stateFlowB!!
            val stateFlowV0 = stateFlowA!!
            val stateFlowU0 = savedValueZ as MutableState<Any?>
            val stateFlowT0 = savedValueY as MutableState<Any?>
            val stateFlowS0 = savedValueX as androidx.compose.runtime.State<Any?>
            val stateFlowR0 = savedValueW as MutableState<Any?>
            val prefsFlowQ = savedValueV as t1.r_2
            val prefsFlowP = savedValueU as t1.r_2
            val appContext = savedValueT as Context
            val bitmapCache = savedValueS as BitmapCache
            val loadStateM = savedValueR as Mutex
            val stateFlowJ0 = savedValueQ as MutableState<Any?>
            val loadSource = savedValueP as Mutex
            val pageFlowH = savedValueO as MutableState<Any?>
            val pageFetcher = savedValueN as CacheHolder
            val cacheFlowF = savedValueM as t1.r_2
            val requested = try {
                // Example: pageCountJ 12 and layoutScale 1.5 give InitialLayout(1.5f, 12,
                // layoutItems).
                val layout = InitialLayout(layoutScale, pageCountJ, layoutItems)
                // Every saved field is cleared before requestImage because no later step reads
                // them; only jobHandle and stage still matter.
                jobHandle = lock
                savedValueM = null
                savedValueN = null
                savedValueO = null
                savedValueP = null
                savedValueQ = null
                savedValueR = null
                savedValueS = null
                savedValueT = null
                savedValueU = null
                savedValueV = null
                savedValueW = null
                savedValueX = null
                savedValueY = null
                savedValueZ = null
                stateFlowA = null
                stateFlowB = null
                stateFlowC = null
                savedResult = null
                // savedCount takes the 0 that step 1 left in savedIndex.
                savedCount = pendingCount
                savedIndex = 0
                // Stage 3 means a resume skips both steps and only calls lock.unlock(null).
                stage = 3
                requestImage(
                    loadSource,
                    stateFlowJ0,
                    loadStateM,
                    bitmapCache,
                    appContext,
                    prefsFlowP,
                    pageFetcher,
                    cacheFlowF,
                    prefsFlowQ,
                    pageFlowH,
                    stateFlowR0,
                    stateFlowS0,
                    stateFlowT0,
                    stateFlowU0,
                    stateFlowV0,
                    stateFlowW0,
                    stateFlowX0,
                    layout,
                    this
                )
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
            // requestImage suspended; a resume at stage 3 skips both steps and goes straight to
            // the final unlock.
            if (requested === qd.a_2.COROUTINE_SUSPENDED) {
                return requested
            }
        }

        // Both non-suspending completions and a resume at stage 3 end here, after the same
        // lock.unlock(null) that the error paths use.
        lock.unlock(null)
        // Returns kd.o_2.a after any finish that did not return early through a mismatch or a
        // suspension.
        return kd.o_2.a
    }
}
