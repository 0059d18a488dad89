/*
 * Polls the player and, while the flag is set and the value read from it reaches targetPositionMs,
 * seeks to jumpToMs.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

private suspend fun playbackSeekLoop(
    player: ExoPlayer,
    targetPositionMs: Long,
    jumpToMs: Long,
    seekToTarget: MutableState<Boolean>,
) {
    while (true) {
        if (seekToTarget.value) {
            val currentPositionMs = (player as o5.c0_2).w()
            if (currentPositionMs >= targetPositionMs) {
                (player as androidx.media3.common.BasePlayer).seekTo(jumpToMs)
            }
        }
        // The loop never ends itself; only cancelling its coroutine, for example at this delay,
        // stops it.
        delay(120)
    }
}
