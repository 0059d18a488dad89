/*
 * Loads the cached pair on the IO dispatcher once, only when both flags are true and nothing is
 * cached yet.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runStateLoadJob(
    cachedState: MutableState<Pair<*, *>?>,
    isEnabled: Boolean,
    isAllowed: Boolean,
    source: CacheSource,
    maxItems: Int
) {
    if (!isEnabled) return
    if (!isAllowed) return

    if (cachedState.value == null) {
        val state = withContext(Dispatchers.IO) {
            source.load(maxItems)
        }
        // Written after withContext returns, so the assignment runs in the caller's context.
        cachedState.value = state
    }
}
