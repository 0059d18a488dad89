package billing2

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of a flow: mode 0 hands on to [catchingCoroutine] (a null in place of the failed
 * read), any other mode to [catchingCoroutineWithRewards].
 */
class CatchingCoroutine(arity: Int, private val mode: Int, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        if (mode == 0) catchingCoroutine(collector, cause) else catchingCoroutineWithRewards(collector, cause)
    }
}

internal suspend fun catchingCoroutine(collector: FlowCollector<Any?>, error: Throwable?) {
    // Cancellation is rethrown so collection still stops. Any other error becomes a single null
    // emission.
    if (error is CancellationException) {
        throw error
    } else {
        collector.emit(null)
    }
}

internal suspend fun catchingCoroutineWithRewards(collector: FlowCollector<Any?>, error: Throwable?) {
    if (error is CancellationException) {
        throw error
    } else {
        // The fallback here is ReferralRewardRead(1) rather than null.
        collector.emit(ReferralRewardRead(1))
    }
}
