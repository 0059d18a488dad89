/*
 * Error handlers for flow catch blocks: cancellation is rethrown so it still propagates, and any
 * other error is replaced by a fallback emission.
 */
package billing2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun catchingCoroutine(collector: FlowCollector<LaunchContextData?>, error: Throwable?) {
    if (error is CancellationException) {
        throw error
    } else {
        collector.emit(null)
    }
}

internal suspend fun catchingCoroutineWithRewards(collector: FlowCollector<ReferralRewards?>, error: Throwable?) {
    if (error is CancellationException) {
        throw error
    } else {
        // Unlike the handler above, the fallback here is a value, ReferralRewardRead(1), rather
        // than null.
        collector.emit(ReferralRewardRead(1))
    }
}
