/*
 * Handles one press on a two-thumb track. It waits for the first down and converts its x into
 * track coordinates, then picks the thumb nearer the pointer. When both thumbs sit within the slop
 * threshold once the slop is crossed, it uses the drag direction to choose instead. It then moves
 * the chosen thumb to the pointer, runs the drag while `isDragging` is set, and maps the result to
 * a Paused or Idle state. The `forward` flag lives in a Ref, so the same object is passed to the
 * drag's StateBundle and read again for `onDragStopped` and the final launched task.
 */
package app.ui

import app.callbacks.StateBundle
import app.config.SlopDefaults
import app.core.TaggedHolder
import app.dispatch.PageRepository
import app.dispatch.RenderDispatcher
import app.input.PointerChange
import app.input.PointerChanges
import app.input.PointerScope
import app.interaction.Idle
import app.interaction.Loading
import app.interaction.Paused
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles one press: picks the thumb closest to the pointer, moves it there, drags it
 * and reports whether the drag finished or was cancelled.
 */
internal class SnapToPageCoroutine(
    private val pagerState: ShapeState,
    private val host: TaggedHolder,
    private val coroutineScope: CoroutineScope,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        val pv = host.value as ShapeState
        val down = PageRepository.awaitFirstDown(scope)
        val animationState = Loading(0)
        val offset = Ref.FloatRef()
        // x of the packed pointer position, mirrored when the layout is right-to-left
        offset.element = if (pagerState.isRtl.value as Boolean) {
            // The high 32 bits of the packed position hold x as float bits; in RTL it is mirrored,
            // e.g. track 400 and x 100 give 300.
            pagerState.trackWidth.floatValue - Float.fromBits((down.position shr 32).toInt())
        } else {
            Float.fromBits((down.position shr 32).toInt())
        }
        // Compares the distances to each thumb, e.g. start 50, end 250 and pointer 100 give 50 vs
        // 150, a negative result, so the start thumb is picked.
        val gapTop = abs(pv.startOffset.floatValue - offset.element).compareTo(abs(pv.endOffset.floatValue - offset.element))
        val forward = Ref.BooleanRef()
        // On an exact tie, the start thumb is picked only when it lies to the right of the
        // pointer.
        forward.element = if (gapTop != 0) gapTop < 0 else pagerState.startOffset.floatValue > offset.element

        val slop = SlopDetector.awaitSlop(scope, down.id, down.type)
        if (slop != null) {
            val viewConfiguration = scope.viewConfiguration
            // Pointer type 2 scales the touch slop by the mouse factor.
            val snapThreshold = if (down.type == 2) {
                viewConfiguration.touchSlop * SlopDefaults.mouseSlopFactor
            } else {
                viewConfiguration.touchSlop
            }
            // Both thumbs sit under the pointer: the drag direction decides which one moves
            if (abs(pagerState.endOffset.floatValue - offset.element) < snapThreshold &&
                abs(pagerState.startOffset.floatValue - offset.element) < snapThreshold
            ) {
                val flingVal = (slop.second as Number).toFloat()
                // The sign of the slop's second value picks the thumb, and the mapping is inverted
                // in RTL.
                forward.element = if (pagerState.isRtl.value as Boolean) flingVal >= 0.0f else flingVal < 0.0f
                val previous = offset.element
                offset.element = Float.fromBits((PointerChanges.positionChange(slop.first as PointerChange, false) shr 32).toInt()) + previous
            }
        }

        val decision = forward.element
        // Moves the chosen thumb by its gap to the pointer, e.g. start at 50 and pointer at 100
        // give `dragBy(50, true)`.
        pv.dragBy(offset.element - (if (decision) pv.startOffset.floatValue else pv.endOffset.floatValue), decision)
        coroutineScope.launch(block = CellStyle(host, decision, animationState, null))

        // The `finally` block clears `isDragging` even when the drag throws.
        val outcome = try {
            pagerState.isDragging.value = true
            val completed = RenderDispatcher.drag(scope, down.id, StateBundle(5, pagerState, forward))
            if (completed) Paused(animationState) else Idle(animationState)
        } catch (cancelled: CancellationException) {
            // Cancellation is absorbed here as Idle, so the code below still runs.
            Idle(animationState)
        } finally {
            pagerState.isDragging.value = false
        }

        // Called after the drag, with whatever value `forward` holds by then.
        pagerState.onDragStopped(forward.element)
        coroutineScope.launch(block = TaskContinuation(host, forward, outcome, null, 0))
    }
}
