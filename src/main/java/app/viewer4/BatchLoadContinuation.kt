/*
 * Runs a two-step batch pass, loadBatch followed by completeBatch, as a suspending function object
 * that a coroutine scope can launch. Every dependency arrives through the constructor and is
 * passed straight through, and the class keeps no state of its own beyond these references. The
 * whole pass runs while holding lock, so instances sharing that mutex never interleave their
 * steps. The pass is skipped entirely unless counter still equals maxCount at the moment the lock
 * is acquired.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.callbacks.OffsetIndexCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState

/**
 * The counter and maxCount pair acts as a guard. A caller that changes counter after creating this
 * instance turns it into a no-op by the time it runs.
 */
internal class BatchLoadContinuation(
    private val lock: Mutex,
    private val counter: AtomicInteger,
    private val maxCount: Int,
    private val pageLoaderA: t1.r_2,
    private val pageLoaderB: t1.r_2,
    private val pageLoaderC: t1.r_2,
    private val rowMapper: CacheHolder,
    private val rowFlowA: MutableState<*>,
    private val rowFlowB: MutableState<*>,
    private val batchSize: Int,
    private val sourceFlow: Mutex,
    private val sinkFlow: MutableState<*>,
    private val resultFlow: Mutex,
    private val bitmapCache: BitmapCache,
    private val appContext: Context,
    private val pageIndexItems: t1.r_2,
    private val stateAHolder: t1.r_2,
    private val stateBHolder: MutableState<*>,
    private val stateCHolder: MutableState<*>,
    private val stateDHolder: MutableState<*>,
    private val stateEHolder: MutableState<*>,
    private val stateFHolder: MutableState<*>,
    private val stateGHolder: MutableState<*>,
    private val stateHHolder: MutableState<*>,
    private val stateIHolder: MutableState<*>,
    private val stateJHolder: MutableState<*>,
    private val stateKHolder: MutableState<*>,
    private val stateLHolder: MutableState<*>,
    private val stateMHolder: MutableState<*>,
    private val stateNHolder: MutableFloatState,
    private val stateOHolder: MutableState<*>,
    private val statePHolder: MutableState<*>,
    private val stateQHolder: MutableState<*>,
    private val stateRHolder: MutableIntState,
    private val stateSHolder: MutableFloatState,
    private val stateTHolder: MutableState<*>,
    private val stateUHolder: MutableState<*>,
    private val stateVHolder: MutableState<*>,
    private val batchIndex: Offset?,
    private val stageIndex: Int
) : suspend (CoroutineScope) -> Unit {

    // The scope argument is never used, so the work runs in whatever context invokes this.
    // withLock releases the mutex on the early return and also when either call throws.
    override suspend fun invoke(scope: CoroutineScope) {
        lock.withLock {
            // Skip the work when the counter no longer matches the value this task was started for
            if (counter.get() != maxCount) return@withLock
            // loadBatch runs first and receives nearly every constructor value. completeBatch
            // starts only after it returns, inside the same locked section, so it sees whatever
            // loadBatch left in the shared state holders.
            loadBatch(
                pageLoaderA, pageLoaderB, pageLoaderC, rowMapper, rowFlowA, rowFlowB, batchSize,
                sourceFlow, sinkFlow, resultFlow, bitmapCache, appContext, pageIndexItems, stateAHolder,
                stateBHolder, stateCHolder, stateDHolder, stateEHolder, stateFHolder, stateGHolder,
                stateHHolder, stateIHolder, stateJHolder, stateKHolder, stateLHolder, stateMHolder,
                stateNHolder, stateOHolder, statePHolder, stateQHolder, stateRHolder, stateSHolder,
                stateTHolder, stateUHolder, stateVHolder
            )
            // batchIndex may be null. It is wrapped together with stageIndex and the constant 8
            // into the callback handed to completeBatch.
            completeBatch(
                sourceFlow, sinkFlow, resultFlow, bitmapCache, appContext, pageIndexItems, rowMapper,
                pageLoaderC, stateAHolder, rowFlowA, stateBHolder, stateCHolder, stateDHolder,
                stateEHolder, stateFHolder, stateGHolder, stateHHolder,
                OffsetIndexCallback(batchIndex, stageIndex, 8)
            )
        }
    }
}
