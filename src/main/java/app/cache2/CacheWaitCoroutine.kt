/*
 * Two suspending entry points: one passes press tracking to resumeOwnerState only when an
 * interaction sink exists, and the other looks up recovery paths within a fixed time budget.
 */
package app.cache2

import android.content.Context
import android.os.SystemClock

import geometry.PointerPosition

import gesture.PressScope

import interaction.InteractionSink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

import viewer.PathLookupTask

/**
 * With no sink, this returns at once; otherwise coroutineScope also waits for the launched start
 * task to finish.
 */
suspend fun PressScope.awaitCacheEntry(position: PointerPosition, interactionSource: InteractionSink?, node: ClickableNode) {
    if (interactionSource != null) {
        coroutineScope { resumeOwnerState(this@awaitCacheEntry, node, position.packed, interactionSource) }
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun waitForRecoveryPaths(context: Context, startTimeMs: Long, format: String, trackedPaths: List<*>): Map<*, *> {
    // Whatever is left of a 2 second budget counted from startTimeMs
    val remaining = 2000L - (SystemClock.elapsedRealtime() - startTimeMs)
    // For example, a start 500 ms ago leaves 1500 ms; after 2 s, or with no paths, an empty map
    // comes back without a lookup.
    return if (remaining > 0 && !trackedPaths.isEmpty()) {
        // A timeout or a null lookup result also gives an empty map.
        withTimeoutOrNull(remaining, PathLookupTask(context, format, trackedPaths, null, 29) as suspend CoroutineScope.() -> Map<*, *>?) ?: emptyMap<Any?, Any?>()
    } else {
        emptyMap<Any?, Any?>()
    }
}
