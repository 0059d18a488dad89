/*
 * Runs two guarded suspending calls: a tagged query limited to what is left of a two-second window
 * since startedAt, which must be an elapsedRealtime reading, and press tracking that starts only
 * when an interaction source exists.
 */
package app.document2

import android.content.Context
import android.os.SystemClock

import b2.b_2
import s0.u_2
import u.w1_2
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class DelayedBatchLoader(
    private val startedAt: Long,
    private val context: Context,
) {
    suspend fun loadTagged(name: String, list: List<Any>): Map<String, Any?> {
        // Only the part of the two-second window that is still left may be spent loading.
        val remainingDelay = 2000L - (SystemClock.elapsedRealtime() - startedAt)
        if (remainingDelay <= 0L || list.isEmpty()) return emptyMap()
        // If startedAt was 1500 ms ago, the query gets 500 ms; a timeout yields null, which
        // becomes an empty map.
        return withTimeoutOrNull(remainingDelay) { queryTagged(context, name, list) } ?: emptyMap()
    }
}

internal class PressTracker(
    private val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    private val pressState: u_2,
) {
    suspend fun onPress(scope: w1_2, offset: b_2) {
        val source = interactionSource
        if (source != null) {
            coroutineScope { trackPress(scope, pressState, offset.a, source) }
        }
    }
}
