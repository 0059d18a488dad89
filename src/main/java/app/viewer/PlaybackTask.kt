/*
 * Coroutine tasks that react to viewer state: dispatching an archive action, debounced text
 * search, a timeout for a missing first video frame, an idle timeout, and automatic text
 * replacement. Each task reads constructor values or Compose state, suspends where needed, and
 * writes its outcome back into the MutableState objects it was given, so callers see results
 * through those states.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.actions.RangeUtils
import app.document2.ActionId
import app.document2.TreeDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PlaybackScrollTask(
    private val checkLinks: Boolean,
    private val force: Boolean,
    private val content: String,
    private val pageIndex: Int,
    private val details: TreeDetails,
    private val onArchiveContents: () -> Unit,
    private val onAction: (Int) -> Unit,
) {
    suspend operator fun invoke() {
        // This runs only when link checking is off or forced. An archive extract action opens the
        // contents when entries exist and otherwise dispatches its target.
        if (!checkLinks || force) {
            val action = FrameControl.findAction(pageIndex, 0, content)
            if (action != null && action.type == ActionId.ArchiveExtract) {
                if (details.entries.isNotEmpty()) {
                    onArchiveContents()
                }
                else {
                    RangeUtils.dispatch(action.target, onAction)
                }
            }
        }
    }
}

internal class TextSearchTask(
    private val searcher: TextSearcher,
    private val matchCase: Boolean,
    private val wholeWord: Boolean,
    private val result: MutableState<SearchResult?>,
) {
    suspend operator fun invoke(request: SearchRequest?) {
        if (request == null) {
            return
        }
        // Debounce rapid changes of the request.
        delay(32L)
        val text = request.text
        val options = request.options
        // Empty text, or text longer than 98304 characters, clears the result to null without
        // searching. Real searches run on the default dispatcher.
        result.value = if (text.isEmpty() || text.length > 98304) {
            null
        } else {
            withContext(Dispatchers.Default) {
                searcher.search(options, text, matchCase, wholeWord)
            }
        }
    }
}

internal class FrameTimeoutTask(
    private val autoPlay: Boolean,
    private val visible: Boolean,
    private val player: ExoPlayer,
    private val phase: MutableState<PlaybackPhase>,
    private val awaitingFrame: MutableState<Boolean>,
    private val renderFailed: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (!awaitingFrame.value || !autoPlay || !visible) {
            return
        }
        delay(15000L)
        // The state is read again after 15 seconds, because a frame may have rendered or the phase
        // may have changed during the wait.
        val stillWaiting = awaitingFrame.value
        val ready = player.playbackState == Player.STATE_READY
        val current = phase.value
        // The player is ready but no video frame has been rendered yet.
        if (stillWaiting && ready && current == PlaybackPhase.WAITING) {
            // The flag is cleared first, so a rerun cannot fire the timeout twice. The reducer
            // picks the next phase and whether rendering counts as failed.
            awaitingFrame.value = false
            val transition = PlaybackReducer.reduce(
                phase.value,
                true,
                PlaybackEvent.VIDEO_FRAME_TIMEOUT,
                ErrorCause.UNKNOWN,
                true,
            )
            phase.value = transition.phase
            if (transition.effect == PlaybackEffect.RENDER_FAILED) {
                renderFailed.value = true
            }
        }
    }
}

internal class IdleTimeoutTask(
    private val enabled: Boolean,
    private val paused: Boolean,
    private val shortTimeout: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val interacting: MutableState<Boolean>,
    private val onTimeout: MutableState<() -> Unit>,
) {
    suspend operator fun invoke() {
        if (!enabled || paused) {
            return
        }
        // The wait is 30 seconds in short mode and 120 seconds otherwise. The callback is read
        // from state only after the wait, so the latest one runs, and only if nothing is busy or
        // interacting.
        delay(if (shortTimeout.value) 30000L else 120000L)
        if (!busy.value && !interacting.value) {
            onTimeout.value.invoke()
        }
    }
}

internal class TextReplaceTask(
    private val enabled: Boolean,
    private val content: String,
    private val pageIndex: Int,
    private val viewer: ViewerState,
    private val allowReplace: Boolean,
    private val onAction: (Int) -> Unit,
    private val pendingText: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val activeIndex = viewer.activeIndex
        if (enabled) {
            val action = FrameControl.findAction(pageIndex, activeIndex.intValue, content)
            if (action != null && action.type == ActionId.TextReplace && allowReplace && viewer.canReplace()) {
                // The replacement applies only while no pending text exists. It moves the active
                // index to the action target, dispatches that target and marks the replacement as
                // applied.
                if (pendingText.value == null) {
                    activeIndex.intValue = action.target
                    RangeUtils.dispatch(action.target, onAction)
                    viewer.replaceApplied.value = true
                }
            }
        }
    }
}
