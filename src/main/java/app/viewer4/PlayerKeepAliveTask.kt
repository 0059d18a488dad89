package app.viewer4

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableState
import h5.g_2
import kotlinx.coroutines.delay
import o5.a0_2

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
                if ((player as a0_2).w() >= thresholdMillis) {
                    (player as g_2).i(5, seekPositionMillis)
                }
            }
            delay(120L)
        }
    }
}
