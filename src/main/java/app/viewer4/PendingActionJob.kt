/*
 * Carries out one of four delayed or conditional UI actions picked by `variant`, with every
 * collaborator passed as `Any?` and cast inside the branch. Variants 0 and the default parse
 * `input` through `SharedState.parse` with `resumeLabel`, and they act only when the result has a
 * specific `ActionId` kind. Variants 1 and 2 suspend for a fixed time and then read the shared
 * `MutableState` holders again, so changes made by other code during the wait decide the outcome.
 * Outcomes are delivered by invoking passed lambdas, writing to states, or calling
 * `PasteHelper.deliver`.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import docx.PasteHelper
import app.document3.ActionId
import app.document3.ItemDetails

class PendingActionJob(
    private val variant: Int,
    private val enabled: Boolean,
    private val flag: Boolean,
    private val input: Any?,
    private val holder: Any?,
    private val action: Any?,
    private val callback: Any?,
    private val resumeLabel: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val f = flag
                // When `enabled` is false this guard never stops the branch, and when it is true
                // `flag` must also be true.
                if (enabled && !f) return
                var str = input as String?
                val result0 = SharedState.parse(resumeLabel, str, 0)
                // Stops on a null parse or on any kind other than `ArchiveExtract`.
                if (result0 == null || result0.kind != ActionId.ArchiveExtract) return
                val itemDetails = holder as ItemDetails
                val list = itemDetails.items as Collection<*>
                // A non-empty item list runs `action`, while an empty list sends the parsed
                // payload to `callback` through `PasteHelper`.
                if (!list.isEmpty()) {
                    run {
                        @Suppress("UNCHECKED_CAST")
                        val d = action as () -> Unit
                        d()
                    }
                } else {
                    val filePath = result0.payload
                    @Suppress("UNCHECKED_CAST")
                    val cb = callback as (String) -> Unit
                    PasteHelper.deliver(filePath, cb)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pending = action as MutableState<Boolean?>
                // Both reads of `pending` use `!!`, so the state must hold a non-null value at the
                // start and after the delay.
                val statusValue = pending.value!!
                if (!statusValue || !enabled) return
                if (!flag) return
                // After the 15 s wait, pending, player and render state are all read again, and
                // the work goes on only if all three still qualify.
                delay(15000L)
                val isPending = pending.value!!
                val player = input as ExoPlayer
                // 3 is the player's ready state.
                val isPlayable = (player.playbackState == 3)
                @Suppress("UNCHECKED_CAST")
                val currentState = holder as MutableState<RenderState>
                val state = currentState.value
                // Render state is compared by identity against `WAITING`.
                if (!isPending || !isPlayable || state !== RenderState.WAITING) return
                // Clears pending, then advances the render state with a video-frame timeout event.
                // A `RENDER_FAILED` result also raises the frame-fallback flag.
                pending.value = false
                val currentRenderState = currentState.value
                val renderStateResult = DocumentOps.nextRenderState(currentRenderState, true, PlaybackState.VIDEO_FRAME_TIMEOUT, MediaSupportState.UNKNOWN, true)
                currentState.value = renderStateResult.state
                if (renderStateResult.result === RenderResult.RENDER_FAILED) {
                    @Suppress("UNCHECKED_CAST")
                    val showFrameFallback = callback as MutableState<Boolean>
                    showFrameFallback.value = true
                }
            }
            2 -> {
                val show = flag
                if (enabled && !show) {
                    @Suppress("UNCHECKED_CAST")
                    val timeout = input as MutableState<Boolean>
                    // A true timeout flag gives a 30 s wait, and false gives 120 s.
                    val timeVal = if (timeout.value) 30000L else 120000L
                    delay(timeVal)
                    @Suppress("UNCHECKED_CAST")
                    val subLoaded = holder as MutableState<Boolean>
                    val loadedVal = subLoaded.value
                    // The stored callback fires only if neither `subLoaded` nor `loading` became
                    // true during the wait, and it must be non-null by then.
                    if (!loadedVal) {
                        @Suppress("UNCHECKED_CAST")
                        val loadingValue = action as MutableState<Boolean>
                        if (!loadingValue.value) {
                            @Suppress("UNCHECKED_CAST")
                            val states = callback as MutableState<(() -> Unit)?>
                            val callback = states.value
                            callback!!()
                        }
                    }
                }
            }
            else -> {
                val sheet = holder as Sheet
                val docFlow = sheet.offsetState
                if (enabled) {
                    var str = input as String?
                    val lineHeight = docFlow.h()
                    val result0 = SharedState.parse(resumeLabel, str, lineHeight)
                    val eid = result0?.kind
                    if (eid == ActionId.TextReplace) {
                        val isVisible = flag
                        if (isVisible && sheet.isActive()) {
                            @Suppress("UNCHECKED_CAST")
                            val workingCopy = action as MutableState<String?>
                            // Acts only while the working copy holds null. It then gives the
                            // payload to `docFlow.i`, delivers it to `callback`, and sets the
                            // sheet's changed flag to true.
                            if (workingCopy.value == null) {
                                val newText = result0.payload
                                docFlow.i(newText)
                                @Suppress("UNCHECKED_CAST")
                                val cb = callback as (String) -> Unit
                                PasteHelper.deliver(newText, cb)
                                val triggerFlag = sheet.changedState
                                triggerFlag.value = true
                            }
                        }
                    }
                }
            }
        }
    }
}
