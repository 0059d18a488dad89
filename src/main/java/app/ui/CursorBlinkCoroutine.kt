/*
 * Runs one of five unrelated suspend tasks chosen by kind, reading state and holder by casting
 * them to the types that branch expects, so a kind paired with the wrong objects throws
 * ClassCastException. The branches do the following: emit an interaction to the active or idle
 * source; blink editor handles while the selection is a caret; run a paywall continuation on the
 * IO dispatcher; build a proofing snapshot sized by available memory; or, after a delay, raise the
 * holder flag. Only the snapshot branch returns something other than Unit.
 */
package app.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import app.browse.SwitchedUnitAction
import app.cache.MemoryCache
import app.docx.DocumentEditor
import app.docx.EditorOverlayState
import app.docx.ProofingSession
import app.emf.TargetBox
import app.input.InteractionSources
import app.paywall.PaywallViewModel
import app.viewer4.MemoryInfo
import app.viewer4.PageContentLambda
import database.TaskContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CursorBlinkCoroutine(
    private val kind: Int,
    private val label: Int,
    private val enabled: Boolean,
    private val state: Any?,
    private val holder: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun CoroutineScope.invokeSuspend(): Any {
        when (kind) {
            0 -> {
                val sources = state as InteractionSources
                // enabled picks the source: true emits to activeSource, false to idleSource.
                val st = if (enabled) sources.activeSource else sources.idleSource
                (st as MutableInteractionSource).emit(holder as Interaction)
                return Unit
            }

            1 -> {
                if (!enabled) return Unit
                val editor = state as DocumentEditor? ?: return Unit
                val handleState = holder as EditorOverlayState? ?: return Unit
                // Handles are shown at once, so a non-caret or null selection returns with them
                // left visible.
                handleState.visibleHandles.value = true
                if (editor.getSelection()?.isPoint() != true) return Unit
                // Blink the handles every 530 ms until cancelled
                delay(530L)
                // The loop has no exit, so it ends only when the coroutine is cancelled at a
                // delay, leaving visibleHandles at its last value; each pass flips it, giving 530
                // ms visible and 530 ms hidden.
                while (true) {
                    handleState.visibleHandles.value = !handleState.visibleHandles.value
                    delay(530L)
                }
            }

            2 -> {
                val viewModel = holder as PaywallViewModel
                // withContext suspends until the IO work finishes, and it runs only while enabled
                // and the state flag is still false.
                if (enabled && !(state as MutableState<Boolean>).value) {
                    withContext(Dispatchers.IO, TaskContinuation(viewModel, null, 22))
                }
                return Unit
            }

            3 -> {
                val d = (state as MemoryInfo).availableBytes
                // When enabled the budget is a sixteenth of available bytes capped at 1048576, so
                // 8388608 gives 524288 and 67108864 is capped to 1048576; otherwise it is half.
                val buf = MemoryCache(
                    if (enabled) (d / 16L).coerceAtMost(1048576L) else d / 2L,
                    4,
                )
                // The small cache budget pairs with a 256 by 256 target box, the large one with
                // 2048 by 2048.
                val thumb = if (enabled) TargetBox(256, 256) else TargetBox(2048, 2048)
                val sourceFactory = PageContentLambda(1, buf, thumb)
                return (holder as ProofingSession).buildSnapshot(
                    label,
                    SwitchedUnitAction(21, coroutineContext),
                    sourceFactory,
                )
            }

            else -> {
                if (!enabled) return Unit
                // If cancelled during the 30 s wait the flag is never set; afterwards holder
                // becomes true only if state is still false.
                delay(30000L)
                if (!(state as MutableState<Boolean>).value) {
                    (holder as MutableState<Boolean>).value = true
                }
                return Unit
            }
        }
    }
}
