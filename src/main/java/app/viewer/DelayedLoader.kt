package app.viewer

import androidx.compose.runtime.ProduceStateScope
import app.document2.ResourceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Waits for the variant's delay, then loads under the shared mutex on the IO dispatcher and publishes the result.
class DelayedLoader(
    val variant: Int,
    val source: ResourceHolder
) {
    suspend operator fun invoke(state: ProduceStateScope<Any?>) {
        // Variants 0 to 6 wait between 900 and 1100 ms, and any other variant waits 950 ms.
        val delayMs = when (variant) {
            0 -> 975L
            1 -> 900L
            2 -> 1000L
            3 -> 970L
            4 -> 1005L
            5 -> 1100L
            6 -> 965L
            else -> 950L
        }
        kotlinx.coroutines.delay(delayMs)
        // The delay runs outside the lock, so the shared mutex only serializes the loads
        // themselves.
        val result = ExcelUris.mutex.withLock {
            withContext(Dispatchers.IO) {
                ProducerTask(source).invoke(variant + 1)
            }
        }
        state.value = result
    }
}
