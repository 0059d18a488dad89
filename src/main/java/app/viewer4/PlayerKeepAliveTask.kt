/*
 * Polls an ExoPlayer every 120 ms. While enabledState is true, it seeks to seekPositionMillis once
 * playback reaches thresholdMillis. The loop ends only when the coroutine is cancelled at delay.
 */
package app.viewer4

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class PlayerKeepAliveTask(
    private val player: ExoPlayer,
    private val thresholdMillis: Long,
    private val seekPositionMillis: Long,
    private val enabledState: MutableState<Boolean>
) {
    suspend fun run() {
        // Polls the player and seeks back once the threshold is reached
        while (true) {
            if (enabledState.value) {
                // With threshold 30000 and seek position 5000, playback keeps returning to 5 s.
                if ((player as androidx.media3.exoplayer.ExoPlayer).getCurrentPosition() >= thresholdMillis) {
                    (player as androidx.media3.common.BasePlayer).seekTo(seekPositionMillis)
                }
            }
            delay(120L)
        }
    }
}
