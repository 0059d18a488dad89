package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** Trims the cache to its current size limit and publishes the outcome to [result];
 *  on failure the invalidator is run instead. */
internal suspend fun trimCache(
    cache: EditHistory, ioDispatcher: CoroutineDispatcher,
    baseRandomAccessFile: HexBlockReader, baseMutex: Mutex,
    baseInvalidator: MutableState<() -> Unit>,
    result: ProduceStateScope<OwnedByte?>,
) {
    // The limit is read once, so the published outcome records the limit that was trimmed to even
    // if it changes during the trim.
    val target = cache.sizeLimit.longValue
    // Cleared first, so a stale outcome is not shown while trimming; on failure it stays null.
    result.value = null
    try {
        val size = withContext(ioDispatcher) {
            CacheTrimmer.trim(baseMutex, baseRandomAccessFile, target)
        }
        // toByte keeps only the low 8 bits of the size, so 300 becomes 44.
        result.value = OwnedByte(baseRandomAccessFile, target, size.toByte())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Rethrow if the coroutine was cancelled meanwhile, else run the invalidator.
        coroutineContext.ensureActive()
        baseInvalidator.value()
    }
}
