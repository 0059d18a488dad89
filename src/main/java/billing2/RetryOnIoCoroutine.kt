/*
 * Decides whether a failed flow is retried: an I/O failure emits ReferralRewardRead(1), waits five
 * seconds and answers true.
 */
package billing2

import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun retryOnIoCoroutine(collector: FlowCollector<Any?>, failure: Throwable): Boolean {
    // Any other failure answers false at once, emitting nothing.
    if (failure !is IOException) {
        return false
    } else {
        collector.emit(ReferralRewardRead(1))
        // Wait before the flow is retried
        delay(5000)
        return true
    }
}
